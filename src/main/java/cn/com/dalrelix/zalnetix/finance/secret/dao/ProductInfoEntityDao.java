/*
 * Maps ProductInfoEntity objects to rows of the PRODUCT_INFO_ENTITY SQLite table for the greenDAO
 * AbstractDao base class, keyed by the Long id in the '_id' column. createTable and dropTable
 * manage the schema, and bindValues writes an entity's 23 fields into a prepared statement. The
 * two readEntity methods rebuild those fields from a cursor, and updateKeyAfterInsert copies the
 * rowid SQLite assigned back into the entity. All of these rely on one fixed column order: the
 * column at ordinal i is bound at statement index i + 1 and read at cursor position offset + i, as
 * listed in ProductInfoEntityDao$Properties.
 */
package cn.com.dalrelix.zalnetix.finance.secret.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import cn.com.dalrelix.zalnetix.finance.secret.entity.ProductInfoEntity;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.session.DaoSession;
import de.greenrobot.dao.internal.DaoConfig;

import java.util.Date;

/** 
 * DAO for table "PRODUCT_INFO_ENTITY".
*/
public class ProductInfoEntityDao extends AbstractDao<ProductInfoEntity, Long> {

    /**
     * Table name as it appears in the SQL below; it must stay equal to the quoted name in
     * createTable and dropTable.
     */
    public static final String TABLENAME = "PRODUCT_INFO_ENTITY";

