/*
 * Groups an advisor's int client and proposal counts with float AUM and asset figures, both
 * overall and per client. The per-client values are stored as given here and are not derived from
 * the totals.
 */
package cn.com.dalrelix.zalnetix.group.finance.secret.entity;

import java.io.Serializable;

public class AdvisorSummaryEntity implements Serializable {
	private static final long serialVersionUID = 4223852855801879645L;
	public Long id;
	public int clientSum;
	public int proposalSum;
	public float advisorAum;
	public float aumPerClient;
	public float totalAssets;
	public float totalAssetsPerClient;

	public static class AdvisorEntity implements Serializable {
		public Long id;
		public String type;
		public String num;

		public AdvisorEntity(String type, String num) {
			super();
			this.type = type;
			this.num = num;
		}

	}

}
