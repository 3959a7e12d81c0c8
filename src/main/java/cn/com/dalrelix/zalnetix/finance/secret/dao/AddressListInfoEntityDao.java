/*
 * Maps AddressListInfoEntity to a five-column SQLite table keyed by a Long id in _id. bindValues
 * writes fields to parameters 1 to 5, and readKey and both readEntity methods read them back by
 * cursor offset. All must keep the order id, name, mobilenumber, url, sortLetters. After an
 * insert, updateKeyAfterInsert copies the new row id into the entity, and getKey exposes it to
 * AbstractDao.
 */
package cn.com.dalrelix.zalnetix.finance.secret.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import cn.com.dalrelix.zalnetix.finance.secret.entity.AddressListInfoEntity;

import de.greenrobot.dao.session.DaoSession;
import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.internal.DaoConfig;

/** 
 * DAO for table "ADDRESS_LIST_INFO_ENTITY".
*/
public class AddressListInfoEntityDao extends AbstractDao<AddressListInfoEntity, Long> {

    public static final String TABLENAME = "ADDRESS_LIST_INFO_ENTITY";

    public AddressListInfoEntityDao(DaoConfig config) {
        super(config);
    }
    
    public AddressListInfoEntityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // _id is declared INTEGER PRIMARY KEY, which in SQLite makes it the rowid, so inserting
        // with a NULL id lets SQLite assign the next row id.
        db.execSQL("CREATE TABLE " + constraint + "'ADDRESS_LIST_INFO_ENTITY' (" + //
                "'_id' INTEGER PRIMARY KEY ," + // 0: id
                "'NAME' TEXT," + // 1: name
                "'MOBILENUMBER' TEXT," + // 2: mobilenumber
                "'URL' TEXT," + // 3: url
                "'SORT_LETTERS' TEXT);"); // 4: sortLetters
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "'ADDRESS_LIST_INFO_ENTITY'";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected void bindValues(SQLiteStatement stmt, AddressListInfoEntity entity) {
        // Clears earlier bindings so that a null field, which is skipped below, is sent as NULL.
        stmt.clearBindings();
 
        Long id = entity.getId();
        // A null id is left unbound, so an insert gets a row id from SQLite; a set id is used as
        // given, and a plain insert with a duplicate id violates the primary key.
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(2, name);
        }
 
        String mobilenumber = entity.getMobilenumber();
        if (mobilenumber != null) {
            stmt.bindString(3, mobilenumber);
        }
 
        String url = entity.getUrl();
        if (url != null) {
            stmt.bindString(4, url);
        }
 
        String sortLetters = entity.getSortLetters();
        if (sortLetters != null) {
            stmt.bindString(5, sortLetters);
        }
    }

    /** @inheritdoc */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key is column 0 relative to offset; a NULL key yields null.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public AddressListInfoEntity readEntity(Cursor cursor, int offset) {
        // NULL columns become null fields, and the constructor receives them in column order.
        AddressListInfoEntity entity = new AddressListInfoEntity( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // name
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // mobilenumber
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // url
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4) // sortLetters
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, AddressListInfoEntity entity, int offset) {
        // Overwrites all five fields in place, including id.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setMobilenumber(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setUrl(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setSortLetters(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
     }
    
    /** @inheritdoc */
    @Override
    protected Long updateKeyAfterInsert(AddressListInfoEntity entity, long rowId) {
        // Writes the row id SQLite assigned back into the entity, e.g. after an insert with a null
        // id that got row 7, getId returns 7.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(AddressListInfoEntity entity) {
        // A null entity yields a null key instead of throwing.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    protected boolean isEntityUpdateable() {
        return true;
    }
    
}
