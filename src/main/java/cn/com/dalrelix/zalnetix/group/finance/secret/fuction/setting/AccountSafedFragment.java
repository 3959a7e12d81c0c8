/*
 * Lets a logged-in user change their password. onViewCreated injects the views and routes the
 * return and confirm clicks to onClick. On confirm, the three inputs are checked for emptiness and
 * the original password is checked against the stored SHA-1 digest. The new password must match
 * its confirmation and differ from the original. The two digests then go to the server through a
 * receiver that calls back into onResponse. On reply type 101, onResponse stores the new digest in
 * the current user and the first remembered-login row, shows a success toast and closes the host
 * activity.
 */
package cn.com.dalrelix.zalnetix.group.finance.secret.fuction.setting;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.com.dalrelix.zalnetix.finance.secret.FinanceSecretApplication;
import cn.com.dalrelix.zalnetix.finance.secret.dao.LoginRememberEntityDao;
import cn.com.dalrelix.zalnetix.finance.secret.entity.JoleControlModel;
import cn.com.dalrelix.zalnetix.finance.secret.entity.LoginRememberEntity;
import cn.com.dalrelix.zalnetix.finance.secret.entity.UserModel;
import cn.com.dalrelix.zalnetix.finance.secret.entity.VerifyModel;
import cn.com.dalrelix.zalnetix.finance.secret.entity.VerifyModel.VerifyType;
import cn.com.dalrelix.zalnetix.finance.secret.fuction.start.FinanceSecretStartActivity;
import cn.com.dalrelix.zalnetix.finance.secret.net.BeanLoginedRequest;
import cn.com.dalrelix.zalnetix.finance.secret.net.request.CommonSender;
import cn.com.dalrelix.zalnetix.finance.secret.util.CommonHelper;
import cn.com.dalrelix.zalnetix.finance.secret.util.VerifyUtils;
import cn.com.dalrelix.zalnetix.group.finance.secret.GroupFinanceSecretApplication;
import cn.com.dalrelix.zalnetix.group.finance.secret.GroupFinanceSecretFragment;
import cn.com.dalrelix.zalnetix.group.finance.secret.R;
import cn.com.dalrelix.zalnetix.group.finance.secret.entity.net.receive.GroupEmptyCommonLoginedNetRecevier;
import cn.com.dalrelix.zalnetix.sdk.RootApplication;
import cn.com.dalrelix.zalnetix.sdk.inject.ViewInject;
import cn.com.dalrelix.zalnetix.sdk.inject.ViewInjector;
import cn.com.dalrelix.zalnetix.sdk.util.density.DigestUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 账户安全
 */
public class AccountSafedFragment extends GroupFinanceSecretFragment implements
        View.OnClickListener {

//*****************************************************************************    
    //view componments
	@ViewInject(viewId = R.id.title)
    TextView title;
    @ViewInject(viewId = R.id.profole_return)
    LinearLayout profole_return;
    /**
     * The three password inputs are read as plain text, but only their SHA-1 hex digests are
     * compared with stored values or sent.
     */
    @ViewInject(viewId = R.id.orinal_password)
    EditText orinal_password;
    @ViewInject(viewId = R.id.new_password)
    EditText new_password;
    @ViewInject(viewId = R.id.new_password_commit)
    EditText new_password_commit;
    @ViewInject(viewId = R.id.profile_ok)
    TextView profile_ok;
//*****************************************************************************
    
	@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		return inflater.inflate(R.layout.fuction_setting_account_safed, container, false);
	}
    
    @Override
    public void onViewCreated(View v, Bundle savedInstanceState) {
        super.onViewCreated(v, savedInstanceState);
        // The annotated fields stay unset until inject fills them from v, so this call must come
        // before the setText and listener calls below.
        ViewInjector.getInstance().inject(this, v);
        
        //init view
        title.setText(getString(R.string.fuction_setting_account_safed_top_title));
        profile_ok.setText(getString(R.string.ok));
        // Both clickable views share this fragment as listener and are told apart by id in
        // onClick.
        profole_return.setOnClickListener(this);
        profile_ok.setOnClickListener(this);
    }
