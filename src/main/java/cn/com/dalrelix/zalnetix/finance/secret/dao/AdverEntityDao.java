/*
 * Maps AdverEntity objects to rows of the ADVER_ENTITY SQLite table on top of greenDAO's
 * AbstractDao, which calls the overridden methods. createTable and dropTable manage the schema;
 * bindValues turns an entity into statement parameters for writes, and readKey and the two
 * readEntity methods turn cursor rows back into a key or an entity. Column order 0 to 5 is shared
 * by the schema, the Properties ordinals, the bind indices (ordinal plus one) and the cursor
 * offsets, so all four must change together. Date fields travel as epoch milliseconds in INTEGER
 * columns.
 */
package cn.com.dalrelix.zalnetix.finance.secret.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import cn.com.dalrelix.zalnetix.finance.secret.entity.AdverEntity;

import de.greenrobot.dao.session.DaoSession;
import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.internal.DaoConfig;

/** 
 * DAO for table "ADVER_ENTITY".
*/
public class AdverEntityDao extends AbstractDao<AdverEntity, Long> {

    /**
     * Must stay equal to the quoted table name used in createTable and dropTable.
     */
    public static final String TABLENAME = "ADVER_ENTITY";

    public AdverEntityDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * Also hands the owning DaoSession to AbstractDao along with the config.
     */
    public AdverEntityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        // With ifNotExists true the statement becomes CREATE TABLE IF NOT EXISTS, so running it on
        // a database that already has the table does nothing instead of raising an SQLException.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "'ADVER_ENTITY' (" + //
                "'_id' INTEGER PRIMARY KEY ," + // 0: id
                "'BELONG_ID' INTEGER," + // 1: belongId
                "'IMAGE_URL' TEXT," + // 2: imageUrl
                "'LOCAL_PATH' TEXT," + // 3: localPath
                "'UPDATE_DATE' INTEGER," + // 4: updateDate
                "'UPDATE_CONTENT' INTEGER);"); // 5: updateContent
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        // With ifExists false, dropping a table that is not there makes execSQL throw.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "'ADVER_ENTITY'";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected void bindValues(SQLiteStatement stmt, AdverEntity entity) {
        // The same statement may be reused for many entities, so earlier bindings are cleared
        // first; without this a null field would keep the previous entity's value instead of
        // becoming SQL NULL.
        stmt.clearBindings();
 
        // A null id leaves parameter 1 unbound, so SQLite chooses the key itself, because _id is
        // an INTEGER PRIMARY KEY.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        // bindLong widens the Integer, and readEntity narrows it back with getInt.
        Integer belongId = entity.getBelongId();
        if (belongId != null) {
            stmt.bindLong(2, belongId);
        }
 
        String imageUrl = entity.getImageUrl();
        if (imageUrl != null) {
            stmt.bindString(3, imageUrl);
        }
 
        String localPath = entity.getLocalPath();
        if (localPath != null) {
            stmt.bindString(4, localPath);
        }
 
        // Dates are written as getTime() milliseconds, so a Date built from 1500L is stored as
        // 1500 and read back as new Date(1500).
        java.util.Date updateDate = entity.getUpdateDate();
        if (updateDate != null) {
            stmt.bindLong(5, updateDate.getTime());
        }
 
        java.util.Date updateContent = entity.getUpdateContent();
        if (updateContent != null) {
            stmt.bindLong(6, updateContent.getTime());
        }
    }

    /** @inheritdoc */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is the index of this entity's first column within the cursor row; a NULL _id
        // gives a null key rather than 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public AdverEntity readEntity(Cursor cursor, int offset) {
        // Every column is tested with isNull first, because the getters return 0 or a zero date
        // for NULL, which would not round-trip as null.
        AdverEntity entity = new AdverEntity( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1), // belongId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // imageUrl
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // localPath
            cursor.isNull(offset + 4) ? null : new java.util.Date(cursor.getLong(offset + 4)), // updateDate
            cursor.isNull(offset + 5) ? null : new java.util.Date(cursor.getLong(offset + 5)) // updateContent
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, AdverEntity entity, int offset) {
        // Refills an existing instance through its setters instead of building a new one, using
        // the same null checks and conversions as the constructor path.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setBelongId(cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1));
        entity.setImageUrl(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setLocalPath(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setUpdateDate(cursor.isNull(offset + 4) ? null : new java.util.Date(cursor.getLong(offset + 4)));
        entity.setUpdateContent(cursor.isNull(offset + 5) ? null : new java.util.Date(cursor.getLong(offset + 5)));
     }
    
    /** @inheritdoc */
    @Override
    protected Long updateKeyAfterInsert(AdverEntity entity, long rowId) {
        // After an insert SQLite reports the new rowid, which equals _id because an INTEGER
        // PRIMARY KEY column aliases rowid, so it is written back into the entity and returned as
        // its key.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(AdverEntity entity) {
        // A null entity yields a null key instead of a NullPointerException.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    protected boolean isEntityUpdateable() {
        // Returns true, in line with this DAO writing ids and refreshed values into existing
        // entities through their setters.
        return true;
    }
    
}
