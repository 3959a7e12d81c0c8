/*
 * Stores the start page address for the navigation screen under an id, linked to its DAO class by
 * DaoRegistration.
 */
package cn.com.dalrelix.zalnetix.finance.secret.entity;

import de.greenrobot.dao.registry.DaoRegistration;

import java.io.Serializable;

/**
 * 导航页信息
 */
@DaoRegistration(daoClassName = "cn.com.dalrelix.zalnetix.finance.secret.dao.NavigationPageEntityDao")
public class NavigationPageEntity implements Serializable {
	
	/**
	 * The constructors come before the field declarations. Fields start null, and only the ones
	 * passed in are set.
	 */
	public NavigationPageEntity(){}
	
	public NavigationPageEntity(Long id){
		this.id = id;
	}
	
	public NavigationPageEntity(Long id,String startPageUrl){
		this.id = id;
		this.startPageUrl = startPageUrl;
	}
	
    public Long id;
    
    public  String startPageUrl;

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public String getStartPageUrl() {
		return startPageUrl;
	}

	public void setStartPageUrl(String startPageUrl) {
		this.startPageUrl = startPageUrl;
	}
	
}
