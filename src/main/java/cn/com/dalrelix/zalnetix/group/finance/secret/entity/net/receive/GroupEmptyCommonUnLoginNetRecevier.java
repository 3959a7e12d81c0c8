/*
 * Gives the group module its own serializable subtype of the empty, logged-out common receiver; it
 * adds nothing but a serialization version.
 */
package cn.com.dalrelix.zalnetix.group.finance.secret.entity.net.receive;

import cn.com.dalrelix.zalnetix.finance.secret.entity.net.receive.EmptyCommonUnLoginNetRecevier;

import java.io.Serializable;

public class GroupEmptyCommonUnLoginNetRecevier extends EmptyCommonUnLoginNetRecevier implements Serializable {

	private static final long serialVersionUID = 5684785674810394933L;
}
