/*
 * Event message pairing a source tag with a head image URL string; both are set by the constructor
 * and, being public, can be reassigned later.
 */
package cn.com.dalrelix.zalnetix.finance.secret.entity.event;

import cn.com.dalrelix.zalnetix.sdk.EventMessage;

/**
 * UpdateHeadProtraitRootEvent.java
 * 更新头像
 */
public class UpdateHeadProtraitRootEvent implements EventMessage {

    public UpdateHeadProtraitRootEvent(String comin, String userheadUrl) {
        super();
        this.comin = comin;
        this.userheadUrl = userheadUrl;
    }

    /**
     * 消息来源标示
     */
    public String comin;
    public String userheadUrl;
}
