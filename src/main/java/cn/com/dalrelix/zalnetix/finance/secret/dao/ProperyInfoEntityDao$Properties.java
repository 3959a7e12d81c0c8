/*
 * greenDAO Property constants for the three columns of PROPERY_INFO_ENTITY; none is a primary key,
 * and ordinals 0 to 2 match the DAO's column order.
 */
package cn.com.dalrelix.zalnetix.finance.secret.dao;

import de.greenrobot.dao.Property;

/**
 * Properties of entity ProperyInfoEntity.
 */
public class ProperyInfoEntityDao$Properties {
    public final static Property ProductId = new Property(0, String.class, "productId", false, "PRODUCT_ID");
    public final static Property ProductName = new Property(1, String.class, "productName", false, "PRODUCT_NAME");
    public final static Property ProductAsset = new Property(2, Double.class, "productAsset", false, "PRODUCT_ASSET");
}
