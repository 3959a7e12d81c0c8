package cn.com.dalrelix.zalnetix.sdk.entity.dao;

import de.greenrobot.dao.e;

/**
 * Ordinals and column names must match createTable and the cursor offsets in AdverCorgeEntityDao.
 */
public class AdverCorgeEntityDao$Properties {
        public final static e Id = new e(0, Long.class, "id", true, "_id");
        public final static e SrcUri = new e(1, String.class, "srcUri", false, "SRC_URI");
        public final static e Uri = new e(2, String.class, "uri", false, "URI");
        public final static e DownloadTime = new e(3, java.util.Date.class, "downloadTime", false, "DOWNLOAD_TIME");
    }
