/*
 * Feedback screen. The text box may be pre-filled from the FeedBackFragment_init_Optional
 * argument. The confirm button starts disabled, with a FeedBackTextWatcher built on this fragment
 * attached to the box. On confirm, for a logged-in user whose content passes VerifyUtils, it sends
 * userId, userType and the comment text through GroupEmptyCommonLoginedNetRecevier. onResponse
 * then shows a success toast and finishes the host activity.
 */
package cn.com.dalrelix.zalnetix.group.finance.secret.fuction.setting;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.com.dalrelix.zalnetix.finance.secret.FinanceSecretApplication;
import cn.com.dalrelix.zalnetix.finance.secret.entity.JoleControlModel;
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

import java.util.ArrayList;
import java.util.List;

/**
 * 用户反馈
 */
public class FeedBackFragment extends GroupFinanceSecretFragment implements
        View.OnClickListener {

	/**
	 * optional 初始传递的参数
	 */
	public static final String FeedBackFragment_init_Optional = "FeedBackFragment_init_Optional";
	/**
	 * result 得到的参数
	 */
	public static final String FeedBackFragment_Result = "FeedBackFragment_Result";
	
//*****************************************************************************    
    //view componments
	@ViewInject(viewId = R.id.title)
    TextView title;
    @ViewInject(viewId = R.id.profole_return)
    LinearLayout profole_return;
    @ViewInject(viewId = R.id.content)
    EditText content;
    @ViewInject(viewId = R.id.profile_ok)
    Button profile_ok;
//*****************************************************************************
    
	@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		return inflater.inflate(R.layout.fuction_setting_account_feedback, container, false);
	}
    
    @Override
    public void onViewCreated(View v, Bundle savedInstanceState) {
        super.onViewCreated(v, savedInstanceState);
        // Must precede any use of the annotated fields, which are only set from v here.
        ViewInjector.getInstance().inject(this, v);
        
        //init view
        profile_ok.setText(getString(R.string.ok));
        profole_return.setOnClickListener(this);
        profile_ok.setOnClickListener(this);
        // Starts disabled; nothing in this method enables it.
        profile_ok.setEnabled(false);
        
        // getArguments must be non-null, since the bundle is read without a check; starting this
        // fragment without arguments throws.
        Bundle bundle = getArguments();
        String optional_conent = bundle.getString(FeedBackFragment_init_Optional);
        // A missing or empty option leaves the box as inflated.
        if (null != optional_conent && !"".equals(optional_conent)) {
        	content.setText(optional_conent);
		}
        // Attached after setText, so the pre-fill does not reach the watcher.
        content.addTextChangedListener(new FeedBackTextWatcher(this));
    }
//*****************************************************************************    
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
        
        case R.id.profile_ok://确定按钮
        	// Role from the group application; a null current user makes the click a no-op.
        	JoleControlModel jole_tmp = GroupFinanceSecretApplication.getInstance3().getJoleControl();
			UserModel cu = jole_tmp.getCurrentUser();
			if (null != cu) {
				/* 页面校验 */
				if (null != jole_tmp && jole_tmp.jole != JoleControlModel.Jole.UNLOGIN) {
					List<VerifyModel> lstVerify = new ArrayList<VerifyModel>();
					// The single check applies VerifyType.Null to content with the feedback label.
					lstVerify.add(new VerifyModel(content, getString(R.string.fuction_setting_account_feedback), VerifyType.Null));
					
					if (VerifyUtils.verifyAll(rootActivity, lstVerify)) {
						
						// 参数
						String contentstring = content.getText().toString();
						// userId comes from the group app's user, while the null check below uses
						// FinanceSecretApplication's current user.
						Long id = cu.id;
						
						JoleControlModel jole = FinanceSecretApplication
								.getInstance2().getJoleControl();
						UserModel user = jole.getCurrentUser();
						if(null != user){
							// 网络请求
							String userType = CommonHelper.getRegisterTypeDescrible();
							
							CommonSender sender = new CommonSender();
							sender.setParam("userId", id);
							sender.setParam("userType", userType);
							// The comment text is sent exactly as typed, untrimmed.
							sender.setParam("comments", contentstring);

							BeanLoginedRequest beanLoginedRequest = new BeanLoginedRequest(
									sender);
							beanLoginedRequest.code = RootApplication
									.getSignatureMd5();
							
							GroupEmptyCommonLoginedNetRecevier recevier = new GroupEmptyCommonLoginedNetRecevier();
							// The reply arrives in onResponse, with this fragment as the callback.
							recevier.netGetSaveUserComment(rootActivity, beanLoginedRequest, this);
						}
					}
				} else {
					// Not logged in: open the start screen instead of sending.
					Intent intent = new Intent(rootActivity,
							FinanceSecretStartActivity.class);
					startActivity(intent);
				}
			}
            break;
        case R.id.profole_return://返回键
        	rootActivity.finish();
            break;
        }
    }
//*****************************************************************************    
    @Override
    public <T> void onResponse(int reqType, String url, T excuteObject) {
        // Only reqType 102 with a GroupEmptyCommonLoginedNetRecevier result is handled here;
        // anything else is left to the base call.
        super.onResponse(reqType, url, excuteObject);
        switch (reqType) {
	        // 实体类返回
	        case 102:
	        	if (excuteObject instanceof GroupEmptyCommonLoginedNetRecevier) {
	        		this.toast(rootActivity,  
									RootApplication.getInstance().getResources()
											.getString(R.string.feedback_send_success));
			        // Finishing the host activity after the toast closes the feedback screen.
			        rootActivity.finish();
	            }
	        	break;
            default:
                break;
        }
    }
    
    @Override
  	public final boolean requiresLogin() {
  		// Only logged-in users may open this screen.
  		return true;
  	}
}
