/*
 * Event message whose only payload is the source tag given to its single constructor; subscribers
 * act on the event type.
 */
package cn.com.dalrelix.zalnetix.finance.secret.entity.event;

import cn.com.dalrelix.zalnetix.sdk.EventMessage;

/**
 * UpdateCilentAccountRootEvent.java
 * 客户账户信息刷新
 */
public class UpdateCilentAccountRootEvent implements EventMessage{

    public UpdateCilentAccountRootEvent(String comin) {
        super();
        this.comin = comin;
    }

    public String comin;
}
