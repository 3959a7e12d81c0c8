/*
 * Defines an event message with no fields, so subscribers react to its type alone.
 */
package cn.com.dalrelix.zalnetix.finance.secret.entity.event;

import cn.com.dalrelix.zalnetix.sdk.EventMessage;

/**
 * ChangeProductorInfoRootEvent.java
 * 产品信息变更事件驱动
 */
public class ChangeProductorInfoRootEvent implements EventMessage {

    public ChangeProductorInfoRootEvent() {
        super();
    }
}
