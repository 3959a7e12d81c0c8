/*
 * Maps ClientCustomerEntity objects to the CLIENT_CUSTOMER_ENTITY SQLite table for greenDAO's
 * AbstractDao. createTable and dropTable manage the schema, and bindValues writes an entity into
 * an insert or update statement. readEntity and readKey read a cursor row back, and
 * updateKeyAfterInsert stores the new row id on the entity. All of them rely on one column order
 * from 0 to 26, shared with ClientCustomerEntityDao$Properties: a field's cursor offset equals its
 * ordinal, and its bind index is the ordinal plus one. Dates are kept as milliseconds and Doubles
 * as REAL.
 */
package cn.com.dalrelix.zalnetix.group.finance.secret.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import cn.com.dalrelix.zalnetix.group.finance.secret.entity.ClientCustomerEntity;

import de.greenrobot.dao.session.DaoSession;
import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.internal.DaoConfig;

/** 
 * DAO for table "CLIENT_CUSTOMER_ENTITY".
*/
public class ClientCustomerEntityDao extends AbstractDao<ClientCustomerEntity, Long> {

    /**
     * The table name is also written, quoted, into the SQL built by createTable and dropTable.
     */
    public static final String TABLENAME = "CLIENT_CUSTOMER_ENTITY";

    /**
     * Builds the DAO without a session; the second constructor also passes a DaoSession to
     * AbstractDao.
     */
    public ClientCustomerEntityDao(DaoConfig config) {
        super(config);
    }
    
