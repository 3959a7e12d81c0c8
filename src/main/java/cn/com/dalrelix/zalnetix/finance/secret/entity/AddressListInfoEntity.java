/*
 * Holds one contact entry (name, mobile number, picture URL and sort letters) in public fields
 * with matching getters and setters. The annotation names its DAO class as a full string, so
 * moving or renaming that class means editing the string. The empty and id-only constructors leave
 * the other fields null, and the full constructor takes its arguments in field order.
 */
package cn.com.dalrelix.zalnetix.finance.secret.entity;

import de.greenrobot.dao.registry.DaoRegistration;

import java.io.Serializable;

/**
 * 通讯录联系人
 */
@DaoRegistration(daoClassName = "cn.com.dalrelix.zalnetix.finance.secret.dao.AddressListInfoEntityDao")
public class AddressListInfoEntity implements Serializable {
	public Long id;
	// 姓名
	public String name;
	// 手机号
	public String mobilenumber;
	// 头像
	public String url;
	// 首字母，分组排序用
	public String sortLetters;

	public AddressListInfoEntity() {
	}

	public AddressListInfoEntity(Long id) {
		this.id = id;
	}

	public AddressListInfoEntity(Long id, String name, String mobilenumber, String url, String sortLetters) {
		this.id = id;
		this.name = name;
		this.mobilenumber = mobilenumber;
		this.url = url;
		this.sortLetters = sortLetters;
	}

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getMobilenumber() {
		return mobilenumber;
	}

	public void setMobilenumber(String mobilenumber) {
		this.mobilenumber = mobilenumber;
	}

	public String getUrl() {
		return url;
	}

	public void setUrl(String url) {
		this.url = url;
	}

	public String getSortLetters() {
		return sortLetters;
	}

	public void setSortLetters(String sortLetters) {
		this.sortLetters = sortLetters;
	}
}
