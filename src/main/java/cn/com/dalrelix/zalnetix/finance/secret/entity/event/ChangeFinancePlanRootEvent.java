/*
 * Defines an event message with no fields, so subscribers react to its type alone.
 */
package cn.com.dalrelix.zalnetix.finance.secret.entity.event;

import cn.com.dalrelix.zalnetix.sdk.EventMessage;

/**
 * ChangeFinancePlanRootEvent.java
 * 财富页面事件驱动
 */
public class ChangeFinancePlanRootEvent implements EventMessage {

    public ChangeFinancePlanRootEvent() {
        super();
    }
}
