/*
 * Maps AccoutInfoEntity to a four-column SQLite table through greenDAO's AbstractDao. createTable
 * and dropTable manage the schema, and bindValues fills statements by 1-based parameter index. The
 * two readEntity methods read the same columns back from a cursor at an offset, so all three must
 * keep the order value, revenueDate, allValue, allAssets. The table has no primary key, so the key
 * type is Void and every key hook returns null.
 */
package cn.com.dalrelix.zalnetix.finance.secret.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import cn.com.dalrelix.zalnetix.finance.secret.entity.AccoutInfoEntity;

import de.greenrobot.dao.session.DaoSession;
import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.internal.DaoConfig;

/** 
 * DAO for table "ACCOUT_INFO_ENTITY".
*/
public class AccoutInfoEntityDao extends AbstractDao<AccoutInfoEntity, Void> {

    public static final String TABLENAME = "ACCOUT_INFO_ENTITY";

    public AccoutInfoEntityDao(DaoConfig config) {
        super(config);
    }
    
    public AccoutInfoEntityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        // With ifNotExists the statement becomes CREATE TABLE IF NOT EXISTS, so calling it on an
        // existing table does nothing instead of failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "'ACCOUT_INFO_ENTITY' (" + //
                "'VALUE' REAL," + // 0: value
                "'REVENUE_DATE' INTEGER," + // 1: revenueDate
                "'ALL_VALUE' REAL," + // 2: allValue
                "'ALL_ASSETS' REAL);"); // 3: allAssets
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "'ACCOUT_INFO_ENTITY'";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected void bindValues(SQLiteStatement stmt, AccoutInfoEntity entity) {
        // Bindings persist on a reused statement, and null fields below are skipped rather than
        // bound. Clearing first makes every skipped parameter NULL instead of a value left from
        // the previous entity.
        stmt.clearBindings();
 
        Double value = entity.getValue();
        if (value != null) {
            stmt.bindDouble(1, value);
        }
 
        java.util.Date revenueDate = entity.getRevenueDate();
        if (revenueDate != null) {
            // Dates are stored as epoch milliseconds in an INTEGER column and rebuilt with new
            // Date(long) when read.
            stmt.bindLong(2, revenueDate.getTime());
        }
 
        Double allValue = entity.getAllValue();
        if (allValue != null) {
            stmt.bindDouble(3, allValue);
        }
 
        Double allAssets = entity.getAllAssets();
        if (allAssets != null) {
            stmt.bindDouble(4, allAssets);
        }
    }

    /** @inheritdoc */
    @Override
    public Void readKey(Cursor cursor, int offset) {
        // There is no primary key column, so there is no key to read.
        return null;
    }    

    /** @inheritdoc */
    @Override
    public AccoutInfoEntity readEntity(Cursor cursor, int offset) {
        // Columns are read relative to offset, so the same code works when these columns start
        // later in a wider row; NULL columns become null fields.
        AccoutInfoEntity entity = new AccoutInfoEntity( //
            cursor.isNull(offset + 0) ? null : cursor.getDouble(offset + 0), // value
            cursor.isNull(offset + 1) ? null : new java.util.Date(cursor.getLong(offset + 1)), // revenueDate
            cursor.isNull(offset + 2) ? null : cursor.getDouble(offset + 2), // allValue
            cursor.isNull(offset + 3) ? null : cursor.getDouble(offset + 3) // allAssets
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, AccoutInfoEntity entity, int offset) {
        // Overwrites every field of the given instance, setting null where the column is NULL.
        entity.setValue(cursor.isNull(offset + 0) ? null : cursor.getDouble(offset + 0));
        entity.setRevenueDate(cursor.isNull(offset + 1) ? null : new java.util.Date(cursor.getLong(offset + 1)));
        entity.setAllValue(cursor.isNull(offset + 2) ? null : cursor.getDouble(offset + 2));
        entity.setAllAssets(cursor.isNull(offset + 3) ? null : cursor.getDouble(offset + 3));
     }
    
    /** @inheritdoc */
    @Override
    protected Void updateKeyAfterInsert(AccoutInfoEntity entity, long rowId) {
        // Unsupported or missing PK type
        return null;
    }
    
    /** @inheritdoc */
    @Override
    public Void getKey(AccoutInfoEntity entity) {
        // Without a key column an entity has no identity to report, so this always returns null.
        return null;
    }

    /** @inheritdoc */
    @Override    
    protected boolean isEntityUpdateable() {
        return true;
    }
    
}