    public ProductInfoEntityDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * Same as the constructor above but also hands a DaoSession to AbstractDao.
     */
    public ProductInfoEntityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        // With ifNotExists true the statement becomes CREATE TABLE IF NOT EXISTS, so calling it on
        // a database that already has the table does nothing instead of making execSQL throw an
        // SQLException.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // '_id' is INTEGER PRIMARY KEY, so it aliases SQLite's rowid, and inserting a row with
        // NULL there makes SQLite pick the next rowid. Dates go in INTEGER columns as milliseconds
        // and Double fields in REAL columns; no column has a NOT NULL constraint, so every field
        // may be null.
        db.execSQL("CREATE TABLE " + constraint + "'PRODUCT_INFO_ENTITY' (" +
                "'_id' INTEGER PRIMARY KEY ," + // 0: id
                "'ASSET_TYPE' TEXT," + // 1: assetType
                "'ASSET_TYPE_NAME' TEXT," + // 2: assetTypeName
                "'FUND_NAME' TEXT," + // 3: fundName
                "'DAY_UPS_AND_DOWNS' REAL," + // 4: dayUpsAndDowns
                "'ONE_MONTH_RETURN' REAL," + // 5: oneMonthReturn
                "'THREE_MONTH_RETURN' REAL," + // 6: threeMonthReturn
                "'SIX_MONTH_RETURN' REAL," + // 7: sixMonthReturn
                "'YEAR_RETURN' REAL," + // 8: yearReturn
                "'THREE_YEAR_RETURN' REAL," + // 9: threeYearReturn
                "'LATEST_PRICE' REAL," + // 10: latestPrice
                "'AWB_FUND_ID' TEXT," + // 11: awbFundID
                "'LAUNCH_DATE' INTEGER," + // 12: launchDate
                "'FUND_SIZE' TEXT," + // 13: fundSize
                "'FUND_COMPANY_NAME' TEXT," + // 14: fundCompanyName
                "'RESEARCH_RATING_IMAGE_URL' INTEGER," + // 15: researchRatingImageUrl
                "'FUNDS_MANAGER' TEXT," + // 16: fundsManager
                "'INITIAL_FEE' REAL," + // 17: initialFee
                "'MIN_INIT_INVEST_LS' TEXT," + // 18: minInitInvestLS
                "'FUND_PIN_YIN' TEXT," + // 19: fundPinYin
                "'IS_COLLECTION' TEXT," + // 20: isCollection
                "'IS_MY_PRODUCT' TEXT," + // 21: isMyProduct
                "'ISCHECK' TEXT);"); // 22: ischeck
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        // ifExists adds IF EXISTS so dropping a missing table is a no-op rather than an error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "'PRODUCT_INFO_ENTITY'";
        db.execSQL(sql);
    }

    @Override
    protected void bindValues(SQLiteStatement stmt, ProductInfoEntity entity) {
        // Clearing first makes every parameter SQL NULL, so a field skipped below because it is
        // null stores NULL rather than a value left bound from an earlier use of the same
        // statement.
        stmt.clearBindings();
 
        // Bind indexes are 1-based, one more than the property ordinal: id (ordinal 0) goes to
        // index 1 and ischeck (ordinal 22) to index 23. A null id stays unbound, which lets SQLite
        // assign a new rowid on insert.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String assetType = entity.getAssetType();
        if (assetType != null) {
            stmt.bindString(2, assetType);
        }
 
        String assetTypeName = entity.getAssetTypeName();
        if (assetTypeName != null) {
            stmt.bindString(3, assetTypeName);
        }
 
        String fundName = entity.getFundName();
        if (fundName != null) {
            stmt.bindString(4, fundName);
        }
 
        Double dayUpsAndDowns = entity.getDayUpsAndDowns();
        if (dayUpsAndDowns != null) {
            stmt.bindDouble(5, dayUpsAndDowns);
        }
 
        Double oneMonthReturn = entity.getOneMonthReturn();
        if (oneMonthReturn != null) {
            stmt.bindDouble(6, oneMonthReturn);
        }
 
        Double threeMonthReturn = entity.getThreeMonthReturn();
        if (threeMonthReturn != null) {
            stmt.bindDouble(7, threeMonthReturn);
        }
 
        Double sixMonthReturn = entity.getSixMonthReturn();
        if (sixMonthReturn != null) {
            stmt.bindDouble(8, sixMonthReturn);
        }
 
        Double yearReturn = entity.getYearReturn();
        if (yearReturn != null) {
            stmt.bindDouble(9, yearReturn);
        }
 
        Double threeYearReturn = entity.getThreeYearReturn();
        if (threeYearReturn != null) {
            stmt.bindDouble(10, threeYearReturn);
        }
 
        Double latestPrice = entity.getLatestPrice();
        if (latestPrice != null) {
            stmt.bindDouble(11, latestPrice);
        }
 
        String awbFundID = entity.getAwbFundID();
        if (awbFundID != null) {
            stmt.bindString(12, awbFundID);
        }
 
        // The Date is stored as its getTime millisecond count and rebuilt with new Date(long) in
        // readEntity, so the round trip keeps millisecond precision.
        Date launchDate = entity.getLaunchDate();
        if (launchDate != null) {
            stmt.bindLong(13, launchDate.getTime());
        }
 
        String fundSize = entity.getFundSize();
        if (fundSize != null) {
            stmt.bindString(14, fundSize);
        }
 
        String fundCompanyName = entity.getFundCompanyName();
        if (fundCompanyName != null) {
            stmt.bindString(15, fundCompanyName);
        }
 
        // The Integer widens to long for bindLong and is read back with getInt.
        Integer researchRatingImageUrl = entity.getResearchRatingImageUrl();
        if (researchRatingImageUrl != null) {
            stmt.bindLong(16, researchRatingImageUrl);
        }
 
        String fundsManager = entity.getFundsManager();
        if (fundsManager != null) {
            stmt.bindString(17, fundsManager);
        }
 
        Double initialFee = entity.getInitialFee();
        if (initialFee != null) {
            stmt.bindDouble(18, initialFee);
        }
 
        String minInitInvestLS = entity.getMinInitInvestLS();
        if (minInitInvestLS != null) {
            stmt.bindString(19, minInitInvestLS);
        }
 
        String fundPinYin = entity.getFundPinYin();
        if (fundPinYin != null) {
            stmt.bindString(20, fundPinYin);
        }
 
        String isCollection = entity.getIsCollection();
        if (isCollection != null) {
            stmt.bindString(21, isCollection);
        }
 
        String isMyProduct = entity.getIsMyProduct();
        if (isMyProduct != null) {
            stmt.bindString(22, isMyProduct);
        }
 
        String ischeck = entity.getIscheck();
        if (ischeck != null) {
            stmt.bindString(23, ischeck);
        }
    }

    /**
     * Returns null for a NULL '_id'; the isNull check is needed because getLong yields a primitive
     * and cannot represent a missing value.
     */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /**
     * offset is the cursor position of this entity's first column, so column i is read at offset +
     * i. Each NULL column becomes a null field, because the cursor getters return primitives. The
     * arguments are positional, so their order must match the ProductInfoEntity constructor's
     * parameter order, which follows the property ordinals.
     */
    @Override
    public ProductInfoEntity readEntity(Cursor cursor, int offset) {
        ProductInfoEntity entity = new ProductInfoEntity(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // assetType
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // assetTypeName
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // fundName
            cursor.isNull(offset + 4) ? null : cursor.getDouble(offset + 4), // dayUpsAndDowns
            cursor.isNull(offset + 5) ? null : cursor.getDouble(offset + 5), // oneMonthReturn
            cursor.isNull(offset + 6) ? null : cursor.getDouble(offset + 6), // threeMonthReturn
            cursor.isNull(offset + 7) ? null : cursor.getDouble(offset + 7), // sixMonthReturn
            cursor.isNull(offset + 8) ? null : cursor.getDouble(offset + 8), // yearReturn
            cursor.isNull(offset + 9) ? null : cursor.getDouble(offset + 9), // threeYearReturn
            cursor.isNull(offset + 10) ? null : cursor.getDouble(offset + 10), // latestPrice
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // awbFundID
            cursor.isNull(offset + 12) ? null : new Date(cursor.getLong(offset + 12)), // launchDate
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // fundSize
            cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14), // fundCompanyName
            cursor.isNull(offset + 15) ? null : cursor.getInt(offset + 15), // researchRatingImageUrl
            cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16), // fundsManager
            cursor.isNull(offset + 17) ? null : cursor.getDouble(offset + 17), // initialFee
            cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18), // minInitInvestLS
            cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19), // fundPinYin
            cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20), // isCollection
            cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21), // isMyProduct
            cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22) // ischeck
        );
        return entity;
    }
     
    /**
     * Same decoding as the method above but written into an existing entity through its setters,
     * so a caller can refresh an object it already holds instead of building a new one.
     */
    @Override
    public void readEntity(Cursor cursor, ProductInfoEntity entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setAssetType(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setAssetTypeName(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setFundName(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setDayUpsAndDowns(cursor.isNull(offset + 4) ? null : cursor.getDouble(offset + 4));
        entity.setOneMonthReturn(cursor.isNull(offset + 5) ? null : cursor.getDouble(offset + 5));
        entity.setThreeMonthReturn(cursor.isNull(offset + 6) ? null : cursor.getDouble(offset + 6));
        entity.setSixMonthReturn(cursor.isNull(offset + 7) ? null : cursor.getDouble(offset + 7));
        entity.setYearReturn(cursor.isNull(offset + 8) ? null : cursor.getDouble(offset + 8));
        entity.setThreeYearReturn(cursor.isNull(offset + 9) ? null : cursor.getDouble(offset + 9));
        entity.setLatestPrice(cursor.isNull(offset + 10) ? null : cursor.getDouble(offset + 10));
        entity.setAwbFundID(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setLaunchDate(cursor.isNull(offset + 12) ? null : new Date(cursor.getLong(offset + 12)));
        entity.setFundSize(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setFundCompanyName(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        entity.setResearchRatingImageUrl(cursor.isNull(offset + 15) ? null : cursor.getInt(offset + 15));
        entity.setFundsManager(cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16));
        entity.setInitialFee(cursor.isNull(offset + 17) ? null : cursor.getDouble(offset + 17));
        entity.setMinInitInvestLS(cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18));
        entity.setFundPinYin(cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19));
        entity.setIsCollection(cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20));
        entity.setIsMyProduct(cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21));
        entity.setIscheck(cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22));
     }
    
    /**
     * Called with the rowid of a fresh insert; since '_id' is the rowid alias, that value is the
     * row's key and is stored into the entity and returned. For example, inserting with a null id
     * into a table whose largest rowid is 41 normally yields 42, which becomes the entity's id.
     */
    @Override
    protected Long updateKeyAfterInsert(ProductInfoEntity entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }
    
    /**
     * Returns the entity's id, or null for a null entity; an entity whose id was never set also
     * gives null.
     */
    @Override
    public Long getKey(ProductInfoEntity entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /**
     * Constant true: entities of this table are reported to the AbstractDao base class as
     * updatable.
     */
    @Override    
    protected boolean isEntityUpdateable() {
        return true;
    }
    
}
