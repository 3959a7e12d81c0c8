/*
 * After the profile-update call returns, copies the sent fullName, gender, title and yearIncome
 * from the owner's request onto the logged-in user. It then saves that user and posts an
 * UpdateUserInfoRootEvent. Nothing happens when no one is logged in or there is no current user.
 */
package cn.com.dalrelix.zalnetix.finance.secret.control;

import cn.com.dalrelix.zalnetix.finance.secret.FinanceSecretApplication;
import cn.com.dalrelix.zalnetix.finance.secret.entity.JoleControlModel;
import cn.com.dalrelix.zalnetix.finance.secret.entity.UserModel;
import cn.com.dalrelix.zalnetix.finance.secret.entity.event.UpdateUserInfoRootEvent;
import cn.com.dalrelix.zalnetix.finance.secret.net.EmptyResponseListener;

/**
 * 回掉类
 */
final class UserInfoCallback extends EmptyResponseListener{
    final UserInfoSync owner;
    
    UserInfoCallback(UserInfoSync owner){
        this.owner = owner;
    }
    
	@Override
	public final <T> void onResponse(int responseCode, String message, T body) {
		// The response code, message and body are not read; the update is driven only by the login
		// state and the request parameters.
		FinanceSecretApplication ctx2 = FinanceSecretApplication.getInstance2();
		JoleControlModel joleControl =  ctx2.getJoleControl();
		if(joleControl != null && joleControl.jole != JoleControlModel.Jole.UNLOGIN){
			 UserModel preUser = joleControl.getCurrentUser();
			 if(preUser != null){
				 // Each field is copied only when its parameter is non-null and non-empty, so an
				 // omitted field keeps its cached value. Prefixing with "" turns a non-string
				 // value, such as the number 30000, into "30000".
				 if(owner.request.getParam().get("fullName") != null && !"".equals(owner.request.getParam().get("fullName"))){
					 preUser.fullName = "" + owner.request.getParam().get("fullName");
				 }
				 if(owner.request.getParam().get("gender") != null && !"".equals(owner.request.getParam().get("gender"))){
					 preUser.gender = "" + owner.request.getParam().get("gender");
				 }
				 if(owner.request.getParam().get("title") != null && !"".equals(owner.request.getParam().get("title"))){
					 preUser.title = "" + owner.request.getParam().get("title");
				 }
				 if(owner.request.getParam().get("yearIncome") != null && !"".equals(owner.request.getParam().get("yearIncome"))){
					 preUser.yearIncome = "" + owner.request.getParam().get("yearIncome");
				 }
				 // The login state is read again before saving, and the save needs a current user
				 // with a non-null id.
				 JoleControlModel preJoleControl = FinanceSecretApplication.getInstance2().getJoleControl();
				 if(preJoleControl != null && preJoleControl.jole != JoleControlModel.Jole.UNLOGIN){
					 UserModel currentUser = preJoleControl.getCurrentUser();
					 if(currentUser != null && currentUser.id != null){
						 // The session acquired for this save is released on the next line.
						 FinanceSecretApplication.saveValidUser(currentUser,FinanceSecretApplication.getDaoSession().acquire());
						 FinanceSecretApplication.getDaoSession().release();
						 // The event is tagged with UserInfoSync's simple name.
						 FinanceSecretApplication.getInstance2().postEvent(new UpdateUserInfoRootEvent(UserInfoSync.class.getSimpleName()));// 转发
					 }
					
				 }
			 }
		}
		
	}
}
