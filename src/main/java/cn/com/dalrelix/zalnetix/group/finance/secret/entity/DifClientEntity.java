/*
 * Bundles best, worst and latest client snapshots. Each is an instance of the nested type, holding
 * a float return1W, an int client id, name, mobile, picture URL and accessedDate kept as a String.
 */
package cn.com.dalrelix.zalnetix.group.finance.secret.entity;

import java.io.Serializable;

public class DifClientEntity implements Serializable {
	public DifClientSubEntity bestClient;
	public DifClientSubEntity worstClient;
	public DifClientSubEntity latestClient;

	public static class DifClientSubEntity implements Serializable {
		public float return1W;
		public int clientId;
		public String fullName;
		public String mobile;
		public String accessedDate;
		public String clientPicUrl;
	}
}
