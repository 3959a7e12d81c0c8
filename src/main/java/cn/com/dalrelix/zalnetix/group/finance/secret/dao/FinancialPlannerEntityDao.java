/*
 * Maps FinancialPlannerEntity to the six-column FINANCIAL_PLANNER_ENTITY table. createTable and
 * dropTable run their DDL directly on a SQLiteDatabase. bindValues fills a statement from an
 * entity, readEntity builds or refreshes an entity from a cursor row, and updateKeyAfterInsert
 * writes the new row id back. All of them rely on one column order: id, cityName, agencyName,
 * introduction, credentials, credentialsPic. That order must match in the CREATE statement, the
 * Properties ordinals, the bind indexes and the cursor offsets.
 */
package cn.com.dalrelix.zalnetix.group.finance.secret.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import cn.com.dalrelix.zalnetix.group.finance.secret.entity.FinancialPlannerEntity;

import de.greenrobot.dao.session.DaoSession;
import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.internal.DaoConfig;

/** 
 * DAO for table "FINANCIAL_PLANNER_ENTITY".
*/
public class FinancialPlannerEntityDao extends AbstractDao<FinancialPlannerEntity, Long> {

    public static final String TABLENAME = "FINANCIAL_PLANNER_ENTITY";

    public FinancialPlannerEntityDao(DaoConfig config) {
        super(config);
    }
    
    public FinancialPlannerEntityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        // With ifNotExists true the statement becomes CREATE TABLE IF NOT EXISTS and does nothing
        // on an existing table; with false it fails if the table is already there.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // An INTEGER PRIMARY KEY column is an alias of the SQLite rowid. Inserting with a null id
        // therefore lets SQLite pick the next row id, which updateKeyAfterInsert then copies into
        // the entity.
        db.execSQL("CREATE TABLE " + constraint + "'FINANCIAL_PLANNER_ENTITY' (" + //
                "'_id' INTEGER PRIMARY KEY ," + // 0: id
                "'CITY_NAME' TEXT," + // 1: cityName
                "'AGENCY_NAME' TEXT," + // 2: agencyName
                "'INTRODUCTION' TEXT," + // 3: introduction
                "'CREDENTIALS' TEXT," + // 4: credentials
                "'CREDENTIALS_PIC' TEXT);"); // 5: credentialsPic
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "'FINANCIAL_PLANNER_ENTITY'";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected void bindValues(SQLiteStatement stmt, FinancialPlannerEntity entity) {
        // Null fields below are skipped instead of bound. Clearing first makes each skipped
        // parameter NULL, even if the statement still held values from an earlier entity.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            // Bind index 1 is column 0; a null id stays NULL, so a row id is assigned on insert.
            stmt.bindLong(1, id);
        }
 
        String cityName = entity.getCityName();
        if (cityName != null) {
            stmt.bindString(2, cityName);
        }
 
        String agencyName = entity.getAgencyName();
        if (agencyName != null) {
            stmt.bindString(3, agencyName);
        }
 
        String introduction = entity.getIntroduction();
        if (introduction != null) {
            stmt.bindString(4, introduction);
        }
 
        String credentials = entity.getCredentials();
        if (credentials != null) {
            stmt.bindString(5, credentials);
        }
 
        String credentialsPic = entity.getCredentialsPic();
        if (credentialsPic != null) {
            stmt.bindString(6, credentialsPic);
        }
    }

    /** @inheritdoc */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public FinancialPlannerEntity readEntity(Cursor cursor, int offset) {
        // offset is the cursor index of the id column, so the entity's columns can follow others
        // in a wider row. With offset 3, id comes from column 3 and credentialsPic from column 8;
        // each NULL column becomes a null field.
        FinancialPlannerEntity entity = new FinancialPlannerEntity( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // cityName
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // agencyName
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // introduction
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // credentials
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5) // credentialsPic
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, FinancialPlannerEntity entity, int offset) {
        // Same mapping as above, but it overwrites every field of an existing instance, NULL
        // columns included.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setCityName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setAgencyName(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setIntroduction(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setCredentials(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setCredentialsPic(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
     }
    
    /** @inheritdoc */
    @Override
    protected Long updateKeyAfterInsert(FinancialPlannerEntity entity, long rowId) {
        // rowId is the id the insert produced; storing it gives the entity its new key.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(FinancialPlannerEntity entity) {
        // A null entity yields a null key instead of an exception.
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
