/*
 * Declares the column metadata greenDAO uses for each entity field: ordinal, Java type, property
 * name, primary-key flag and column name.
 */
package cn.com.dalrelix.zalnetix.sdk.entity.dao;

import de.greenrobot.dao.Property;

public class AdverCorgeEntityDao$Properties {
        /**
         * The ordinals match the column order in createTable and the cursor offsets in readEntity.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property SrcUri = new Property(1, String.class, "srcUri", false, "SRC_URI");
        public final static Property Uri = new Property(2, String.class, "uri", false, "URI");
        public final static Property DownloadTime = new Property(3, java.util.Date.class, "downloadTime", false, "DOWNLOAD_TIME");
    }
