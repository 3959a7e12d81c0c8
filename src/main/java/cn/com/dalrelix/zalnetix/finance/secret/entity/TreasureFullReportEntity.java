/*
 * Groups the parts of one full report in public fields and has no methods. Serializing it needs
 * every non-null field, and each list element, to be Serializable.
 */
package cn.com.dalrelix.zalnetix.finance.secret.entity;

import java.io.Serializable;
import java.util.List;

public class TreasureFullReportEntity implements Serializable {
	private static final long serialVersionUID = 7595032969552420847L;
	public FinaceExaminationEntity financialData;
	public ClientInfoEntity clientInfo;
	public FinaceReportEntity financialReport;
	public FinanceReportInfoEntity proposalInfo;
	public List<RistAssessInfoEntity> modelAllocation;
	public List<TreasureRecipeEntity> formulaInfo;
	public ClientReviewsEntity riskQuesAndAns;
}