    public ClientCustomerEntityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        // With ifNotExists the statement does nothing when the table already exists, so calling it
        // again leaves an existing table and its rows untouched.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Column order here fixes the cursor offsets read in readEntity; only _id has a
        // constraint, so every other column may hold NULL.
        db.execSQL("CREATE TABLE " + constraint + "'CLIENT_CUSTOMER_ENTITY' (" + //
                "'_id' INTEGER PRIMARY KEY ," + // 0: id
                "'USER_ID' INTEGER," + // 1: userId
                "'FULL_NAME' TEXT," + // 2: fullName
                "'GENDER' TEXT," + // 3: gender
                "'CITIZEN_ID' TEXT," + // 4: citizenID
                "'BIRTHPLACE' TEXT," + // 5: birthplace
                "'MARITAL_STATUS' TEXT," + // 6: maritalStatus
                "'CO_CLIENT_ID' TEXT," + // 7: coClientID
                "'TITLE' TEXT," + // 8: title
                "'BIRTHDAY' INTEGER," + // 9: birthday
                "'PROSPECT' TEXT," + // 10: prospect
                "'CONVERT_DATE' INTEGER," + // 11: convertDate
                "'HOME_PHONE' TEXT," + // 12: homePhone
                "'MOBILE' TEXT," + // 13: mobile
                "'CORRESPONDENCE_ADDRESS' TEXT," + // 14: correspondenceAddress
                "'EMAIL' TEXT," + // 15: email
                "'BIOGRAPHY' TEXT," + // 16: biography
                "'PRODUCT_INTEREST' TEXT," + // 17: productInterest
                "'WORK_DETAILS' TEXT," + // 18: workDetails
                "'WEALTH_SOURCE' TEXT," + // 19: wealthSource
                "'CLIENT_PINYIN' TEXT," + // 20: clientPinyin
                "'CLIENT_PIC_URL' TEXT," + // 21: clientPicUrl
                "'COMPANY_ID' TEXT," + // 22: companyId
                "'YEAR_INCOME' TEXT," + // 23: yearIncome
                "'ACCESSED_DATE' INTEGER," + // 24: accessedDate
                "'RETURN1_M' REAL," + // 25: return1M
                "'RETURN1_W' REAL);"); // 26: return1W
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        // Without ifExists, dropping a table that does not exist makes execSQL throw an
        // SQLException.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "'CLIENT_CUSTOMER_ENTITY'";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected void bindValues(SQLiteStatement stmt, ClientCustomerEntity entity) {
        // Clearing first matters because null fields are skipped below; without it a reused
        // statement would keep the previous entity's value at that index instead of NULL.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            // Bind indexes start at 1, so column ordinal n binds at n + 1; a null id leaves _id
            // NULL, and SQLite then picks the row id.
            stmt.bindLong(1, id);
        }
 
        Integer userId = entity.getUserId();
        if (userId != null) {
            // The Integer is widened to long for binding and read back with getInt.
            stmt.bindLong(2, userId);
        }
 
        String fullName = entity.getFullName();
        if (fullName != null) {
            stmt.bindString(3, fullName);
        }
 
        String gender = entity.getGender();
        if (gender != null) {
            stmt.bindString(4, gender);
        }
 
        String citizenID = entity.getCitizenID();
        // citizenID goes into a TEXT column, so its characters, leading zeros included, are stored
        // as given.
        if (citizenID != null) {
            stmt.bindString(5, citizenID);
        }
 
        String birthplace = entity.getBirthplace();
        if (birthplace != null) {
            stmt.bindString(6, birthplace);
        }
 
        String maritalStatus = entity.getMaritalStatus();
        if (maritalStatus != null) {
            stmt.bindString(7, maritalStatus);
        }
 
        String coClientID = entity.getCoClientID();
        if (coClientID != null) {
            stmt.bindString(8, coClientID);
        }
 
        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(9, title);
        }
 
        java.util.Date birthday = entity.getBirthday();
        if (birthday != null) {
            // A Date is written as its getTime() milliseconds into an INTEGER column; readEntity
            // rebuilds it with new Date(long).
            stmt.bindLong(10, birthday.getTime());
        }
 
        String prospect = entity.getProspect();
        if (prospect != null) {
            stmt.bindString(11, prospect);
        }
 
        java.util.Date convertDate = entity.getConvertDate();
        if (convertDate != null) {
            stmt.bindLong(12, convertDate.getTime());
        }
 
        String homePhone = entity.getHomePhone();
        if (homePhone != null) {
            stmt.bindString(13, homePhone);
        }
 
        String mobile = entity.getMobile();
        if (mobile != null) {
            stmt.bindString(14, mobile);
        }
 
        String correspondenceAddress = entity.getCorrespondenceAddress();
        if (correspondenceAddress != null) {
            stmt.bindString(15, correspondenceAddress);
        }
 
        String email = entity.getEmail();
        if (email != null) {
            stmt.bindString(16, email);
        }
 
        String biography = entity.getBiography();
        if (biography != null) {
            stmt.bindString(17, biography);
        }
 
        String productInterest = entity.getProductInterest();
        if (productInterest != null) {
            stmt.bindString(18, productInterest);
        }
 
        String workDetails = entity.getWorkDetails();
        if (workDetails != null) {
            stmt.bindString(19, workDetails);
        }
 
        String wealthSource = entity.getWealthSource();
        if (wealthSource != null) {
            stmt.bindString(20, wealthSource);
        }
 
        String clientPinyin = entity.getClientPinyin();
        if (clientPinyin != null) {
            stmt.bindString(21, clientPinyin);
        }
 
        String clientPicUrl = entity.getClientPicUrl();
        if (clientPicUrl != null) {
            stmt.bindString(22, clientPicUrl);
        }
 
        String companyId = entity.getCompanyId();
        if (companyId != null) {
            stmt.bindString(23, companyId);
        }
 
        String yearIncome = entity.getYearIncome();
        if (yearIncome != null) {
            // yearIncome is bound as text, not as a number, to match its TEXT column.
            stmt.bindString(24, yearIncome);
        }
 
        java.util.Date accessedDate = entity.getAccessedDate();
        if (accessedDate != null) {
            // accessedDate follows the same millisecond form as birthday and convertDate.
            stmt.bindLong(25, accessedDate.getTime());
        }
 
        Double return1M = entity.getReturn1M();
        if (return1M != null) {
            // Doubles go into REAL columns and come back through getDouble.
            stmt.bindDouble(26, return1M);
        }
 
        Double return1W = entity.getReturn1W();
        if (return1W != null) {
            // Index 27 is the last of the 27 columns; adding a field means extending this method,
            // createTable, both readEntity methods and the Properties class in the same order.
            stmt.bindDouble(27, return1W);
        }
    }

    /** @inheritdoc */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is where this table's columns start in the cursor row, so the key is the first of
        // them; a NULL _id gives null.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public ClientCustomerEntity readEntity(Cursor cursor, int offset) {
        // Arguments must follow the order of the entity constructor's parameters, which here
        // matches the column order. A NULL column becomes a null field, not 0 or an empty string,
        // and a stored 0 in a date column becomes the epoch date.
        ClientCustomerEntity entity = new ClientCustomerEntity( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1), // userId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // fullName
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // gender
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // citizenID
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // birthplace
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // maritalStatus
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // coClientID
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // title
            cursor.isNull(offset + 9) ? null : new java.util.Date(cursor.getLong(offset + 9)), // birthday
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // prospect
            cursor.isNull(offset + 11) ? null : new java.util.Date(cursor.getLong(offset + 11)), // convertDate
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // homePhone
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // mobile
            cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14), // correspondenceAddress
            cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15), // email
            cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16), // biography
            cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17), // productInterest
            cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18), // workDetails
            cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19), // wealthSource
            cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20), // clientPinyin
            cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21), // clientPicUrl
            cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22), // companyId
            cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23), // yearIncome
            cursor.isNull(offset + 24) ? null : new java.util.Date(cursor.getLong(offset + 24)), // accessedDate
            cursor.isNull(offset + 25) ? null : cursor.getDouble(offset + 25), // return1M
            cursor.isNull(offset + 26) ? null : cursor.getDouble(offset + 26) // return1W
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, ClientCustomerEntity entity, int offset) {
        // Overwrites every field of an existing entity in place, setting a field to null wherever
        // its column is NULL, so nothing from the entity's earlier state remains.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setUserId(cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1));
        entity.setFullName(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setGender(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setCitizenID(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setBirthplace(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setMaritalStatus(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setCoClientID(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setTitle(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        // Each read creates a new Date object from the stored milliseconds.
        entity.setBirthday(cursor.isNull(offset + 9) ? null : new java.util.Date(cursor.getLong(offset + 9)));
        entity.setProspect(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setConvertDate(cursor.isNull(offset + 11) ? null : new java.util.Date(cursor.getLong(offset + 11)));
        entity.setHomePhone(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setMobile(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setCorrespondenceAddress(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        entity.setEmail(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
        entity.setBiography(cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16));
        entity.setProductInterest(cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17));
        entity.setWorkDetails(cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18));
        entity.setWealthSource(cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19));
        entity.setClientPinyin(cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20));
        entity.setClientPicUrl(cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21));
        entity.setCompanyId(cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22));
        entity.setYearIncome(cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23));
        entity.setAccessedDate(cursor.isNull(offset + 24) ? null : new java.util.Date(cursor.getLong(offset + 24)));
        entity.setReturn1M(cursor.isNull(offset + 25) ? null : cursor.getDouble(offset + 25));
        entity.setReturn1W(cursor.isNull(offset + 26) ? null : cursor.getDouble(offset + 26));
     }
    
    /** @inheritdoc */
    @Override
    protected Long updateKeyAfterInsert(ClientCustomerEntity entity, long rowId) {
        // After an insert, the row id returned by SQLite becomes the entity's id, so an entity
        // inserted with a null id carries its key afterwards.
        entity.setId(rowId);
        // The same row id is returned to AbstractDao as the new key.
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(ClientCustomerEntity entity) {
        // A null entity gives a null key rather than an exception.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    protected boolean isEntityUpdateable() {
        // Tells AbstractDao that stored rows of this entity may be updated.
        return true;
    }
    
}
