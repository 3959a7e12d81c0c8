/*
 * Maps FinaceExaminationEntity objects to rows of the FINACE_EXAMINATION_ENTITY SQLite table for
 * greenDAO's AbstractDao, which runs inserts, queries and updates and calls back into this class.
 * createTable and dropTable manage the schema, and bindValues copies an entity's nineteen fields
 * into a prepared statement. The two readEntity methods copy a cursor row back into a new or an
 * existing entity. All of them rely on one column order, the ordinals in
 * FinaceExaminationEntityDao$Properties, so adding or reordering a column means changing every one
 * of them together. The table has no primary key, so the key type is Void and every key method
 * returns null.
 */
package cn.com.dalrelix.zalnetix.finance.secret.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import cn.com.dalrelix.zalnetix.finance.secret.entity.FinaceExaminationEntity;

import de.greenrobot.dao.session.DaoSession;
import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.internal.DaoConfig;

/**
 * The Void key type goes with getKey, readKey and updateKeyAfterInsert all returning null, so an
 * entity handled here carries no key that points back to its row.
 */
public class FinaceExaminationEntityDao extends AbstractDao<FinaceExaminationEntity, Void> {

    /**
     * Must stay equal to the table name written literally inside createTable and dropTable,
     * because those statements do not use this constant.
     */
    public static final String TABLENAME = "FINACE_EXAMINATION_ENTITY";

