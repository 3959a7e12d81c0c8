/*
 * Maps AgencyInfoEntity objects to the AGENCY_INFO_ENTITY SQLite table for greenDAO's AbstractDao.
 * Writes go through bindValues, which fills statement parameters 1 to 6, and reads go through
 * readKey and the two readEntity methods, which take cursor columns offset plus 0 to 5; both
 * follow the column order of createTable. After an insert, updateKeyAfterInsert stores the
 * generated row id in the entity, so later updates and deletes can find the row through getKey.
 */
package cn.com.dalrelix.zalnetix.finance.secret.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import cn.com.dalrelix.zalnetix.finance.secret.entity.AgencyInfoEntity;

import de.greenrobot.dao.session.DaoSession;
import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.internal.DaoConfig;

/** 
 * DAO for table "AGENCY_INFO_ENTITY".
*/
public class AgencyInfoEntityDao extends AbstractDao<AgencyInfoEntity, Long> {

    /**
     * Must match the quoted table name in createTable and dropTable.
     */
    public static final String TABLENAME = "AGENCY_INFO_ENTITY";

    public AgencyInfoEntityDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * Also passes the owning DaoSession to AbstractDao.
     */
    public AgencyInfoEntityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        // ifNotExists adds IF NOT EXISTS so a repeated call on an existing schema does not make
        // execSQL throw.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "'AGENCY_INFO_ENTITY' (" + //
                "'_id' INTEGER PRIMARY KEY ," + // 0: id
                "'AGENCY_ID' INTEGER," + // 1: agencyId
                "'AGENCY_NAME' TEXT," + // 2: agencyName
                "'SPELLING' TEXT," + // 3: Spelling
                "'ABBREVIATION' TEXT," + // 4: Abbreviation
                "'IS_HOT' TEXT);"); // 5: isHot
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        // Without IF EXISTS, dropping a missing table makes execSQL throw.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "'AGENCY_INFO_ENTITY'";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected void bindValues(SQLiteStatement stmt, AgencyInfoEntity entity) {
        // Clears values left by an earlier use of the statement, so any null field below becomes
        // SQL NULL rather than a stale value.
        stmt.clearBindings();
 
        // Leaving parameter 1 unbound for a null id lets SQLite assign the INTEGER PRIMARY KEY.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        // The Integer is widened for bindLong and narrowed again by getInt when read, so values
        // written here always fit in an int.
        Integer agencyId = entity.getAgencyId();
        if (agencyId != null) {
            stmt.bindLong(2, agencyId);
        }
 
        String agencyName = entity.getAgencyName();
        if (agencyName != null) {
            stmt.bindString(3, agencyName);
        }
 
        String spelling = entity.getSpelling();
        if (spelling != null) {
            stmt.bindString(4, spelling);
        }
 
        String abbreviation = entity.getAbbreviation();
        if (abbreviation != null) {
            stmt.bindString(5, abbreviation);
        }
 
        // isHot is kept as TEXT, not converted to a number or boolean.
        String isHot = entity.getIsHot();
        if (isHot != null) {
            stmt.bindString(6, isHot);
        }
    }

    /** @inheritdoc */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset marks where this entity's columns begin in the cursor row; NULL in _id becomes a
        // null key.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public AgencyInfoEntity readEntity(Cursor cursor, int offset) {
        // Each column is checked with isNull first, because getInt and getString alone would not
        // return a null Integer for a NULL value.
        AgencyInfoEntity entity = new AgencyInfoEntity( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1), // agencyId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // agencyName
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // Spelling
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // Abbreviation
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5) // isHot
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, AgencyInfoEntity entity, int offset) {
        // Overwrites every field of an existing instance in place, so a NULL column clears the
        // matching field to null.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setAgencyId(cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1));
        entity.setAgencyName(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setSpelling(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setAbbreviation(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setIsHot(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
     }
    
    /** @inheritdoc */
    @Override
    protected Long updateKeyAfterInsert(AgencyInfoEntity entity, long rowId) {
        // The rowid reported by SQLite is the _id value, since an INTEGER PRIMARY KEY aliases
        // rowid.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(AgencyInfoEntity entity) {
        // Returns null for a null entity instead of failing.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    protected boolean isEntityUpdateable() {
        // Returns true, matching the setter-based writes in updateKeyAfterInsert and the in-place
        // readEntity.
        return true;
    }
    
}
