/*
 * Describes each column of the examination table to greenDAO as a Property holding an ordinal, a
 * Java type, the entity field name, a primary-key flag and the SQL column name. The ordinals run
 * from 0 to 18. Each must match the column's position in the DAO's CREATE TABLE statement and the
 * cursor offset its readEntity methods use, and the ordinal plus one is the bind index in
 * bindValues. No property is flagged as primary key, which is why the DAO is keyed by Void.
 */
package cn.com.dalrelix.zalnetix.finance.secret.dao;

import de.greenrobot.dao.Property;

/**
 * Properties of entity FinaceExaminationEntity.<br/>
 * Can be used for referencing column names.
*/
public class FinaceExaminationEntityDao$Properties {
    /**
     * Ordinals 0 and 1 are Long, and ordinals 2 to 17 are Integer; all of them are stored in
     * INTEGER columns and bound with bindLong.
     */
    public final static Property ClientId = new Property(0, Long.class, "clientId", false, "CLIENT_ID");
    public final static Property UserId = new Property(1, Long.class, "userId", false, "USER_ID");
    public final static Property DptAssets = new Property(2, Integer.class, "dptAssets", false, "DPT_ASSETS");
    public final static Property SopAssets = new Property(3, Integer.class, "sopAssets", false, "SOP_ASSETS");
    public final static Property FnaAssets = new Property(4, Integer.class, "fnaAssets", false, "FNA_ASSETS");
    public final static Property PptAssets = new Property(5, Integer.class, "pptAssets", false, "PPT_ASSETS");
    public final static Property OasAssets = new Property(6, Integer.class, "oasAssets", false, "OAS_ASSETS");
    public final static Property OlnLiability = new Property(7, Integer.class, "olnLiability", false, "OLN_LIABILITY");
    public final static Property OmlLiability = new Property(8, Integer.class, "omlLiability", false, "OML_LIABILITY");
    public final static Property SlrIncome = new Property(9, Integer.class, "slrIncome", false, "SLR_INCOME");
    public final static Property OicIncome = new Property(10, Integer.class, "oicIncome", false, "OIC_INCOME");
    public final static Property HepExpense = new Property(11, Integer.class, "hepExpense", false, "HEP_EXPENSE");
    public final static Property ResExpense = new Property(12, Integer.class, "resExpense", false, "RES_EXPENSE");
    public final static Property MpmExpense = new Property(13, Integer.class, "mpmExpense", false, "MPM_EXPENSE");
    public final static Property RexExpense = new Property(14, Integer.class, "rexExpense", false, "REX_EXPENSE");
    public final static Property LieExpense = new Property(15, Integer.class, "lieExpense", false, "LIE_EXPENSE");
    public final static Property OlrExpense = new Property(16, Integer.class, "olrExpense", false, "OLR_EXPENSE");
    public final static Property OexExpense = new Property(17, Integer.class, "oexExpense", false, "OEX_EXPENSE");
    /**
     * The only String property here; it maps to a TEXT column and is bound with bindString at
     * index 19.
     */
    public final static Property VersionType = new Property(18, String.class, "versionType", false, "VERSION_TYPE");
}
