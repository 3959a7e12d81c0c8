/*
 * Holds a client's profile record (identity, contact, background and two return figures) under a
 * Long key, with its DAO class named by string in the DaoRegistration annotation. Values sit in
 * public fields and pass through the getters and setters unchanged. Identity for equals and
 * hashCode rests on id alone, so collections treat two objects with the same id as one client
 * whatever their other fields hold.
 */
package cn.com.dalrelix.zalnetix.group.finance.secret.entity;

import de.greenrobot.dao.registry.DaoRegistration;

import java.io.Serializable;
import java.util.Date;

/**
 * 客户基本信息表
 */
@DaoRegistration(daoClassName = "cn.com.dalrelix.zalnetix.group.finance.secret.dao.ClientCustomerEntityDao")
public class ClientCustomerEntity implements Serializable{
	/**
	 * This key is the only input to equals and hashCode, and it must be non-null before the object
	 * is hashed.
	 */
	public Long id;
	/**
	 * This is a boxed Integer, unlike the Long id, so it may be null and holds a value separate
	 * from the key.
	 */
	public Integer userId;
	public String fullName;
	public String gender;
	public String citizenID;
	public String birthplace;
	public String maritalStatus;
	public String coClientID;
	public String title;
	/**
	 * birthday, convertDate and accessedDate are mutable Date objects held by reference, so
	 * changing a Date obtained from a getter changes this entity too.
	 */
	public Date birthday;
	public String prospect;
	public Date convertDate;
	public String homePhone;
	public String mobile;
	public String correspondenceAddress ;
	public String email ;
	public String biography ;
	public String productInterest;
	public String workDetails ;
	public String wealthSource ;
	public String clientPinyin ;
	public String clientPicUrl ;
	public String companyId;
	public String yearIncome ;
	public Date accessedDate ;
	public Double return1M;         //月收益
	public Double return1W;         //周收益

