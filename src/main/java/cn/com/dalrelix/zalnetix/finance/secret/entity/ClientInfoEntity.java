package cn.com.dalrelix.zalnetix.finance.secret.entity;

import java.io.Serializable;

/**
 * 报告中的客户信息
 */
public class ClientInfoEntity implements Serializable {
	// 姓名
	public String fullName;
	// 性别
	public String gender;
	// 年龄
	public String age;
	// 籍贯
	public String birthplace;
	// 婚姻状况
	public String maritalStatus;
	// 手机号
	public String mobile;
	// 职位
	public String title;
}
