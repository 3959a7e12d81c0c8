/*
 * Empty marker event with no fields, so receivers learn nothing beyond its type.
 */
package cn.com.dalrelix.zalnetix.group.finance.secret.entity.event;

import cn.com.dalrelix.zalnetix.sdk.EventMessage;

public class ChangeWarningReadRootEvent implements EventMessage {
}