	public ClientCustomerEntity() {
	}
	public ClientCustomerEntity(Long id) {
		this.id = id;
	}
	/**
	 * Takes all 27 fields in declaration order. Many adjacent parameters share the String type, so
	 * a misplaced argument still compiles and lands in the wrong field; match the order of the
	 * field list above.
	 */
	public ClientCustomerEntity(Long id, Integer userId, String fullName, String gender, String citizenID, String birthplace,
								String maritalStatus, String coClientID, String title, Date birthday, String prospect, Date convertDate,
								String homePhone, String mobile, String correspondenceAddress, String email, String biography,
								String productInterest, String workDetails, String wealthSource, String clientPinyin, String clientPicUrl,
								String companyId, String yearIncome, Date accessedDate, Double return1M, Double return1W) {
		this.id=id;
		this.userId=userId;
		this.fullName=fullName;
		this.gender=gender;
		this.citizenID=citizenID;
		this.birthplace=birthplace;
		this.maritalStatus=maritalStatus;
		this.coClientID=coClientID;
		this.title=title;
		this.birthday=birthday;
		this.prospect=prospect;
		this.convertDate=convertDate;
		this.homePhone=homePhone;
		this.mobile=mobile;
		this.correspondenceAddress=correspondenceAddress;
		this.email=email;
		this.biography=biography;
		this.productInterest=productInterest;
		this.workDetails=workDetails;
		this.wealthSource=wealthSource;
		this.clientPinyin=clientPinyin;
		this.clientPicUrl=clientPicUrl;
		this.companyId=companyId;
		this.yearIncome=yearIncome;
		this.accessedDate=accessedDate;
		this.return1M=return1M;
		this.return1W=return1W;
	}
	/**
	 * The accessors below return and store the field references directly, with no checks, copies
	 * or conversion.
	 */
	public Long getId() {
		return id;
	}
	public void setId(Long id) {
		this.id = id;
	}
	public Integer getUserId() {
		return userId;
	}
	public void setUserId(Integer userId) {
		this.userId = userId;
	}
	public String getFullName() {
		return fullName;
	}
	public void setFullName(String fullName) {
		this.fullName = fullName;
	}
	public String getGender() {
		return gender;
	}
	public void setGender(String gender) {
		this.gender = gender;
	}
	public String getCitizenID() {
		return citizenID;
	}
	public void setCitizenID(String citizenID) {
		this.citizenID = citizenID;
	}
	public String getBirthplace() {
		return birthplace;
	}
	public void setBirthplace(String birthplace) {
		this.birthplace = birthplace;
	}
	public String getMaritalStatus() {
		return maritalStatus;
	}
	public void setMaritalStatus(String maritalStatus) {
		this.maritalStatus = maritalStatus;
	}
	public String getCoClientID() {
		return coClientID;
	}
	public void setCoClientID(String coClientID) {
		this.coClientID = coClientID;
	}
	public String getTitle() {
		return title;
	}
	public void setTitle(String title) {
		this.title = title;
	}
	public Date getBirthday() {
		return birthday;
	}
	public void setBirthday(Date birthday) {
		this.birthday = birthday;
	}
	public String getProspect() {
		return prospect;
	}
	public void setProspect(String prospect) {
		this.prospect = prospect;
	}
	public Date getConvertDate() {
		return convertDate;
	}
	public void setConvertDate(Date convertDate) {
		this.convertDate = convertDate;
	}
	public String getHomePhone() {
		return homePhone;
	}
	public void setHomePhone(String homePhone) {
		this.homePhone = homePhone;
	}
	public String getMobile() {
		return mobile;
	}
	public void setMobile(String mobile) {
		this.mobile = mobile;
	}
	public String getCorrespondenceAddress() {
		return correspondenceAddress;
	}
	public void setCorrespondenceAddress(String correspondenceAddress) {
		this.correspondenceAddress = correspondenceAddress;
	}
	public String getEmail() {
		return email;
	}
	public void setEmail(String email) {
		this.email = email;
	}
	public String getBiography() {
		return biography;
	}
	public void setBiography(String biography) {
		this.biography = biography;
	}
	public String getProductInterest() {
		return productInterest;
	}
	public void setProductInterest(String productInterest) {
		this.productInterest = productInterest;
	}
	public String getWorkDetails() {
		return workDetails;
	}
	public void setWorkDetails(String workDetails) {
		this.workDetails = workDetails;
	}
	public String getWealthSource() {
		return wealthSource;
	}
	public void setWealthSource(String wealthSource) {
		this.wealthSource = wealthSource;
	}
	public String getClientPinyin() {
		return clientPinyin;
	}
	public void setClientPinyin(String clientPinyin) {
		this.clientPinyin = clientPinyin;
	}
	public String getClientPicUrl() {
		return clientPicUrl;
	}
	public void setClientPicUrl(String clientPicUrl) {
		this.clientPicUrl = clientPicUrl;
	}
	public String getCompanyId() {
		return companyId;
	}
	public void setCompanyId(String companyId) {
		this.companyId = companyId;
	}
	public String getYearIncome() {
		return yearIncome;
	}
	public void setYearIncome(String yearIncome) {
		this.yearIncome = yearIncome;
	}
	public Date getAccessedDate() {
		return accessedDate;
	}
	public void setAccessedDate(Date accessedDate) {
		this.accessedDate = accessedDate;
	}
	public Double getReturn1M() {
		return return1M;
	}
	public void setReturn1M(Double return1M) {
		this.return1M = return1M;
	}
	public Double getReturn1W() {
		return return1W;
	}
	public void setReturn1W(Double return1W) {
		this.return1W = return1W;
	}
	@Override
	public boolean equals(Object o) {
		// Matches this class and any subclass. Anything else is unequal, null included, since
		// instanceof is false for null.
		if(o instanceof ClientCustomerEntity) {
			ClientCustomerEntity temp = (ClientCustomerEntity)o;
			// Compares ids with Long.equals rather than ==, because == on boxed values compares
			// references and can fail for equal ids outside the cached range of -128 to 127, such
			// as 500. Two objects whose ids are both null count as equal.
			return temp.id == null ? this.id == null : temp.id.equals(this.id);
		}
		return false;
	}
	@Override
	public int hashCode() {
		// Unboxes id to a long and keeps its low 32 bits, so equal ids give equal hashes, as
		// equals requires. Ids that differ only in higher bits collide: 4294967297 (2^32 + 1) and
		// 1 both hash to 1. A null id throws NullPointerException on unboxing, so set id before
		// putting the entity in a hash-based collection.
		return new Long(id).intValue();
	}
}
