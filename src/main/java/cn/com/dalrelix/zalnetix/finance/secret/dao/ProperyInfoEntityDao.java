/*
 * Maps ProperyInfoEntity objects to the three-column PROPERY_INFO_ENTITY table for greenDAO's
 * AbstractDao, with no primary key and therefore a Void key type. bindValues writes productId,
 * productName and productAsset at indexes 1 to 3, and the readEntity methods read them at offset +
 * 0 to offset + 2. readKey, getKey and updateKeyAfterInsert return null, so an inserted row's
 * rowid is never copied into the entity.
 */
package cn.com.dalrelix.zalnetix.finance.secret.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import cn.com.dalrelix.zalnetix.finance.secret.entity.ProperyInfoEntity;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.session.DaoSession;
import de.greenrobot.dao.internal.DaoConfig;

/** 
 * DAO for table "PROPERY_INFO_ENTITY".
*/
public class ProperyInfoEntityDao extends AbstractDao<ProperyInfoEntity, Void> {

    public static final String TABLENAME = "PROPERY_INFO_ENTITY";

    public ProperyInfoEntityDao(DaoConfig config) {
        super(config);
    }
    
    public ProperyInfoEntityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // No column is a PRIMARY KEY and none is NOT NULL, so rows are told apart only by SQLite's
        // implicit rowid.
        db.execSQL("CREATE TABLE " + constraint + "'PROPERY_INFO_ENTITY' (" +
                "'PRODUCT_ID' TEXT," + // 0: productId
                "'PRODUCT_NAME' TEXT," + // 1: productName
                "'PRODUCT_ASSET' REAL);"); // 2: productAsset
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "'PROPERY_INFO_ENTITY'";
        db.execSQL(sql);
    }

    @Override
    protected void bindValues(SQLiteStatement stmt, ProperyInfoEntity entity) {
        // Clearing makes any null field skipped below store NULL instead of a value from a
        // previous binding of this statement.
        stmt.clearBindings();
 
        String productId = entity.getProductId();
        if (productId != null) {
            stmt.bindString(1, productId);
        }
 
        String productName = entity.getProductName();
        if (productName != null) {
            stmt.bindString(2, productName);
        }
 
        Double productAsset = entity.getProductAsset();
        if (productAsset != null) {
            stmt.bindDouble(3, productAsset);
        }
    }

    @Override
    public Void readKey(Cursor cursor, int offset) {
        return null;
    }    

    /**
     * Each NULL column becomes a null field; productAsset is read as a Double from the REAL
     * column.
     */
    @Override
    public ProperyInfoEntity readEntity(Cursor cursor, int offset) {
        ProperyInfoEntity entity = new ProperyInfoEntity(
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // productId
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // productName
            cursor.isNull(offset + 2) ? null : cursor.getDouble(offset + 2) // productAsset
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, ProperyInfoEntity entity, int offset) {
        entity.setProductId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setProductName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setProductAsset(cursor.isNull(offset + 2) ? null : cursor.getDouble(offset + 2));
     }
    
    /**
     * The new row's rowid is dropped because the entity has no key field.
     */
    @Override
    protected Void updateKeyAfterInsert(ProperyInfoEntity entity, long rowId) {
        // Unsupported or missing PK type
        return null;
    }
    
    /**
     * Always null, because without a key column no entity has a key.
     */
    @Override
    public Void getKey(ProperyInfoEntity entity) {
        return null;
    }

    @Override    
    protected boolean isEntityUpdateable() {
        return true;
    }
    
}
