/*
 * Stores three completion values for one client as boxed Integers under a Long key, with its DAO
 * class named by string in the DaoRegistration annotation. Because the types are boxed, a value
 * can be null, and null stays distinct from 0, so callers that unbox a value must check for null
 * first.
 */
package cn.com.dalrelix.zalnetix.group.finance.secret.entity;

import de.greenrobot.dao.registry.DaoRegistration;

import java.io.Serializable;

/**
 * 客户完整度
 *
 */
@DaoRegistration(daoClassName = "cn.com.dalrelix.zalnetix.group.finance.secret.dao.ClientCompletionEntityDao")
public class ClientCompletionEntity implements Serializable {
	public Long id;
	public Integer fundsCompletion;
	public Integer riskCompletion;
	public Integer proposalCompletion;

	public ClientCompletionEntity() {
	}

	public ClientCompletionEntity(Long id) {
		this.id = id;
	}

	/**
	 * Arguments follow field order. The three Integer parameters share a type, so swapping them
	 * still compiles and silently stores each value in the wrong field.
	 */
	public ClientCompletionEntity(Long id, Integer fundsCompletion, Integer riskCompletion,
								  Integer proposalCompletion) {
		this.id = id;
		this.fundsCompletion = fundsCompletion;
		this.riskCompletion = riskCompletion;
		this.proposalCompletion = proposalCompletion;
	}

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public Integer getFundsCompletion() {
		return fundsCompletion;
	}

	public void setFundsCompletion(Integer fundsCompletion) {
		this.fundsCompletion = fundsCompletion;
	}

	public Integer getRiskCompletion() {
		return riskCompletion;
	}

	public void setRiskCompletion(Integer riskCompletion) {
		this.riskCompletion = riskCompletion;
	}

	public Integer getProposalCompletion() {
		return proposalCompletion;
	}

	public void setProposalCompletion(Integer proposalCompletion) {
		this.proposalCompletion = proposalCompletion;
	}

}
