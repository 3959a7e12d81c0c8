/*
 * Maps HomeAccoutInfoEntity objects to a six-column SQLite table that has no primary key, so the
 * key type is Void. bindValues writes the amounts, a date and two alerts into a statement, and
 * readEntity rebuilds them from a cursor row. readKey, getKey and updateKeyAfterInsert all return
 * null, so no key ties an entity to its row. The column order in createTable, the cursor offsets
 * and the bind positions minus one must stay aligned.
 */
package cn.com.dalrelix.zalnetix.finance.secret.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import cn.com.dalrelix.zalnetix.finance.secret.entity.HomeAccoutInfoEntity;

import de.greenrobot.dao.session.DaoSession;
import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.internal.DaoConfig;

import java.util.Date;

/**
 * DAO for table "HOME_ACCOUT_INFO_ENTITY".
*/
public class HomeAccoutInfoEntityDao extends AbstractDao<HomeAccoutInfoEntity, Void> {

    public static final String TABLENAME = "HOME_ACCOUT_INFO_ENTITY";


    public HomeAccoutInfoEntityDao(DaoConfig config) {
        super(config);
    }
    
    public HomeAccoutInfoEntityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // No column is declared PRIMARY KEY, so SQLite keeps only its hidden row id, which this
        // DAO never reads. REVENUE_DATE is INTEGER because dates are stored as milliseconds.
        db.execSQL("CREATE TABLE " + constraint + "'HOME_ACCOUT_INFO_ENTITY' (" +
                "'VALUE' REAL," + // 0: value
                "'REVENUE_DATE' INTEGER," + // 1: revenueDate
                "'ALL_VALUE' REAL," + // 2: allValue
                "'ALL_ASSETS' REAL," + // 3: allAssets
                "'ACCOUNT_ALERT' TEXT," + // 4: accountAlert
                "'PRODUCT_ALERT' TEXT);"); // 5: productAlert
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "'HOME_ACCOUT_INFO_ENTITY'";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected void bindValues(SQLiteStatement stmt, HomeAccoutInfoEntity entity) {
        // Clearing first leaves any null field below as NULL, rather than a value left on the
        // statement from an earlier entity.
        stmt.clearBindings();
 
        // With no id column, positions start with value at 1: each position is the ordinal plus
        // one, up to productAlert at 6.
        Double value = entity.getValue();
        if (value != null) {
            stmt.bindDouble(1, value);
        }
 
        // The date is stored as milliseconds since the epoch, so a Date one second past the epoch
        // binds as 1000.
        Date revenueDate = entity.getRevenueDate();
        if (revenueDate != null) {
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
 
        String accountAlert = entity.getAccountAlert();
        if (accountAlert != null) {
            stmt.bindString(5, accountAlert);
        }
 
        String productAlert = entity.getProductAlert();
        if (productAlert != null) {
            stmt.bindString(6, productAlert);
        }
    }

    /** @inheritdoc */
    @Override
    public Void readKey(Cursor cursor, int offset) {
        // No key column exists, so the key is always null whatever the row holds.
        return null;
    }    

    /** @inheritdoc */
    @Override
    public HomeAccoutInfoEntity readEntity(Cursor cursor, int offset) {
        // Rebuilds the entity from six columns starting at offset. The INTEGER date column becomes
        // new Date(millis), so 1000 comes back as one second past the epoch, and NULL stays null.
        HomeAccoutInfoEntity entity = new HomeAccoutInfoEntity(
            cursor.isNull(offset + 0) ? null : cursor.getDouble(offset + 0), // value
            cursor.isNull(offset + 1) ? null : new Date(cursor.getLong(offset + 1)), // revenueDate
            cursor.isNull(offset + 2) ? null : cursor.getDouble(offset + 2), // allValue
            cursor.isNull(offset + 3) ? null : cursor.getDouble(offset + 3), // allAssets
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // accountAlert
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5) // productAlert
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, HomeAccoutInfoEntity entity, int offset) {
        // Refreshes an existing entity from the same columns, overwriting every field.
        entity.setValue(cursor.isNull(offset + 0) ? null : cursor.getDouble(offset + 0));
        entity.setRevenueDate(cursor.isNull(offset + 1) ? null : new Date(cursor.getLong(offset + 1)));
        entity.setAllValue(cursor.isNull(offset + 2) ? null : cursor.getDouble(offset + 2));
        entity.setAllAssets(cursor.isNull(offset + 3) ? null : cursor.getDouble(offset + 3));
        entity.setAccountAlert(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setProductAlert(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
     }
    
    /** @inheritdoc */
    @Override
    protected Void updateKeyAfterInsert(HomeAccoutInfoEntity entity, long rowId) {
        // Unsupported or missing PK type
        return null;
    }
    
    /** @inheritdoc */
    @Override
    public Void getKey(HomeAccoutInfoEntity entity) {
        // Every entity has a null key, even when a non-null entity is passed.
        return null;
    }

    /** @inheritdoc */
    @Override    
    protected boolean isEntityUpdateable() {
        return true;
    }
    
}
