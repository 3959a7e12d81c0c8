/*
 * Lists the two platform roles, each bound to a label from JoleLabels that getDescrible returns.
 */
package cn.com.dalrelix.zalnetix.finance.secret.entity;

import cn.com.dalrelix.zalnetix.finance.secret.JoleLabels;

/**
 * @description 当前平台角色身份
 */
public enum CurrentPlatformModel {
    FinancialPlanner(JoleLabels.mineLabel),
    FinancialRequirePerson(JoleLabels.clientLabel);

    /**
     * The label is copied once when the enum is initialized, so later changes to the JoleLabels
     * fields are not seen here.
     */
    private String describle;

    CurrentPlatformModel(String describle) {
        this.describle = describle;
    }

    public final String getDescrible() {
        return this.describle;
    }
}
