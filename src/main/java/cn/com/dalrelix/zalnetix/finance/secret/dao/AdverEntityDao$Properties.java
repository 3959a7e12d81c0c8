/*
 * Declares the six greenDAO Property descriptors of AdverEntity, each giving a zero-based ordinal,
 * Java type, field name, primary-key flag and column name. AdverEntityDao reads cursor column
 * offset plus this ordinal and binds statement parameter ordinal plus one, so the ordinals must
 * keep matching the column order in its CREATE TABLE.
 */
package cn.com.dalrelix.zalnetix.finance.secret.dao;

import de.greenrobot.dao.Property;

/**
 * Properties of entity AdverEntity.<br/>
 * Can be used for QueryBuilder and for referencing column names.
 */
public class AdverEntityDao$Properties {
    public final static Property Id = new Property(0, Long.class, "id", true, "_id");
    public final static Property BelongId = new Property(1, Integer.class, "belongId", false, "BELONG_ID");
    public final static Property ImageUrl = new Property(2, String.class, "imageUrl", false, "IMAGE_URL");
    public final static Property LocalPath = new Property(3, String.class, "localPath", false, "LOCAL_PATH");
    public final static Property UpdateDate = new Property(4, java.util.Date.class, "updateDate", false, "UPDATE_DATE");
    public final static Property UpdateContent = new Property(5, java.util.Date.class, "updateContent", false, "UPDATE_CONTENT");
}
