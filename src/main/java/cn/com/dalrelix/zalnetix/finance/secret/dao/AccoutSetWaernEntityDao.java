/*
 * Maps AccoutSetWaernEntity to an eight-column SQLite table through greenDAO's AbstractDao. There
 * is no primary key, so the key type is Void and readKey, getKey and updateKeyAfterInsert return
 * null. bindValues writes each non-null field to parameter ordinal plus one, and readEntity reads
 * column offset plus ordinal. createTable, bindValues, both readEntity methods and the Properties
 * class must therefore list the columns in one order: alert id, client id, full name, picture URL,
 * alert type, its value, lessThan, greaterThan.
 */
package cn.com.dalrelix.zalnetix.finance.secret.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import cn.com.dalrelix.zalnetix.finance.secret.entity.AccoutSetWaernEntity;

import de.greenrobot.dao.session.DaoSession;
import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.internal.DaoConfig;

/** 
 * DAO for table "ACCOUT_SET_WAERN_ENTITY".
*/
public class AccoutSetWaernEntityDao extends AbstractDao<AccoutSetWaernEntity, Void> {

    public static final String TABLENAME = "ACCOUT_SET_WAERN_ENTITY";

    public AccoutSetWaernEntityDao(DaoConfig config) {
        super(config);
    }
    
    public AccoutSetWaernEntityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        // IF NOT EXISTS is added only when ifNotExists is true; otherwise creating an existing
        // table raises an SQL error.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "'ACCOUT_SET_WAERN_ENTITY' (" + //
                "'ACCOUNT_ALERT_ID' INTEGER," + // 0: accountAlertId
                "'CLIENT_ID' INTEGER," + // 1: clientId
                "'FULL_NAME' TEXT," + // 2: fullName
                "'CLIENT_PIC_URL' TEXT," + // 3: clientPicUrl
                "'ALERT_TYPE' TEXT," + // 4: alertType
                "'ALERT_TYPE_VALUE' REAL," + // 5: alertTypeValue
                "'LESS_THAN' INTEGER," + // 6: lessThan
                "'GREATER_THAN' INTEGER);"); // 7: greaterThan
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        // Without ifExists, dropping a missing table raises an SQL error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "'ACCOUT_SET_WAERN_ENTITY'";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected void bindValues(SQLiteStatement stmt, AccoutSetWaernEntity entity) {
        // Clears leftover bindings from the previous entity, because null fields are skipped below
        // and would otherwise keep the earlier value rather than NULL.
        stmt.clearBindings();
 
        Long accountAlertId = entity.getAccountAlertId();
        if (accountAlertId != null) {
            // accountAlertId is an ordinary nullable INTEGER column here, not a key; a null leaves
            // the parameter NULL.
            stmt.bindLong(1, accountAlertId);
        }
 
        Long clientId = entity.getClientId();
        if (clientId != null) {
            stmt.bindLong(2, clientId);
        }
 
        String fullName = entity.getFullName();
        if (fullName != null) {
            stmt.bindString(3, fullName);
        }
 
        String clientPicUrl = entity.getClientPicUrl();
        if (clientPicUrl != null) {
            stmt.bindString(4, clientPicUrl);
        }
 
        String alertType = entity.getAlertType();
        if (alertType != null) {
            stmt.bindString(5, alertType);
        }
 
        Double alertTypeValue = entity.getAlertTypeValue();
        if (alertTypeValue != null) {
            stmt.bindDouble(6, alertTypeValue);
        }
 
        Integer lessThan = entity.getLessThan();
        if (lessThan != null) {
            // Integer values are widened to long for binding, e.g. 5 is bound as 5L.
            stmt.bindLong(7, lessThan);
        }
 
        Integer greaterThan = entity.getGreaterThan();
        if (greaterThan != null) {
            stmt.bindLong(8, greaterThan);
        }
    }

    /** @inheritdoc */
    @Override
    public Void readKey(Cursor cursor, int offset) {
        // Returns null because the table defines no primary key column.
        return null;
    }    

    /** @inheritdoc */
    @Override
    public AccoutSetWaernEntity readEntity(Cursor cursor, int offset) {
        // Cursor getters run only when isNull is false, so NULL columns become null fields rather
        // than zero values.
        AccoutSetWaernEntity entity = new AccoutSetWaernEntity( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // accountAlertId
            cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1), // clientId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // fullName
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // clientPicUrl
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // alertType
            cursor.isNull(offset + 5) ? null : cursor.getDouble(offset + 5), // alertTypeValue
            cursor.isNull(offset + 6) ? null : cursor.getInt(offset + 6), // lessThan
            cursor.isNull(offset + 7) ? null : cursor.getInt(offset + 7) // greaterThan
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, AccoutSetWaernEntity entity, int offset) {
        // Refreshes an existing instance in place, in the same column order as the constructor
        // call above.
        entity.setAccountAlertId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setClientId(cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1));
        entity.setFullName(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setClientPicUrl(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setAlertType(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        // alertTypeValue is read as a double from its REAL column.
        entity.setAlertTypeValue(cursor.isNull(offset + 5) ? null : cursor.getDouble(offset + 5));
        entity.setLessThan(cursor.isNull(offset + 6) ? null : cursor.getInt(offset + 6));
        entity.setGreaterThan(cursor.isNull(offset + 7) ? null : cursor.getInt(offset + 7));
     }
    
    /** @inheritdoc */
    @Override
    protected Void updateKeyAfterInsert(AccoutSetWaernEntity entity, long rowId) {
        // Unsupported or missing PK type
        return null;
    }
    
    /** @inheritdoc */
    @Override
    public Void getKey(AccoutSetWaernEntity entity) {
        // With no key column, this method always returns null.
        return null;
    }

    /** @inheritdoc */
    @Override    
    protected boolean isEntityUpdateable() {
        return true;
    }
    
}
