/*
 * Maps FinancePlanInfoEntity objects to rows of a nine-column SQLite table through greenDAO's
 * AbstractDao, keyed by a Long id. createTable and dropTable manage the table, and bindValues
 * copies an entity into a statement. readEntity and readKey turn a cursor row back into an entity
 * or its key, and updateKeyAfterInsert writes the generated row id onto the entity. The column
 * order in createTable, the Properties ordinals, the bind positions minus one and the cursor
 * offsets must all agree, so a field that is added or moved must change in every place.
 */
package cn.com.dalrelix.zalnetix.finance.secret.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import cn.com.dalrelix.zalnetix.finance.secret.entity.FinancePlanInfoEntity;

import de.greenrobot.dao.session.DaoSession;
import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.internal.DaoConfig;

/**
 * DAO for table "FINANCE_PLAN_INFO_ENTITY".
*/
public class FinancePlanInfoEntityDao extends AbstractDao<FinancePlanInfoEntity, Long> {

    public static final String TABLENAME = "FINANCE_PLAN_INFO_ENTITY";


    public FinancePlanInfoEntityDao(DaoConfig config) {
        super(config);
    }
    
    public FinancePlanInfoEntityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        // IF NOT EXISTS makes a repeat call on a database that already has the table do nothing
        // instead of failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // _id INTEGER PRIMARY KEY aliases SQLite's row id, so an insert with no id bound gets one
        // assigned.
        db.execSQL("CREATE TABLE " + constraint + "'FINANCE_PLAN_INFO_ENTITY' (" +
                "'_id' INTEGER PRIMARY KEY ," + // 0: id
                "'USER_PIC' TEXT," + // 1: userPic
                "'FULL_NAME' TEXT," + // 2: fullName
                "'CREDENTIALS' TEXT," + // 3: credentials
                "'CITY_ID' REAL," + // 4: cityId
                "'CITY_NAME' TEXT," + // 5: cityName
                "'AGENCY_ID' REAL," + // 6: agencyID
                "'AGENCY_NAME' TEXT," + // 7: agencyName
                "'STAR_LEVEL' INTEGER);"); // 8: starLevel
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "'FINANCE_PLAN_INFO_ENTITY'";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected void bindValues(SQLiteStatement stmt, FinancePlanInfoEntity entity) {
        // Clears all parameters first because null fields below are skipped. A skipped slot must
        // reach the database as NULL, not as a value bound for an earlier entity on the same
        // statement.
        stmt.clearBindings();

        // Positions are 1-based, each field's ordinal plus one: id (ordinal 0) binds at 1 and
        // starLevel (ordinal 8) binds at 9.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String userPic = entity.getUserPic();
        if (userPic != null) {
            stmt.bindString(2, userPic);
        }
 
        String fullName = entity.getFullName();
        if (fullName != null) {
            stmt.bindString(3, fullName);
        }
 
        String credentials = entity.getCredentials();
        if (credentials != null) {
            stmt.bindString(4, credentials);
        }
 
        Double cityId = entity.getCityId();
        if (cityId != null) {
            stmt.bindDouble(5, cityId);
        }
 
        String cityName = entity.getCityName();
        if (cityName != null) {
            stmt.bindString(6, cityName);
        }
 
        Double agencyID = entity.getAgencyID();
        if (agencyID != null) {
            stmt.bindDouble(7, agencyID);
        }
 
        String agencyName = entity.getAgencyName();
        if (agencyName != null) {
            stmt.bindString(8, agencyName);
        }
 
        // The Integer star level widens to long for bindLong and comes back through getInt.
        Integer starLevel = entity.getStarLevel();
        if (starLevel != null) {
            stmt.bindLong(9, starLevel);
        }
    }

    /** @inheritdoc */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset marks where this entity's columns begin in the row, so the key is at offset + 0.
        // The isNull check keeps a NULL id as null.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public FinancePlanInfoEntity readEntity(Cursor cursor, int offset) {
        // Builds a new entity from nine consecutive columns starting at offset. Each SQL NULL maps
        // to a null field, so an absent value stays distinct from 0 or 0.0.
        FinancePlanInfoEntity entity = new FinancePlanInfoEntity(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // userPic
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // fullName
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // credentials
            cursor.isNull(offset + 4) ? null : cursor.getDouble(offset + 4), // cityId
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // cityName
            cursor.isNull(offset + 6) ? null : cursor.getDouble(offset + 6), // agencyID
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // agencyName
            cursor.isNull(offset + 8) ? null : cursor.getInt(offset + 8) // starLevel
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, FinancePlanInfoEntity entity, int offset) {
        // Refills an existing entity from the same offsets, overwriting every field including the
        // id.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setUserPic(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setFullName(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setCredentials(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setCityId(cursor.isNull(offset + 4) ? null : cursor.getDouble(offset + 4));
        entity.setCityName(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setAgencyID(cursor.isNull(offset + 6) ? null : cursor.getDouble(offset + 6));
        entity.setAgencyName(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setStarLevel(cursor.isNull(offset + 8) ? null : cursor.getInt(offset + 8));
     }
    
    /** @inheritdoc */
    @Override
    protected Long updateKeyAfterInsert(FinancePlanInfoEntity entity, long rowId) {
        // Runs after an insert: a row id such as 42 is stored on the entity and returned as its
        // key.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(FinancePlanInfoEntity entity) {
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
        return true;
    }
    
}
