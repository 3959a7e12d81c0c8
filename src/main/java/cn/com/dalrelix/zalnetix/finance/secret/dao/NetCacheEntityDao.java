/*
 * Maps NetCacheEntity objects to the NET_CACHE_ENTITY SQLite table for greenDAO's AbstractDao.
 * bindValues writes id, URL and DATAS as parameters 1 to 3 and the update time as epoch
 * milliseconds in parameter 4; readKey and readEntity reverse that from cursor columns offset plus
 * 0 to 3. updateKeyAfterInsert stores the new row id in the entity so getKey can return it.
 */
package cn.com.dalrelix.zalnetix.finance.secret.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import cn.com.dalrelix.zalnetix.finance.secret.entity.NetCacheEntity;

import de.greenrobot.dao.session.DaoSession;
import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.internal.DaoConfig;

/** 
 * DAO for table "NET_CACHE_ENTITY".
*/
public class NetCacheEntityDao extends AbstractDao<NetCacheEntity, Long> {

    /**
     * Must match the quoted table name in createTable and dropTable.
     */
    public static final String TABLENAME = "NET_CACHE_ENTITY";

    public NetCacheEntityDao(DaoConfig config) {
        super(config);
    }
    
    public NetCacheEntityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        // IF NOT EXISTS is added only when ifNotExists is true; otherwise an existing table makes
        // execSQL throw.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "'NET_CACHE_ENTITY' (" + //
                "'_id' INTEGER PRIMARY KEY ," + // 0: id
                "'URL' TEXT," + // 1: url
                "'DATAS' TEXT," + // 2: datas
                "'UPDATE_TIME' INTEGER);"); // 3: updateTime
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "'NET_CACHE_ENTITY'";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected void bindValues(SQLiteStatement stmt, NetCacheEntity entity) {
        // Clears earlier parameters so a null field binds as SQL NULL rather than a previous
        // entity's value.
        stmt.clearBindings();
 
        // A null id stays unbound, letting SQLite generate the INTEGER PRIMARY KEY.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String url = entity.getUrl();
        if (url != null) {
            stmt.bindString(2, url);
        }
 
        String datas = entity.getDatas();
        if (datas != null) {
            stmt.bindString(3, datas);
        }
 
        // getTime() stores milliseconds, so a Date built from 1500L is saved as 1500 and read back
        // as new Date(1500).
        java.util.Date updateTime = entity.getUpdateTime();
        if (updateTime != null) {
            stmt.bindLong(4, updateTime.getTime());
        }
    }

    /** @inheritdoc */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Returns null for a NULL _id at the given offset.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public NetCacheEntity readEntity(Cursor cursor, int offset) {
        // NULL UPDATE_TIME gives a null Date rather than a Date at zero milliseconds.
        NetCacheEntity entity = new NetCacheEntity( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // url
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // datas
            cursor.isNull(offset + 3) ? null : new java.util.Date(cursor.getLong(offset + 3)) // updateTime
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, NetCacheEntity entity, int offset) {
        // Overwrites every field of an existing instance, applying the same null checks and
        // millisecond conversion as the constructor path.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setUrl(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setDatas(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setUpdateTime(cursor.isNull(offset + 3) ? null : new java.util.Date(cursor.getLong(offset + 3)));
     }
    
    /** @inheritdoc */
    @Override
    protected Long updateKeyAfterInsert(NetCacheEntity entity, long rowId) {
        // The insert's rowid is the _id value, as an INTEGER PRIMARY KEY aliases rowid.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(NetCacheEntity entity) {
        // A null entity gives a null key.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    protected boolean isEntityUpdateable() {
        // Returns true, matching the setter-based writes into existing entities.
        return true;
    }
    
}
