/*
 * Pairs a user role with the current user. The role is one of three Jole constants, each carrying
 * a label from JoleLabels. The user is optional and can be replaced through setCurrentUser.
 */
package cn.com.dalrelix.zalnetix.finance.secret.entity;

import cn.com.dalrelix.zalnetix.finance.secret.JoleLabels;

import java.io.Serializable;

/**
 * 
 * 本类为用户角色控制类
 */
public class JoleControlModel implements Serializable {

	/**
	 * 序列化版本号
	 */
	private static final long serialVersionUID = 3656035059267258685L;

	/**
	 * 角色条件
	 */
	public Jole jole;

	/**
	 * 当前用户
	 */
	private UserModel user;

	
	/**
	 * Leaves the user null, so getCurrentUser returns null until setCurrentUser is called.
	 */
	public JoleControlModel(Jole jole) {
		super();
		this.jole = jole;
	}
	
	public JoleControlModel(Jole jole,UserModel user) {
		super();
		this.jole = jole;
		this.user = user;
	}
	
	/**
	 * 获取当前用户
	 * 
	 * @return 当前用户
	 */
	public UserModel getCurrentUser(){
		return this.user;
	}
	
	public void setCurrentUser(UserModel user){
		this.user = user;
	}


	/**
	 * 
	 * 不同的角色
	 */
	public enum Jole{
		/**
		 * Each constant takes its description label from JoleLabels when the enum is initialised.
		 */
		UNLOGIN(JoleLabels.unloginLabel),FinancialPlanner(JoleLabels.mineLabel),FinancialRequirePerson(JoleLabels.clientLabel);
		private String describle;

		private Jole(String describle) {
			this.describle = describle;
		}
		
		public final String getDescrible(){
			return describle;
		}
		
	}

}
