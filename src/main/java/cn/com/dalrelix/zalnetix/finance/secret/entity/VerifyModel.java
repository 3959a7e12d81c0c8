/*
 * Pairs an input view with a message and the check kind to run on it. The class only holds these
 * values and performs no checking itself.
 */
package cn.com.dalrelix.zalnetix.finance.secret.entity;

import android.view.View;

import java.io.Serializable;

/***
 * 检测 用户数据是否正确的入口
 * 
 * 
 */
public class VerifyModel implements Serializable {
	/**
	 * android.view.View is not Serializable, so serializing this object with a non-null view
	 * throws NotSerializableException.
	 */
	public View view;
	public String tips;
	/**
	 * Refers to the nested VerifyType below, not the top-level VerifyModel$VerifyType.
	 */
	public VerifyType type;

	public VerifyModel() {

	}

	public VerifyModel(View view, String tips, VerifyType type) {
		this.view = view;
		this.tips = tips;
		this.type = type;
	}

	public View getView() {
		return view;
	}

	public void setView(View view) {
		this.view = view;
	}

	public String getTips() {
		return tips;
	}

	public void setTips(String tips) {
		this.tips = tips;
	}

	public VerifyType getType() {
		return type;
	}

	public void setType(VerifyType type) {
		this.type = type;
	}

	/***
	 * 可以检测的类型
	 * 
	 * 
	 */
	public enum VerifyType {
		Null("是否为空"), Mobile("是否是手机号码"), Phone("是否是电话"), EMail("是否为邮箱"), IDCard(
				"是否为身份证");
		final String describle;

		private VerifyType(String describle) {
			this.describle = describle;
		}

		public final String getDescrible() {
			return describle;
		}
	}
}
