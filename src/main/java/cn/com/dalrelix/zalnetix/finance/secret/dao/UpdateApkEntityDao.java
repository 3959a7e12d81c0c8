/*
 * Maps UpdateApkEntity objects to the UPDATE_APK_ENTITY SQLite table for greenDAO's AbstractDao.
 * bindValues turns an entity into parameters 1 to 5, converting the Float version to double and
 * the Boolean to 1 or 0; readKey and the two readEntity methods convert cursor columns offset plus
 * 0 to 4 back. The generated row id is written into the entity after insert so getKey can find the
 * row later.
 */
package cn.com.dalrelix.zalnetix.finance.secret.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import cn.com.dalrelix.zalnetix.finance.secret.entity.UpdateApkEntity;

import de.greenrobot.dao.session.DaoSession;
import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.internal.DaoConfig;

/** 
 * DAO for table "UPDATE_APK_ENTITY".
*/
public class UpdateApkEntityDao extends AbstractDao<UpdateApkEntity, Long> {

    /**
     * Must stay equal to the quoted table name in the SQL statements.
     */
    public static final String TABLENAME = "UPDATE_APK_ENTITY";

    public UpdateApkEntityDao(DaoConfig config) {
        super(config);
    }
    
    public UpdateApkEntityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        // With ifNotExists true an existing table is left alone instead of making execSQL throw.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "'UPDATE_APK_ENTITY' (" + //
                "'_id' INTEGER PRIMARY KEY ," + // 0: id
                "'VERSION_NO' REAL," + // 1: versionNo
                "'APK_URL' TEXT," + // 2: apkUrl
                "'APK_NAME' TEXT," + // 3: apkName
                "'IS_TIPS' INTEGER);"); // 4: isTips
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "'UPDATE_APK_ENTITY'";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected void bindValues(SQLiteStatement stmt, UpdateApkEntity entity) {
        // Clears parameters from any earlier use of the statement, so each null field binds as SQL
        // NULL.
        stmt.clearBindings();
 
        // Leaving the id unbound lets SQLite assign the INTEGER PRIMARY KEY.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        // bindDouble widens the Float and getFloat narrows it back, so a value such as 2.5f is
        // stored and read unchanged.
        Float versionNo = entity.getVersionNo();
        if (versionNo != null) {
            stmt.bindDouble(2, versionNo);
        }
 
        String apkUrl = entity.getApkUrl();
        if (apkUrl != null) {
            stmt.bindString(3, apkUrl);
        }
 
        String apkName = entity.getApkName();
        if (apkName != null) {
            stmt.bindString(4, apkName);
        }
 
        Boolean isTips = entity.getIsTips();
        if (isTips != null) {
            // true becomes 1 and false 0; a null Boolean leaves the column NULL.
            stmt.bindLong(5, isTips ? 1l: 0l);
        }
    }

    /** @inheritdoc */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset marks this entity's first column in the cursor; NULL gives a null key.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public UpdateApkEntity readEntity(Cursor cursor, int offset) {
        UpdateApkEntity entity = new UpdateApkEntity( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getFloat(offset + 1), // versionNo
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // apkUrl
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // apkName
            cursor.isNull(offset + 4) ? null : cursor.getShort(offset + 4) != 0 // isTips
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, UpdateApkEntity entity, int offset) {
        // Refills an existing instance with the same conversions as the constructor path, setting
        // null for NULL columns.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setVersionNo(cursor.isNull(offset + 1) ? null : cursor.getFloat(offset + 1));
        entity.setApkUrl(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setApkName(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setIsTips(cursor.isNull(offset + 4) ? null : cursor.getShort(offset + 4) != 0);
     }
    
    /** @inheritdoc */
    @Override
    protected Long updateKeyAfterInsert(UpdateApkEntity entity, long rowId) {
        // The rowid returned by the insert equals _id, since an INTEGER PRIMARY KEY aliases rowid.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(UpdateApkEntity entity) {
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
        // Returns true, consistent with this DAO writing keys and values into existing entities
        // through setters.
        return true;
    }
    
}
