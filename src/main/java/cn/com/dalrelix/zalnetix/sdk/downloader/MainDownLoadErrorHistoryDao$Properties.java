/*
 * Column metadata for MainDownLoadErrorHistory: each Property holds the column position, Java
 * type, field name, primary-key flag and column name, in the order 0 to 5 used by createTable, by
 * bindValues (position plus one) and by readEntity.
 */
package cn.com.dalrelix.zalnetix.sdk.downloader;

import de.greenrobot.dao.Property;

import java.util.Date;

/**
 * Properties of entity MainDownLoadErrorHistory.<br/>
 * Can be used for QueryBuilder and for referencing column names.
*/
public class MainDownLoadErrorHistoryDao$Properties {

    public final static Property Id = new Property(0, Long.class, "id", true, "_id");
    public final static Property SSiteURL = new Property(1, String.class, "sSiteURL", false, "S_SITE_URL");
    public final static Property SFileSavePath = new Property(2, String.class, "sFileSavePath", false, "S_FILE_SAVE_PATH");
    public final static Property ErrorInfo = new Property(3, String.class, "errorInfo", false, "ERROR_INFO");
    public final static Property ErrorTime = new Property(4, Date.class, "errorTime", false, "ERROR_TIME");
    public final static Property SFileVersion = new Property(5, Float.class, "sFileVersion", false, "S_FILE_VERSION");
}
