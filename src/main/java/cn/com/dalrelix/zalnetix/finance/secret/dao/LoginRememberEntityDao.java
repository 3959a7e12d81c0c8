/*
 * Maps LoginRememberEntity objects to the LOGIN_REMEMBER_ENTITY SQLite table for greenDAO's
 * AbstractDao. bindValues turns an entity into parameters 1 to 4 for writes, while readKey and the
 * two readEntity methods read cursor columns offset plus 0 to 3 back; LOGIN_CHECK holds its
 * Boolean as 1 or 0. After an insert the generated row id is written back into the entity, which
 * getKey then returns.
 */
package cn.com.dalrelix.zalnetix.finance.secret.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import cn.com.dalrelix.zalnetix.finance.secret.entity.LoginRememberEntity;

import de.greenrobot.dao.session.DaoSession;
import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.internal.DaoConfig;

/** 
 * DAO for table "LOGIN_REMEMBER_ENTITY".
*/
public class LoginRememberEntityDao extends AbstractDao<LoginRememberEntity, Long> {

    /**
     * Must stay equal to the quoted table name in createTable and dropTable.
     */
    public static final String TABLENAME = "LOGIN_REMEMBER_ENTITY";

    public LoginRememberEntityDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * Also passes the owning DaoSession to AbstractDao.
     */
    public LoginRememberEntityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        // With ifNotExists true a repeated call does nothing instead of making execSQL throw.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "'LOGIN_REMEMBER_ENTITY' (" + //
                "'_id' INTEGER PRIMARY KEY ," + // 0: id
                "'LOGIN_NAME' TEXT," + // 1: loginName
                "'LOGIN_PASSWORD' TEXT," + // 2: loginPassword
                "'LOGIN_CHECK' INTEGER);"); // 3: loginCheck
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "'LOGIN_REMEMBER_ENTITY'";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected void bindValues(SQLiteStatement stmt, LoginRememberEntity entity) {
        // Removes parameters left by an earlier use of the statement, so null fields below become
        // SQL NULL instead of keeping old values.
        stmt.clearBindings();
 
        // An unbound id on insert lets SQLite assign the INTEGER PRIMARY KEY.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String loginName = entity.getLoginName();
        if (loginName != null) {
            stmt.bindString(2, loginName);
        }
 
        String loginPassword = entity.getLoginPassword();
        if (loginPassword != null) {
            stmt.bindString(3, loginPassword);
        }
 
        Boolean loginCheck = entity.getLoginCheck();
        if (loginCheck != null) {
            // true is stored as 1 and false as 0; a null Boolean stays unbound and is stored as
            // NULL.
            stmt.bindLong(4, loginCheck ? 1l: 0l);
        }
    }

    /** @inheritdoc */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is where this entity's columns start in the cursor row; NULL gives a null key.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public LoginRememberEntity readEntity(Cursor cursor, int offset) {
        LoginRememberEntity entity = new LoginRememberEntity( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // loginName
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // loginPassword
            cursor.isNull(offset + 3) ? null : cursor.getShort(offset + 3) != 0 // loginCheck
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, LoginRememberEntity entity, int offset) {
        // Refills an existing instance with the same rules as the constructor path, setting fields
        // to null for NULL columns.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setLoginName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setLoginPassword(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setLoginCheck(cursor.isNull(offset + 3) ? null : cursor.getShort(offset + 3) != 0);
     }
    
    /** @inheritdoc */
    @Override
    protected Long updateKeyAfterInsert(LoginRememberEntity entity, long rowId) {
        // The rowid from the insert equals _id, because an INTEGER PRIMARY KEY aliases rowid.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(LoginRememberEntity entity) {
        // A null entity yields a null key.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    protected boolean isEntityUpdateable() {
        // Returns true, matching the setter-based key and field writes done by this DAO.
        return true;
    }
    
}
