/*
 * Maps FinanceReportInfoEntity objects to a fourteen-column SQLite table via greenDAO's
 * AbstractDao, keyed by a Long id in the _id column. The static createTable and dropTable set up
 * and remove the table. bindValues copies the fields into a statement, the two readEntity forms
 * and readKey read them back from a cursor row, and updateKeyAfterInsert puts the generated row id
 * on the entity. All of them rely on one column order, shared with the Properties ordinals: bind
 * position is ordinal plus one and cursor position is offset plus ordinal.
 */
package cn.com.dalrelix.zalnetix.finance.secret.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import cn.com.dalrelix.zalnetix.finance.secret.entity.FinanceReportInfoEntity;

import de.greenrobot.dao.session.DaoSession;
import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.internal.DaoConfig;

/**
 * DAO for table "FINANCE_REPORT_INFO_ENTITY".
*/
public class FinanceReportInfoEntityDao extends AbstractDao<FinanceReportInfoEntity, Long> {

    /**
     * This is the same table name that the SQL in createTable and dropTable spells out, so keep
     * them identical if it changes.
     */
    public static final String TABLENAME = "FINANCE_REPORT_INFO_ENTITY";


    public FinanceReportInfoEntityDao(DaoConfig config) {
        super(config);
    }
    
    public FinanceReportInfoEntityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        // ifNotExists true yields CREATE TABLE IF NOT EXISTS, so a second call leaves an existing
        // table and its rows untouched.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // _id as INTEGER PRIMARY KEY is SQLite's row id alias, so an insert with a null id gets a
        // fresh one. CLIENT_ID is INTEGER for a Long, while COMPANY_ID and the amounts are REAL
        // for Doubles.
        db.execSQL("CREATE TABLE " + constraint + "'FINANCE_REPORT_INFO_ENTITY' (" +
                "'_id' INTEGER PRIMARY KEY ," + // 0: id
                "'CLIENT_ID' INTEGER," + // 1: clientId
                "'CREATEDAY' TEXT," + // 2: createday
                "'PLAN_NAME' TEXT," + // 3: planName
                "'MONTH' TEXT," + // 4: month
                "'DAY' TEXT," + // 5: day
                "'RISK_PROFILE' TEXT," + // 6: riskProfile
                "'RISK_PROFILE_NAME' TEXT," + // 7: riskProfileName
                "'INITIAL_INVESTMENT' REAL," + // 8: initialInvestment
                "'GOAL_AMOUNT' REAL," + // 9: goalAmount
                "'PERIOD' REAL," + // 10: period
                "'SUCCESS' REAL," + // 11: success
                "'COMPANY_ID' REAL," + // 12: companyId
                "'IMAGE_URL' TEXT);"); // 13: imageUrl
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        // Without IF EXISTS, dropping a table that is absent makes execSQL throw.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "'FINANCE_REPORT_INFO_ENTITY'";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected void bindValues(SQLiteStatement stmt, FinanceReportInfoEntity entity) {
        // Resets every parameter so that fields skipped below for being null go in as NULL,
        // instead of as values bound for a previous entity on this statement.
        stmt.clearBindings();

        // A null id leaves position 1 NULL, which lets SQLite choose the key on insert.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        // Bind position is ordinal plus one: clientId is ordinal 1 and binds at 2.
        Long clientId = entity.getClientId();
        if (clientId != null) {
            stmt.bindLong(2, clientId);
        }
 
        // createday, month and day are bound as plain strings, and nothing here checks their
        // format.
        String createday = entity.getCreateday();
        if (createday != null) {
            stmt.bindString(3, createday);
        }
 
        String planName = entity.getPlanName();
        if (planName != null) {
            stmt.bindString(4, planName);
        }
 
        String month = entity.getMonth();
        if (month != null) {
            stmt.bindString(5, month);
        }
 
        String day = entity.getDay();
        if (day != null) {
            stmt.bindString(6, day);
        }
 
        String riskProfile = entity.getRiskProfile();
        if (riskProfile != null) {
            stmt.bindString(7, riskProfile);
        }
 
        String riskProfileName = entity.getRiskProfileName();
        if (riskProfileName != null) {
            stmt.bindString(8, riskProfileName);
        }
 
        // The four amounts and companyId are Doubles bound as REAL at positions 9 to 13.
        Double initialInvestment = entity.getInitialInvestment();
        if (initialInvestment != null) {
            stmt.bindDouble(9, initialInvestment);
        }
 
        Double goalAmount = entity.getGoalAmount();
        if (goalAmount != null) {
            stmt.bindDouble(10, goalAmount);
        }
 
        Double period = entity.getPeriod();
        if (period != null) {
            stmt.bindDouble(11, period);
        }
 
        Double success = entity.getSuccess();
        if (success != null) {
            stmt.bindDouble(12, success);
        }
 
        Double companyId = entity.getCompanyId();
        if (companyId != null) {
            stmt.bindDouble(13, companyId);
        }
 
        // imageUrl, ordinal 13, takes the last position, 14.
        String imageUrl = entity.getImageUrl();
        if (imageUrl != null) {
            stmt.bindString(14, imageUrl);
        }
    }

    /** @inheritdoc */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key is the first of this entity's columns, at offset + 0. NULL gives null rather
        // than a number.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public FinanceReportInfoEntity readEntity(Cursor cursor, int offset) {
        // Creates a new entity from fourteen consecutive columns starting at offset, so with
        // offset 3 the id is read from column 3 and imageUrl from column 16. Each NULL becomes a
        // null field.
        FinanceReportInfoEntity entity = new FinanceReportInfoEntity(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1), // clientId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // createday
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // planName
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // month
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // day
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // riskProfile
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // riskProfileName
            cursor.isNull(offset + 8) ? null : cursor.getDouble(offset + 8), // initialInvestment
            cursor.isNull(offset + 9) ? null : cursor.getDouble(offset + 9), // goalAmount
            cursor.isNull(offset + 10) ? null : cursor.getDouble(offset + 10), // period
            cursor.isNull(offset + 11) ? null : cursor.getDouble(offset + 11), // success
            cursor.isNull(offset + 12) ? null : cursor.getDouble(offset + 12), // companyId
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13) // imageUrl
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, FinanceReportInfoEntity entity, int offset) {
        // Overwrites every field of an existing entity, id included, from the same columns as the
        // constructor form.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setClientId(cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1));
        entity.setCreateday(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setPlanName(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setMonth(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setDay(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setRiskProfile(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setRiskProfileName(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setInitialInvestment(cursor.isNull(offset + 8) ? null : cursor.getDouble(offset + 8));
        entity.setGoalAmount(cursor.isNull(offset + 9) ? null : cursor.getDouble(offset + 9));
        entity.setPeriod(cursor.isNull(offset + 10) ? null : cursor.getDouble(offset + 10));
        entity.setSuccess(cursor.isNull(offset + 11) ? null : cursor.getDouble(offset + 11));
        entity.setCompanyId(cursor.isNull(offset + 12) ? null : cursor.getDouble(offset + 12));
        entity.setImageUrl(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
     }
    
    /** @inheritdoc */
    @Override
    protected Long updateKeyAfterInsert(FinanceReportInfoEntity entity, long rowId) {
        // After an insert, the row id SQLite assigned (say 7) is set as the entity's id and
        // returned as its key.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(FinanceReportInfoEntity entity) {
        // Returns null for a null entity instead of throwing.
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
