/*
 * Maps FinaceReportEntity objects to rows of the FINACE_REPORT_ENTITY SQLite table for greenDAO's
 * AbstractDao, using the id field as a Long primary key. createTable and dropTable manage the
 * schema. On writes the base class fills a prepared statement through bindValues, and after an
 * insert it calls updateKeyAfterInsert to copy the new row id onto the entity. On reads it uses
 * readKey and readEntity to rebuild entities from cursor rows. All of these follow the column
 * order set by the ordinals in FinaceReportEntityDao$Properties, so a column change must be
 * applied to each of them.
 */
package cn.com.dalrelix.zalnetix.finance.secret.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import cn.com.dalrelix.zalnetix.finance.secret.entity.FinaceReportEntity;

import de.greenrobot.dao.session.DaoSession;
import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.internal.DaoConfig;

public class FinaceReportEntityDao extends AbstractDao<FinaceReportEntity, Long> {

    /**
     * Must stay equal to the table name written literally in createTable and dropTable.
     */
    public static final String TABLENAME = "FINACE_REPORT_ENTITY";

    public FinaceReportEntityDao(DaoConfig config) {
        super(config);
    }
    
    public FinaceReportEntityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        // IF NOT EXISTS turns a repeat call on an existing table into a no-op instead of an error.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // '_id' INTEGER PRIMARY KEY makes the id an alias of SQLite's rowid, so an insert with no
        // id gets one assigned, and that value is the rowId handed to updateKeyAfterInsert.
        db.execSQL("CREATE TABLE " + constraint + "'FINACE_REPORT_ENTITY' (" +
                "'_id' INTEGER PRIMARY KEY ," + // 0: id
                "'TOTAL_ASSETS' REAL," + // 1: totalAssets
                "'TOTAL_LIABILITY' REAL," + // 2: totalLiability
                "'TOTAL_NET_ASSETS' REAL," + // 3: totalNetAssets
                "'TOTAL_MONTH_INCOME' REAL," + // 4: totalMonthIncome
                "'TOTAL_MONTH_OUT' REAL," + // 5: totalMonthOut
                "'DEBT_TO_INCOME_RATIO' TEXT," + // 6: debtToIncomeRatio
                "'LIBILITIES_RATIO' TEXT," + // 7: libilitiesRatio
                "'INVESTMENT_TO_NET_ASSET_RATIO' TEXT," + // 8: investmentToNetAssetRatio
                "'LIQUIDITY_RATIO' TEXT," + // 9: liquidityRatio
                "'SAVINGS_RATIO' TEXT," + // 10: savingsRatio
                "'EXPENSES_RATIO' TEXT," + // 11: expensesRatio
                "'HEALTH_INDEX' INTEGER," + // 12: healthIndex
                "'HEALTH_REPORT_URL' TEXT);"); // 13: healthReportUrl
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        // Removes the table together with all stored reports; with ifExists false, a missing table
        // makes execSQL throw.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "'FINACE_REPORT_ENTITY'";
        db.execSQL(sql);
    }

    @Override
    protected void bindValues(SQLiteStatement stmt, FinaceReportEntity entity) {
        // Clearing is needed because the statement is reused and null fields are left unbound;
        // without it, a null field would keep the value bound for the previous entity.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            // A null id leaves parameter 1 as NULL, so SQLite picks a new rowid for the row; a
            // non-null id is written as the row's key.
            stmt.bindLong(1, id);
        }
 
        Double totalAssets = entity.getTotalAssets();
        if (totalAssets != null) {
            // Each value binds at its ordinal plus one, so totalAssets, ordinal 1, binds at index
            // 2.
            stmt.bindDouble(2, totalAssets);
        }
 
        Double totalLiability = entity.getTotalLiability();
        if (totalLiability != null) {
            stmt.bindDouble(3, totalLiability);
        }
 
        Double totalNetAssets = entity.getTotalNetAssets();
        if (totalNetAssets != null) {
            stmt.bindDouble(4, totalNetAssets);
        }
 
        Double totalMonthIncome = entity.getTotalMonthIncome();
        if (totalMonthIncome != null) {
            stmt.bindDouble(5, totalMonthIncome);
        }
 
        Double totalMonthOut = entity.getTotalMonthOut();
        if (totalMonthOut != null) {
            stmt.bindDouble(6, totalMonthOut);
        }
 
        String debtToIncomeRatio = entity.getDebtToIncomeRatio();
        if (debtToIncomeRatio != null) {
            // Ratios are bound as text unchanged, and nothing here parses or checks their format.
            stmt.bindString(7, debtToIncomeRatio);
        }
 
        String libilitiesRatio = entity.getLibilitiesRatio();
        if (libilitiesRatio != null) {
            stmt.bindString(8, libilitiesRatio);
        }
 
        String investmentToNetAssetRatio = entity.getInvestmentToNetAssetRatio();
        if (investmentToNetAssetRatio != null) {
            stmt.bindString(9, investmentToNetAssetRatio);
        }
 
        String liquidityRatio = entity.getLiquidityRatio();
        if (liquidityRatio != null) {
            stmt.bindString(10, liquidityRatio);
        }
 
        String savingsRatio = entity.getSavingsRatio();
        if (savingsRatio != null) {
            stmt.bindString(11, savingsRatio);
        }
 
        String expensesRatio = entity.getExpensesRatio();
        if (expensesRatio != null) {
            stmt.bindString(12, expensesRatio);
        }
 
        Integer healthIndex = entity.getHealthIndex();
        if (healthIndex != null) {
            stmt.bindLong(13, healthIndex);
        }
 
        String healthReportUrl = entity.getHealthReportUrl();
        if (healthReportUrl != null) {
            stmt.bindString(14, healthReportUrl);
        }
    }

    @Override
    protected Long updateKeyAfterInsert(FinaceReportEntity entity, long rowId) {
        // Writes the row id that SQLite assigned back onto the entity. For example, an entity
        // inserted with a null id and given row id 8 then returns 8 from both getId and getKey.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(FinaceReportEntity entity) {
        // For a null entity this returns null instead of throwing, and an entity whose id was
        // never set also yields null.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    protected boolean isEntityUpdateable() {
        // Tells the base class that entities are mutable; the three-argument readEntity below
        // updates an existing instance in place through its setters.
        return true;
    }
    
    @Override
    public FinaceReportEntity readEntity(Cursor cursor, int offset) {
        // Each field is read at offset plus its ordinal, where offset is the cursor position of
        // this entity's first column. NULL columns become null instead of going through getDouble,
        // getLong or getInt.
        FinaceReportEntity entity = new FinaceReportEntity(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getDouble(offset + 1), // totalAssets
            cursor.isNull(offset + 2) ? null : cursor.getDouble(offset + 2), // totalLiability
            cursor.isNull(offset + 3) ? null : cursor.getDouble(offset + 3), // totalNetAssets
            cursor.isNull(offset + 4) ? null : cursor.getDouble(offset + 4), // totalMonthIncome
            cursor.isNull(offset + 5) ? null : cursor.getDouble(offset + 5), // totalMonthOut
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // debtToIncomeRatio
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // libilitiesRatio
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // investmentToNetAssetRatio
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // liquidityRatio
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // savingsRatio
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // expensesRatio
            cursor.isNull(offset + 12) ? null : cursor.getInt(offset + 12), // healthIndex
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13) // healthReportUrl
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, FinaceReportEntity entity, int offset) {
        // Resets every field from the row, including the id, so the entity ends up matching the
        // row exactly.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setTotalAssets(cursor.isNull(offset + 1) ? null : cursor.getDouble(offset + 1));
        entity.setTotalLiability(cursor.isNull(offset + 2) ? null : cursor.getDouble(offset + 2));
        entity.setTotalNetAssets(cursor.isNull(offset + 3) ? null : cursor.getDouble(offset + 3));
        entity.setTotalMonthIncome(cursor.isNull(offset + 4) ? null : cursor.getDouble(offset + 4));
        entity.setTotalMonthOut(cursor.isNull(offset + 5) ? null : cursor.getDouble(offset + 5));
        entity.setDebtToIncomeRatio(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setLibilitiesRatio(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setInvestmentToNetAssetRatio(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setLiquidityRatio(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setSavingsRatio(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setExpensesRatio(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setHealthIndex(cursor.isNull(offset + 12) ? null : cursor.getInt(offset + 12));
        entity.setHealthReportUrl(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
     }
    
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key is the first column, _id, so it is read at offset itself, and a NULL there gives
        // a null key.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    
}
