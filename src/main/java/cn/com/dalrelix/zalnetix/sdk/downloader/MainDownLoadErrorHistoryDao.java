/*
 * Maps MainDownLoadErrorHistory entities to the MAIN_DOWN_LOAD_ERROR_HISTORY SQLite table for
 * greenDAO's AbstractDao. createTable and dropTable manage the schema. bindValues writes an entity
 * into a prepared statement, while readKey and the two readEntity methods turn cursor rows back
 * into entities, all using the same column order. After an insert, updateKeyAfterInsert copies the
 * generated row id into the entity, so later saves replace that row and do not add a duplicate.
 */
package cn.com.dalrelix.zalnetix.sdk.downloader;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.session.DaoSession;
import de.greenrobot.dao.internal.DaoConfig;

/**
 * DAO for table "MAIN_DOWN_LOAD_ERROR_HISTORY".
*/
public class MainDownLoadErrorHistoryDao extends AbstractDao<MainDownLoadErrorHistory, Long> {

    public static final String TABLENAME = "MAIN_DOWN_LOAD_ERROR_HISTORY";

    public MainDownLoadErrorHistoryDao(DaoConfig identityScopeType) {
        super(identityScopeType);
    }
    
    public MainDownLoadErrorHistoryDao(DaoConfig identityScopeType, DaoSession daoSession) {
        super(identityScopeType, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        // When ifNotExists is set, the statement does nothing if the table already exists; without
        // it, the statement fails in that case.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // _id is declared INTEGER PRIMARY KEY, so SQLite uses it as the row id and assigns one
        // when the bound id is null.
        db.execSQL("CREATE TABLE " + constraint + "'MAIN_DOWN_LOAD_ERROR_HISTORY' (" + //
                "'_id' INTEGER PRIMARY KEY ," + // 0: id
                "'S_SITE_URL' TEXT," + // 1: sSiteURL
                "'S_FILE_SAVE_PATH' TEXT," + // 2: sFileSavePath
                "'ERROR_INFO' TEXT," + // 3: errorInfo
                "'ERROR_TIME' INTEGER," + // 4: errorTime
                "'S_FILE_VERSION' REAL);"); // 5: sFileVersion
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "'MAIN_DOWN_LOAD_ERROR_HISTORY'";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected void bindValues(SQLiteStatement stmt, MainDownLoadErrorHistory entity) {
        // Statements are reused, so earlier bindings are cleared first; any field left unbound
        // below is then written as NULL.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String sSiteURL = entity.getSSiteURL();
        if (sSiteURL != null) {
            stmt.bindString(2, sSiteURL);
        }
 
        String sFileSavePath = entity.getSFileSavePath();
        if (sFileSavePath != null) {
            stmt.bindString(3, sFileSavePath);
        }
 
        String errorInfo = entity.getErrorInfo();
        if (errorInfo != null) {
            stmt.bindString(4, errorInfo);
        }
 
        java.util.Date errorTime = entity.getErrorTime();
        if (errorTime != null) {
            // Dates are stored as epoch milliseconds from getTime and read back with new
            // Date(long).
            stmt.bindLong(5, errorTime.getTime());
        }
 
        Float sFileVersion = entity.getSFileVersion();
        if (sFileVersion != null) {
            // The Float is widened to double for the REAL column; readEntity narrows it back with
            // getFloat.
            stmt.bindDouble(6, sFileVersion);
        }
    }

    /** @inheritdoc */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is where this entity's columns begin in the cursor row, which lets the entity be
        // read from a wider result; position 0 is the key.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public MainDownLoadErrorHistory readEntity(Cursor cursor, int offset) {
        // Each column is checked with isNull first, since a Cursor getter on a NULL column need
        // not return null, and a null field must stay null.
        MainDownLoadErrorHistory entity = new MainDownLoadErrorHistory( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // sSiteURL
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // sFileSavePath
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // errorInfo
            cursor.isNull(offset + 4) ? null : new java.util.Date(cursor.getLong(offset + 4)), // errorTime
            cursor.isNull(offset + 5) ? null : cursor.getFloat(offset + 5) // sFileVersion
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, MainDownLoadErrorHistory entity, int offset) {
        // Refills an existing instance field by field, with the same offsets and null handling as
        // the constructor form above.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setSSiteURL(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setSFileSavePath(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setErrorInfo(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setErrorTime(cursor.isNull(offset + 4) ? null : new java.util.Date(cursor.getLong(offset + 4)));
        entity.setSFileVersion(cursor.isNull(offset + 5) ? null : cursor.getFloat(offset + 5));
     }
    
    /** @inheritdoc */
    @Override
    protected Long updateKeyAfterInsert(MainDownLoadErrorHistory entity, long rowId) {
        // rowId is the id SQLite gave the new row; storing it on the entity ties the object to
        // that row.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(MainDownLoadErrorHistory entity) {
        return entity != null ? entity.getId() : null;
    }

    /** @inheritdoc */
    @Override    
    protected boolean isEntityUpdateable() {
        // Returning true lets the base class update existing rows through this DAO.
        return true;
    }

}
