/*
 * Maps ProductWeanInfoEntity objects to the PRODUCT_WEAN_INFO_ENTITY table for greenDAO's
 * AbstractDao, in the same way as the other DAOs here but without any primary key. bindValues
 * writes its nine columns at indexes 1 to 9, and the readEntity methods read them back at cursor
 * offsets offset + 0 to offset + 8, following the ordinals in ProductWeanInfoEntityDao$Properties.
 * Because the key type is Void, readKey, getKey and updateKeyAfterInsert all return null. Rows are
 * therefore never tied to an entity key, and the rowid SQLite assigns on insert is discarded.
 */
package cn.com.dalrelix.zalnetix.finance.secret.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import cn.com.dalrelix.zalnetix.finance.secret.entity.ProductWeanInfoEntity;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.session.DaoSession;
import de.greenrobot.dao.internal.DaoConfig;

import java.util.Date;

/** 
 * DAO for table "PRODUCT_WEAN_INFO_ENTITY".
*/
public class ProductWeanInfoEntityDao extends AbstractDao<ProductWeanInfoEntity, Void> {

    public static final String TABLENAME = "PRODUCT_WEAN_INFO_ENTITY";

    public ProductWeanInfoEntityDao(DaoConfig config) {
        super(config);
    }
    
    public ProductWeanInfoEntityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // The table declares no PRIMARY KEY, so SQLite identifies rows only by its implicit rowid,
        // and nothing stops two rows from having the same PRODUCT_ID.
        db.execSQL("CREATE TABLE " + constraint + "'PRODUCT_WEAN_INFO_ENTITY' (" +
                "'PRODUCT_ID' TEXT," + // 0: productId
                "'PRODUCT_NAME' TEXT," + // 1: productName
                "'ALERT_TYPE' TEXT," + // 2: alertType
                "'VALUE' REAL," + // 3: value
                "'ALERT_TYPE_VALUE' TEXT," + // 4: alertTypeValue
                "'LESS_THAN' INTEGER," + // 5: lessThan
                "'GREATER_THAN' INTEGER," + // 6: greaterThan
                "'ALERT_DATE' INTEGER," + // 7: alertDate
                "'HAS_READ' INTEGER);"); // 8: hasRead
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "'PRODUCT_WEAN_INFO_ENTITY'";
        db.execSQL(sql);
    }

    @Override
    protected void bindValues(SQLiteStatement stmt, ProductWeanInfoEntity entity) {
        // Clearing first turns every parameter into SQL NULL, so a null field skipped below is
        // stored as NULL rather than keeping a value from an earlier binding.
        stmt.clearBindings();
 
        String productId = entity.getProductId();
        if (productId != null) {
            stmt.bindString(1, productId);
        }
 
        String productName = entity.getProductName();
        if (productName != null) {
            stmt.bindString(2, productName);
        }
 
        String alertType = entity.getAlertType();
        if (alertType != null) {
            stmt.bindString(3, alertType);
        }
 
        Double value = entity.getValue();
        if (value != null) {
            stmt.bindDouble(4, value);
        }
 
        String alertTypeValue = entity.getAlertTypeValue();
        if (alertTypeValue != null) {
            stmt.bindString(5, alertTypeValue);
        }
 
        Integer lessThan = entity.getLessThan();
        if (lessThan != null) {
            stmt.bindLong(6, lessThan);
        }
 
        Integer greaterThan = entity.getGreaterThan();
        if (greaterThan != null) {
            stmt.bindLong(7, greaterThan);
        }
 
        Date alertDate = entity.getAlertDate();
        if (alertDate != null) {
            // alertDate is stored as milliseconds from getTime and read back with new Date(long).
            stmt.bindLong(8, alertDate.getTime());
        }
 
        Boolean hasRead = entity.getHasRead();
        if (hasRead != null) {
            // Boolean true is stored as 1 and false as 0; a null hasRead leaves the column NULL.
            stmt.bindLong(9, hasRead ? 1l: 0l);
        }
    }

    @Override
    public Void readKey(Cursor cursor, int offset) {
        // With no key column there is nothing to read, so the result is always null.
        return null;
    }    

    @Override
    public ProductWeanInfoEntity readEntity(Cursor cursor, int offset) {
        // hasRead decodes any nonzero value as true, so a stored 1 gives true and 0 gives false;
        // NULL columns give null fields throughout.
        ProductWeanInfoEntity entity = new ProductWeanInfoEntity(
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // productId
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // productName
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // alertType
            cursor.isNull(offset + 3) ? null : cursor.getDouble(offset + 3), // value
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // alertTypeValue
            cursor.isNull(offset + 5) ? null : cursor.getInt(offset + 5), // lessThan
            cursor.isNull(offset + 6) ? null : cursor.getInt(offset + 6), // greaterThan
            cursor.isNull(offset + 7) ? null : new Date(cursor.getLong(offset + 7)), // alertDate
            cursor.isNull(offset + 8) ? null : cursor.getShort(offset + 8) != 0 // hasRead
        );
        return entity;
    }
     
    /**
     * Same decoding as above, written into an existing entity through its setters.
     */
    @Override
    public void readEntity(Cursor cursor, ProductWeanInfoEntity entity, int offset) {
        entity.setProductId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setProductName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setAlertType(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setValue(cursor.isNull(offset + 3) ? null : cursor.getDouble(offset + 3));
        entity.setAlertTypeValue(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setLessThan(cursor.isNull(offset + 5) ? null : cursor.getInt(offset + 5));
        entity.setGreaterThan(cursor.isNull(offset + 6) ? null : cursor.getInt(offset + 6));
        entity.setAlertDate(cursor.isNull(offset + 7) ? null : new Date(cursor.getLong(offset + 7)));
        entity.setHasRead(cursor.isNull(offset + 8) ? null : cursor.getShort(offset + 8) != 0);
     }
    
    /**
     * The rowid SQLite assigns to a new row is ignored, since the entity has no field to hold a
     * key.
     */
    @Override
    protected Void updateKeyAfterInsert(ProductWeanInfoEntity entity, long rowId) {
        // Unsupported or missing PK type
        return null;
    }
    
    /**
     * Always null, whatever the entity, because no column is a key.
     */
    @Override
    public Void getKey(ProductWeanInfoEntity entity) {
        return null;
    }

    /**
     * Constant true, as in the other DAOs.
     */
    @Override    
    protected boolean isEntityUpdateable() {
        return true;
    }
    
}
