/*
 * Defines an event message with no fields, so subscribers react to its type alone.
 */
package cn.com.dalrelix.zalnetix.finance.secret.entity.event;

import cn.com.dalrelix.zalnetix.sdk.EventMessage;

/**
 * ChangeAdvisorInfoRootEvent.java
 * 个人信息事件驱动
 */
public class ChangeAdvisorInfoRootEvent implements EventMessage {

    public ChangeAdvisorInfoRootEvent() {
        super();
    }
}
