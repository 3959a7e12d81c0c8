/*
 * Stores one set of push-notification identifiers (channel, user, app and request ids) as a
 * mutable record whose annotation names a DAO class by string. All fields are public Strings apart
 * from the Long key, and the accessors read and write them directly without checks.
 */
package cn.com.dalrelix.zalnetix.finance.secret.entity;

import de.greenrobot.dao.registry.DaoRegistration;

import java.io.Serializable;

@DaoRegistration(daoClassName = "cn.com.dalrelix.zalnetix.finance.secret.dao.PushCorgeEntityDao")
/***
 * 推送通知 Entity
 * 
 */
public class PushCorgeEntity implements Serializable {
	/**
	 * Null until assigned when the record is built with the no-argument constructor.
	 */
	public Long id;
	public String pushChannelId;
	public String pushUserId;
	public String pushAppId;
	public String pushRequestId;

	public PushCorgeEntity() {
	}

	public PushCorgeEntity(Long id) {
		this.id = id;
	}

	/**
	 * The four String parameters are positional, so passing them in a different order still
	 * compiles and stores the ids in the wrong fields.
	 */
	public PushCorgeEntity(Long id, String pushChannelId, String pushUserId,
			String pushAppId, String pushRequestId) {
		this.id = id;
		this.pushChannelId = pushChannelId;
		this.pushUserId = pushUserId;
		this.pushAppId = pushAppId;
		this.pushRequestId = pushRequestId;
	}

	public Long getId() {
		return this.id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public String getPushChannelId() {
		return this.pushChannelId;
	}

	public void setPushChannelId(String pushChannelId) {
		this.pushChannelId = pushChannelId;
	}

	public String getPushUserId() {
		return this.pushUserId;
	}

	public void setPushUserId(String pushUserId) {
		this.pushUserId = pushUserId;
	}

	public String getPushAppId() {
		return this.pushAppId;
	}

	public void setPushAppId(String pushAppId) {
		this.pushAppId = pushAppId;
	}

	public String getPushRequestId() {
		return this.pushRequestId;
	}

	public void setPushRequestId(String pushRequestId) {
		this.pushRequestId = pushRequestId;
	}
}
