/*
 * Maps CityInfoEntity objects to the CITY_INFO_ENTITY SQLite table for greenDAO's AbstractDao,
 * with the same column layout pattern as the agency table: an id key, an Integer CITY_ID and four
 * TEXT columns. bindValues produces statement parameters for writes, readKey and readEntity
 * rebuild keys and entities from cursor rows, and updateKeyAfterInsert feeds the generated id back
 * so getKey can identify the row afterwards. The column order in createTable, the Properties
 * ordinals, the bind indices and the cursor offsets all have to agree.
 */
package cn.com.dalrelix.zalnetix.finance.secret.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import cn.com.dalrelix.zalnetix.finance.secret.entity.CityInfoEntity;

import de.greenrobot.dao.session.DaoSession;
import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.internal.DaoConfig;

/** 
 * DAO for table "CITY_INFO_ENTITY".
*/
public class CityInfoEntityDao extends AbstractDao<CityInfoEntity, Long> {

    /**
     * Must match the quoted table name in the SQL below.
     */
    public static final String TABLENAME = "CITY_INFO_ENTITY";

    public CityInfoEntityDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * The two-argument form also gives AbstractDao the owning DaoSession.
     */
    public CityInfoEntityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        // ifNotExists switches in IF NOT EXISTS, making the call harmless when the table already
        // exists.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "'CITY_INFO_ENTITY' (" + //
                "'_id' INTEGER PRIMARY KEY ," + // 0: id
                "'CITY_ID' INTEGER," + // 1: cityId
                "'CITY_NAME' TEXT," + // 2: cityName
                "'SPELLING' TEXT," + // 3: Spelling
                "'ABBREVIATION' TEXT," + // 4: Abbreviation
                "'IS_HOT' TEXT);"); // 5: isHot
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        // With ifExists false, execSQL throws if the table is absent.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "'CITY_INFO_ENTITY'";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected void bindValues(SQLiteStatement stmt, CityInfoEntity entity) {
        // A reused statement still holds the previous entity's parameters, so clearing them first
        // makes every skipped null field bind as SQL NULL.
        stmt.clearBindings();
 
        // A null id stays unbound, which lets SQLite generate the INTEGER PRIMARY KEY value on
        // insert.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        // bindLong widens the Integer; getInt narrows it back when reading, so values stored here
        // always fit in an int.
        Integer cityId = entity.getCityId();
        if (cityId != null) {
            stmt.bindLong(2, cityId);
        }
 
        String cityName = entity.getCityName();
        if (cityName != null) {
            stmt.bindString(3, cityName);
        }
 
        String spelling = entity.getSpelling();
        if (spelling != null) {
            stmt.bindString(4, spelling);
        }
 
        String abbreviation = entity.getAbbreviation();
        if (abbreviation != null) {
            stmt.bindString(5, abbreviation);
        }
 
        String isHot = entity.getIsHot();
        if (isHot != null) {
            stmt.bindString(6, isHot);
        }
    }

    /** @inheritdoc */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads _id at the given offset; a NULL value gives a null key.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public CityInfoEntity readEntity(Cursor cursor, int offset) {
        // isNull is checked per column so NULL becomes a null field rather than the 0 or default
        // value the typed getters would return.
        CityInfoEntity entity = new CityInfoEntity( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1), // cityId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // cityName
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // Spelling
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // Abbreviation
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5) // isHot
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, CityInfoEntity entity, int offset) {
        // Writes every field of a caller-supplied instance in place, including nulls, so stale
        // values cannot survive a refresh.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setCityId(cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1));
        entity.setCityName(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setSpelling(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setAbbreviation(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setIsHot(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
     }
    
    /** @inheritdoc */
    @Override
    protected Long updateKeyAfterInsert(CityInfoEntity entity, long rowId) {
        // Copies the insert's rowid into the entity; it equals _id because an INTEGER PRIMARY KEY
        // aliases rowid.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(CityInfoEntity entity) {
        // A null entity maps to a null key.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    protected boolean isEntityUpdateable() {
        // Always true, consistent with ids and field values being written into existing entities
        // through setters.
        return true;
    }
    
}