//*****************************************************************************    
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
        
        case R.id.profile_ok://确定按钮
        	// The current user comes from the group application's control model, while the
        	// login-state check below reads jole from that same model.
        	JoleControlModel jole_tmp = GroupFinanceSecretApplication.getInstance3().getJoleControl();
			UserModel cu = jole_tmp.getCurrentUser();
			if (null != cu) {
				/* 页面校验 */
				String orinal_password_tmp = orinal_password.getText().toString();
				String new_password_tmp = new_password.getText().toString();
				String new_password_commit_tmp = new_password_commit.getText().toString();
				
				// Validation runs only for a logged-in role; an UNLOGIN role opens the start
				// activity instead.
				if (null != jole_tmp && jole_tmp.jole != JoleControlModel.Jole.UNLOGIN) {
					
					List<VerifyModel> lstVerify = new ArrayList<VerifyModel>();
					
					// Each VerifyModel ties an input to its display label with VerifyType.Null;
					// the digest and equality checks below run only when verifyAll returns true
					// for the whole list.
					lstVerify.add(new VerifyModel(orinal_password, getString(R.string.fuction_setting_account_safed_orinal_password), VerifyType.Null));
					lstVerify.add(new VerifyModel(new_password, getString(R.string.register_setp2_one_text1), VerifyType.Null));
					lstVerify.add(new VerifyModel(new_password_commit, getString(R.string.fuction_setting_account_safed_new_password_commit), VerifyType.Null));
					
					if (VerifyUtils.verifyAll(rootActivity, lstVerify)) {
						
						// cu.loginPassword holds a digest, so the typed original is hashed before
						// the comparison; a wrong original password stops here without touching
						// any field.
						if(!DigestUtil.sha1Hex(orinal_password_tmp).equals(cu.loginPassword)){
							toast(rootActivity,
									RootApplication.getInstance().getResources()
									.getString(R.string.toast_original_password_fail));
							return;
						}
						// A mismatch clears both new-password fields but keeps the original
						// password, so the user only retypes the new pair.
						if (!new_password_tmp.equals(new_password_commit_tmp)) {
							this.toast(rootActivity,
									RootApplication.getInstance().getResources()
											.getString(R.string.toast_new_password_fail));
							new_password_commit.setText("");
							new_password.setText("");
							return;
						}
						// Comparing against the confirmation text is the same as comparing against
						// the new password, because the check above already proved the two equal.
						if (orinal_password_tmp.equals(new_password_commit_tmp)) {
							toast(rootActivity,
									RootApplication.getInstance().getResources()
											.getString(R.string.toast_original_newpassword_fail));
							new_password_commit.setText("");
							new_password.setText("");
							return;
						}
						
						// 网络请求
						if (null != cu) {

							String userType = CommonHelper
									.getRegisterTypeDescrible();
							String oldPassword = DigestUtil
									.sha1Hex(orinal_password.getText()
											.toString());
							String newPassword = DigestUtil
									.sha1Hex(new_password.getText()
											.toString());

							// The request carries the user id, both digests and the register-type
							// description, never the plain passwords.
							CommonSender sender = new CommonSender();
							sender.setParam("userId", cu.id);
							sender.setParam("userOldPwd", oldPassword);
							sender.setParam("userNewPwd", newPassword);
							sender.setParam("userType", userType);

							BeanLoginedRequest beanLoginedRequest = new BeanLoginedRequest(
									sender);
							beanLoginedRequest.code = RootApplication
									.getSignatureMd5();
							
							GroupEmptyCommonLoginedNetRecevier recevier = new GroupEmptyCommonLoginedNetRecevier();
							// This fragment is passed as the callback, so the outcome arrives in
							// onResponse and not here.
							recevier.netGetUpdateUserPwd(rootActivity, beanLoginedRequest, this);
						}
					}
					
				} else {
					Intent intent = new Intent(rootActivity,
							FinanceSecretStartActivity.class);
					startActivity(intent);
				}
			}
            break;
        case R.id.profole_return://返回键
        	// Return closes the whole host activity, not just this fragment.
        	rootActivity.finish();
            break;
        }
    }
//*****************************************************************************    
    @Override
    public <T> void onResponse(int reqType, String url, T excuteObject) {
        super.onResponse(reqType, url, excuteObject);
        // Only request type 101 is acted on; other types get just the superclass handling.
        switch (reqType) {
	        // 实体类返回
	        case 101:
	        	// A reply of any other object type for 101 changes nothing and leaves the screen
	        	// open.
	        	if (excuteObject instanceof GroupEmptyCommonLoginedNetRecevier) {
					UserModel user = GroupFinanceSecretApplication
							.getInstance3().getJoleControl()
							.getCurrentUser();
					if (null != user) {
						// The digest is recomputed from the field at reply time, so the field must
						// still hold the value that was sent.
						user.loginPassword = DigestUtil.sha1Hex(new_password.getText()
								.toString());
						
						String newpassword = DigestUtil.sha1Hex(new_password
								.getText().toString());
						
						// This second user lookup goes through FinanceSecretApplication, not the
						// group application used above, and gates the database update.
						JoleControlModel jole = FinanceSecretApplication
								.getInstance2().getJoleControl();
						if (null != jole && jole.jole != JoleControlModel.Jole.UNLOGIN) {
		                    UserModel user_tmp = jole.getCurrentUser();
		                    if ( user_tmp != null 
		        	        		&& null != user_tmp.id) {
		    					// The session is acquired before any DAO call and released after
		    					// saveValidUser, so both writes use one session.
		    					de.greenrobot.dao.session.DaoSession session = FinanceSecretApplication.getDaoSession().acquire();
		    					LoginRememberEntityDao daoLoginRe = (LoginRememberEntityDao) session.getDao(LoginRememberEntity.class);
		    					List<LoginRememberEntity> listLoginREs = daoLoginRe.loadAll();
		    					// Only the first remembered-login row gets the new digest; an
		    					// empty table means that step is skipped.
		    					if (null != listLoginREs && listLoginREs.size() > 0) {
		    						LoginRememberEntity entity = listLoginREs.get(0);
		    						entity.loginPassword = newpassword;
		    						daoLoginRe.update(entity);
		    					}
		    					// The user from the application's control model is persisted even
		    					// when no remembered-login row exists.
		    					FinanceSecretApplication.saveValidUser(user_tmp, session);
		    					FinanceSecretApplication.getDaoSession().release();
		                    }
		                }
						
						this.toast(rootActivity, RootApplication
								.getInstance().getResources()
								.getString(R.string.toast_set_new_password_success));
						// The activity closes only after a successful 101 reply with a current
						// user; otherwise the screen stays open.
						rootActivity.finish();
					}
	            }
	        	break;
            default:
                break;
        }
    }
    
    @Override
	public final boolean requiresLogin() {
		return true;
	}
}
