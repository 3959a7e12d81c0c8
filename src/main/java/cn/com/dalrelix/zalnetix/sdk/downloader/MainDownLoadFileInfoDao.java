/*
 * Maps MainDownLoadFileInfo entities to the MAIN_DOWN_LOAD_FILE_INFO SQLite table for greenDAO's
 * AbstractDao. The schema methods create or drop the table. bindValues fills a prepared statement
 * from an entity, and readKey and the two readEntity methods rebuild entities from cursor rows,
 * all using the same eight-column order. updateKeyAfterInsert stores the generated row id on the
 * entity, so a later saveCurrentFileInfo replaces the same row.
 */
package cn.com.dalrelix.zalnetix.sdk.downloader;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.session.DaoSession;
import de.greenrobot.dao.internal.DaoConfig;

/**
 * DAO for table "MAIN_DOWN_LOAD_FILE_INFO".
*/
public class MainDownLoadFileInfoDao extends AbstractDao<MainDownLoadFileInfo, Long> {

    public static final String TABLENAME = "MAIN_DOWN_LOAD_FILE_INFO";

    public MainDownLoadFileInfoDao(DaoConfig identityScopeType) {
        super(identityScopeType);
    }
    
    public MainDownLoadFileInfoDao(DaoConfig identityScopeType, DaoSession daoSession) {
        super(identityScopeType, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        // IF NOT EXISTS keeps the call from failing when the table is already there.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // _id as INTEGER PRIMARY KEY becomes SQLite's row id, so a null id on insert gets a fresh
        // value.
        db.execSQL("CREATE TABLE " + constraint + "'MAIN_DOWN_LOAD_FILE_INFO' (" + //
                "'_id' INTEGER PRIMARY KEY ," + // 0: id
                "'S_SITE_URL' TEXT," + // 1: sSiteURL
                "'S_FILE_PATH' TEXT," + // 2: sFilePath
                "'S_FILE_NAME' TEXT," + // 3: sFileName
                "'S_FILE_SIZE' INTEGER," + // 4: sFileSize
                "'N_SPLITTER' INTEGER," + // 5: nSplitter
                "'N_FILE_MD5' TEXT," + // 6: nFileMd5
                "'N_FILE_VERSION' REAL);"); // 7: nFileVersion
        
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "'MAIN_DOWN_LOAD_FILE_INFO'";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected void bindValues(SQLiteStatement stmt, MainDownLoadFileInfo entity) {
        // Clearing first keeps values from a previous entity out of this one; any null field below
        // stays unbound and is stored as NULL.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String sSiteURL = entity.getSSiteURL();
        if (sSiteURL != null) {
            stmt.bindString(2, sSiteURL);
        }
 
        String sFilePath = entity.getSFilePath();
        if (sFilePath != null) {
            stmt.bindString(3, sFilePath);
        }
 
        String sFileName = entity.getSFileName();
        if (sFileName != null) {
            stmt.bindString(4, sFileName);
        }
 
        Long sFileSize = entity.getSFileSize();
        if (sFileSize != null) {
            stmt.bindLong(5, sFileSize);
        }
 
        Integer nSplitter = entity.getNSplitter();
        if (nSplitter != null) {
            // The Integer split count is bound as a long and read back with getInt, so its value
            // must fit in an int.
            stmt.bindLong(6, nSplitter);
        }
 
        String nFileMd5 = entity.getNFileMd5();
        if (nFileMd5 != null) {
            stmt.bindString(7, nFileMd5);
        }
 
        Float nFileVersion = entity.getNFileVersion();
        if (nFileVersion != null) {
            // The Float version is widened to double for the REAL column and narrowed again with
            // getFloat on read.
            stmt.bindDouble(8, nFileVersion);
        }
    }

    /** @inheritdoc */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is the first column of this entity within the cursor row; the key sits at offset
        // plus 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public MainDownLoadFileInfo readEntity(Cursor cursor, int offset) {
        // isNull is checked for each column because a Cursor getter on a NULL column need not
        // return null, and a missing size or version must stay null.
        MainDownLoadFileInfo entity = new MainDownLoadFileInfo( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // sSiteURL
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // sFilePath
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // sFileName
            cursor.isNull(offset + 4) ? null : cursor.getLong(offset + 4), // sFileSize
            cursor.isNull(offset + 5) ? null : cursor.getInt(offset + 5), // nSplitter
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // nFileMd5
            cursor.isNull(offset + 7) ? null : cursor.getFloat(offset + 7) // nFileVersion
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, MainDownLoadFileInfo entity, int offset) {
        // Same mapping as above, but it fills an existing instance instead of creating one.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setSSiteURL(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setSFilePath(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setSFileName(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setSFileSize(cursor.isNull(offset + 4) ? null : cursor.getLong(offset + 4));
        entity.setNSplitter(cursor.isNull(offset + 5) ? null : cursor.getInt(offset + 5));
        entity.setNFileMd5(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setNFileVersion(cursor.isNull(offset + 7) ? null : cursor.getFloat(offset + 7));
     }
    
    /** @inheritdoc */
    @Override
    protected Long updateKeyAfterInsert(MainDownLoadFileInfo entity, long rowId) {
        // rowId comes from the insert; setting it on the entity lets a later insertOrReplace hit
        // the same row.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(MainDownLoadFileInfo entity) {
        // A null entity, or one not yet inserted, yields a null key.
        return entity != null ? entity.getId() : null;
    }

    /** @inheritdoc */
    @Override    
    protected boolean isEntityUpdateable() {
        // true lets the base class update stored rows for this entity type.
        return true;
    }

}
