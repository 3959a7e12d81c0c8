/*
 * Column metadata for MainDownLoadFileInfo: each Property gives the column position, Java type,
 * field name, primary-key flag and column name. Positions 0 to 7 match the column order in
 * createTable, the statement slots in bindValues (position plus one) and the cursor offsets in
 * readEntity.
 */
package cn.com.dalrelix.zalnetix.sdk.downloader;

import de.greenrobot.dao.Property;

/**
 * Properties of entity MainDownLoadFileInfo.<br/>
 * Can be used for QueryBuilder and for referencing column names.
*/
public class MainDownLoadFileInfoDao$Properties {

    /**
     * Only Id is flagged as the primary key, mapped to the _id column.
     */
    public final static Property Id = new Property(0, Long.class, "id", true, "_id");
    public final static Property SSiteURL = new Property(1, String.class, "sSiteURL", false, "S_SITE_URL");
    public final static Property SFilePath = new Property(2, String.class, "sFilePath", false, "S_FILE_PATH");
    public final static Property SFileName = new Property(3, String.class, "sFileName", false, "S_FILE_NAME");
    public final static Property SFileSize = new Property(4, Long.class, "sFileSize", false, "S_FILE_SIZE");
    public final static Property NSplitter = new Property(5, Integer.class, "nSplitter", false, "N_SPLITTER");
    public final static Property NFileMd5 = new Property(6, String.class, "nFileMd5", false, "N_FILE_MD5");
    public final static Property NFileVersion = new Property(7, Float.class, "nFileVersion", false, "N_FILE_VERSION");
}
