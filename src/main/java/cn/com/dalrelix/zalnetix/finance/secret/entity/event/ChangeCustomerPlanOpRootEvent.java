/*
 * Defines an event message with no fields, so subscribers react to its type alone.
 */
package cn.com.dalrelix.zalnetix.finance.secret.entity.event;

import cn.com.dalrelix.zalnetix.sdk.EventMessage;

/**
 * ChangeCustomerPlanOpRootEvent.java
 * 客户方案操作变更事件驱动
 */
public class ChangeCustomerPlanOpRootEvent implements EventMessage {

    public ChangeCustomerPlanOpRootEvent() {
        super();
    }
}
