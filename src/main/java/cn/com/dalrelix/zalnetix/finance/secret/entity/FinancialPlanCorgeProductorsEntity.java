/*
 * One product entry of a plan: a string id plus two Double values, pre and num.
 */
package cn.com.dalrelix.zalnetix.finance.secret.entity;

import java.io.Serializable;

public class FinancialPlanCorgeProductorsEntity implements Serializable {

    private static final long serialVersionUID = -7396988341049856253L;
    public String awbId;
    public Double pre;//精确资产
    public Double num;//分配权重

}
