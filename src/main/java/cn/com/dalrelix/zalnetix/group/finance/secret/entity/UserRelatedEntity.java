/*
 * Holds per-user int counters under a Long id. The counters default to 0, and unlike the sibling
 * entities this class is not Serializable.
 */
package cn.com.dalrelix.zalnetix.group.finance.secret.entity;

public class UserRelatedEntity {

	public Long id;
	public int  accountCount;
	public int  warningCount;
	public int  securityCount;
	public int  potentialClientCount;
	public int  appointmentClientCount;

}
