/*
 * Carries a source tag and a ProductInfoExtraEntity together as one event message, with both
 * public fields set by the constructor.
 */
package cn.com.dalrelix.zalnetix.finance.secret.entity.event;

import cn.com.dalrelix.zalnetix.finance.secret.entity.ProductInfoExtraEntity;
import cn.com.dalrelix.zalnetix.sdk.EventMessage;

/**
 * LoadCProductInfoExtraRootEvent.java
 */
public class LoadCProductInfoExtraRootEvent implements EventMessage {

	public String comin;
	public ProductInfoExtraEntity entity;

	public LoadCProductInfoExtraRootEvent(String comin, ProductInfoExtraEntity entity) {
		super();
		this.comin = comin;
		this.entity = entity;
	}

}
