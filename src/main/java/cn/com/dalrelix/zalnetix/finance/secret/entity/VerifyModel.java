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
	 * Pairs a view with the tip to show and the check type. android.view.View is not Serializable,
	 * so serializing needs view to be null.
	 */
	public View view;
	public String tips;
	public VerifyModel$VerifyType type;

	public VerifyModel() {

	}

	public VerifyModel(View view, String tips, VerifyModel$VerifyType type) {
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

	public VerifyModel$VerifyType getType() {
		return type;
	}

	public void setType(VerifyModel$VerifyType type) {
		this.type = type;
	}
}