    public FinaceExaminationEntityDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * Also passes the owning DaoSession to the base class along with the config.
     */
    public FinaceExaminationEntityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        // With ifNotExists true the statement becomes CREATE TABLE IF NOT EXISTS, so calling it on
        // a database that already has the table does nothing instead of failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Every column is nullable and none is a key; the trailing number on each column is its
        // position, which readEntity reads at offset plus that number.
        db.execSQL("CREATE TABLE " + constraint + "'FINACE_EXAMINATION_ENTITY' (" +
                "'CLIENT_ID' INTEGER," + // 0: clientId
                "'USER_ID' INTEGER," + // 1: userId
                "'DPT_ASSETS' INTEGER," + // 2: dptAssets
                "'SOP_ASSETS' INTEGER," + // 3: sopAssets
                "'FNA_ASSETS' INTEGER," + // 4: fnaAssets
                "'PPT_ASSETS' INTEGER," + // 5: pptAssets
                "'OAS_ASSETS' INTEGER," + // 6: oasAssets
                "'OLN_LIABILITY' INTEGER," + // 7: olnLiability
                "'OML_LIABILITY' INTEGER," + // 8: omlLiability
                "'SLR_INCOME' INTEGER," + // 9: slrIncome
                "'OIC_INCOME' INTEGER," + // 10: oicIncome
                "'HEP_EXPENSE' INTEGER," + // 11: hepExpense
                "'RES_EXPENSE' INTEGER," + // 12: resExpense
                "'MPM_EXPENSE' INTEGER," + // 13: mpmExpense
                "'REX_EXPENSE' INTEGER," + // 14: rexExpense
                "'LIE_EXPENSE' INTEGER," + // 15: lieExpense
                "'OLR_EXPENSE' INTEGER," + // 16: olrExpense
                "'OEX_EXPENSE' INTEGER," + // 17: oexExpense
                "'VERSION_TYPE' TEXT);"); // 18: versionType
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        // Dropping the table removes all stored rows; with ifExists false, a missing table makes
        // execSQL throw.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "'FINACE_EXAMINATION_ENTITY'";
        db.execSQL(sql);
    }

    @Override
    protected void bindValues(SQLiteStatement stmt, FinaceExaminationEntity entity) {
        // The statement is reused between entities, and a null field is simply left unbound, so
        // clearing first is what turns it into SQL NULL: without it, an entity with dptAssets 5
        // followed by one with dptAssets null would store 5 twice.
        stmt.clearBindings();
 
        Long clientId = entity.getClientId();
        if (clientId != null) {
            // Bind indexes are 1-based, so each index is the property ordinal plus one; clientId
            // is ordinal 0 and binds at index 1.
            stmt.bindLong(1, clientId);
        }
 
        Long userId = entity.getUserId();
        if (userId != null) {
            stmt.bindLong(2, userId);
        }
 
        Integer dptAssets = entity.getDptAssets();
        if (dptAssets != null) {
            // Integer fields are widened to long for bindLong and land in the INTEGER column.
            stmt.bindLong(3, dptAssets);
        }
 
        Integer sopAssets = entity.getSopAssets();
        if (sopAssets != null) {
            stmt.bindLong(4, sopAssets);
        }
 
        Integer fnaAssets = entity.getFnaAssets();
        if (fnaAssets != null) {
            stmt.bindLong(5, fnaAssets);
        }
 
        Integer pptAssets = entity.getPptAssets();
        if (pptAssets != null) {
            stmt.bindLong(6, pptAssets);
        }
 
        Integer oasAssets = entity.getOasAssets();
        if (oasAssets != null) {
            stmt.bindLong(7, oasAssets);
        }
 
        Integer olnLiability = entity.getOlnLiability();
        if (olnLiability != null) {
            stmt.bindLong(8, olnLiability);
        }
 
        Integer omlLiability = entity.getOmlLiability();
        if (omlLiability != null) {
            stmt.bindLong(9, omlLiability);
        }
 
        Integer slrIncome = entity.getSlrIncome();
        if (slrIncome != null) {
            stmt.bindLong(10, slrIncome);
        }
 
        Integer oicIncome = entity.getOicIncome();
        if (oicIncome != null) {
            stmt.bindLong(11, oicIncome);
        }
 
        Integer hepExpense = entity.getHepExpense();
        if (hepExpense != null) {
            stmt.bindLong(12, hepExpense);
        }
 
        Integer resExpense = entity.getResExpense();
        if (resExpense != null) {
            stmt.bindLong(13, resExpense);
        }
 
        Integer mpmExpense = entity.getMpmExpense();
        if (mpmExpense != null) {
            stmt.bindLong(14, mpmExpense);
        }
 
        Integer rexExpense = entity.getRexExpense();
        if (rexExpense != null) {
            stmt.bindLong(15, rexExpense);
        }
 
        Integer lieExpense = entity.getLieExpense();
        if (lieExpense != null) {
            stmt.bindLong(16, lieExpense);
        }
 
        Integer olrExpense = entity.getOlrExpense();
        if (olrExpense != null) {
            stmt.bindLong(17, olrExpense);
        }
 
        Integer oexExpense = entity.getOexExpense();
        if (oexExpense != null) {
            stmt.bindLong(18, oexExpense);
        }
 
        String versionType = entity.getVersionType();
        if (versionType != null) {
            // Ordinal 18 becomes index 19, the last parameter of the statement.
            stmt.bindString(19, versionType);
        }
    }

    @Override
    protected Void updateKeyAfterInsert(FinaceExaminationEntity entity, long rowId) {
        // There is no key column, so the SQLite row id of the insert is not stored on the entity.
        return null;
    }
    
    @Override
    public Void getKey(FinaceExaminationEntity entity) {
        // Returns null for every entity, so the base class has no key by which to identify this
        // entity's row.
        return null;
    }

    @Override
    protected boolean isEntityUpdateable() {
        // Tells the base class that entities of this type are mutable; the three-argument
        // readEntity below writes into an existing instance through its setters.
        return true;
    }
    
    @Override
    public FinaceExaminationEntity readEntity(Cursor cursor, int offset) {
        // offset is the cursor index of this entity's first column, which is 0 for a plain query
        // on this table, and each field sits at offset plus its ordinal. The isNull checks keep
        // SQL NULL as Java null rather than relying on what getLong or getInt return for a NULL
        // column.
        FinaceExaminationEntity entity = new FinaceExaminationEntity(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // clientId
            cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1), // userId
            cursor.isNull(offset + 2) ? null : cursor.getInt(offset + 2), // dptAssets
            cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3), // sopAssets
            cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4), // fnaAssets
            cursor.isNull(offset + 5) ? null : cursor.getInt(offset + 5), // pptAssets
            cursor.isNull(offset + 6) ? null : cursor.getInt(offset + 6), // oasAssets
            cursor.isNull(offset + 7) ? null : cursor.getInt(offset + 7), // olnLiability
            cursor.isNull(offset + 8) ? null : cursor.getInt(offset + 8), // omlLiability
            cursor.isNull(offset + 9) ? null : cursor.getInt(offset + 9), // slrIncome
            cursor.isNull(offset + 10) ? null : cursor.getInt(offset + 10), // oicIncome
            cursor.isNull(offset + 11) ? null : cursor.getInt(offset + 11), // hepExpense
            cursor.isNull(offset + 12) ? null : cursor.getInt(offset + 12), // resExpense
            cursor.isNull(offset + 13) ? null : cursor.getInt(offset + 13), // mpmExpense
            cursor.isNull(offset + 14) ? null : cursor.getInt(offset + 14), // rexExpense
            cursor.isNull(offset + 15) ? null : cursor.getInt(offset + 15), // lieExpense
            cursor.isNull(offset + 16) ? null : cursor.getInt(offset + 16), // olrExpense
            cursor.isNull(offset + 17) ? null : cursor.getInt(offset + 17), // oexExpense
            cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18) // versionType
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, FinaceExaminationEntity entity, int offset) {
        // Overwrites every field of the given entity and sets null where the row holds NULL, so no
        // earlier value survives the read.
        entity.setClientId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setUserId(cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1));
        entity.setDptAssets(cursor.isNull(offset + 2) ? null : cursor.getInt(offset + 2));
        entity.setSopAssets(cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3));
        entity.setFnaAssets(cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4));
        entity.setPptAssets(cursor.isNull(offset + 5) ? null : cursor.getInt(offset + 5));
        entity.setOasAssets(cursor.isNull(offset + 6) ? null : cursor.getInt(offset + 6));
        entity.setOlnLiability(cursor.isNull(offset + 7) ? null : cursor.getInt(offset + 7));
        entity.setOmlLiability(cursor.isNull(offset + 8) ? null : cursor.getInt(offset + 8));
        entity.setSlrIncome(cursor.isNull(offset + 9) ? null : cursor.getInt(offset + 9));
        entity.setOicIncome(cursor.isNull(offset + 10) ? null : cursor.getInt(offset + 10));
        entity.setHepExpense(cursor.isNull(offset + 11) ? null : cursor.getInt(offset + 11));
        entity.setResExpense(cursor.isNull(offset + 12) ? null : cursor.getInt(offset + 12));
        entity.setMpmExpense(cursor.isNull(offset + 13) ? null : cursor.getInt(offset + 13));
        entity.setRexExpense(cursor.isNull(offset + 14) ? null : cursor.getInt(offset + 14));
        entity.setLieExpense(cursor.isNull(offset + 15) ? null : cursor.getInt(offset + 15));
        entity.setOlrExpense(cursor.isNull(offset + 16) ? null : cursor.getInt(offset + 16));
        entity.setOexExpense(cursor.isNull(offset + 17) ? null : cursor.getInt(offset + 17));
        entity.setVersionType(cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18));
     }
    
    @Override
    public Void readKey(Cursor cursor, int offset) {
        // The row has no key column to read, so null is returned whatever the cursor holds.
        return null;
    }    
}
