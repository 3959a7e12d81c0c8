/*
 * Carries a plan proposal as public fields with no accessors. Ids are Integer or Long; amounts,
 * period and success rate are String; awbIds lists the product entries of the plan.
 */
package cn.com.dalrelix.zalnetix.finance.secret.entity;

import java.io.Serializable;
import java.util.List;

public class FinancialPlanCorgeEntity implements Serializable {
    public Long id;
    public String userType;
    public Integer userId;
    public String proposalName;
    public String riskProfile;
    public String initInvesment;
    public String goalAmount;
    public String period;
    public String success;
    public String awbType;
    public Integer clientId;
    public Integer proposalId;

    public List<FinancialPlanCorgeProductorsEntity> awbIds;


}
