/*
 * Column metadata for the segment entity: each Property gives the ordinal, Java type, field name,
 * primary-key flag and column name. The ordinals match the cursor offsets in
 * SubDownLoadFileInfoDao, and each bind position is the ordinal plus one.
 */
package cn.com.dalrelix.zalnetix.sdk.downloader;

import de.greenrobot.dao.Property;

/**
 * Properties of entity SubDownLoadFileInfo.
 */
public class SubDownLoadFileInfoDao$Properties {

	public static final Property Id = new Property(0,
			Long.class, "id", true, "_id");
	public static final Property SURL = new Property(1,
			String.class, "sURL", false, "S_URL");
	public static final Property NSavePath = new Property(2,
			String.class, "nSavePath", false, "N_SAVE_PATH");
	public static final Property Start = new Property(3,
			Long.class, "start", false, "START");
	public static final Property NStartPos = new Property(4,
			Long.class, "nStartPos", false, "N_START_POS");
	public static final Property NEndPos = new Property(5,
			Long.class, "nEndPos", false, "N_END_POS");
}
