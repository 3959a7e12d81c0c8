/*
 * Shows the logged-in user's account summary on the home page: total earnings, total assets and
 * daily earnings, each passed through FormatUtils.formatMoney, plus account and product alert
 * badges. onViewCreated caches the current user's id in idLong and, when a user exists, calls
 * loadAccountAlerts; the reply with code 901 fills the texts and badges. Home-page or
 * client-account update events post AccountRefreshTask on layout_accout after 100 ms unless the
 * role is UNLOGIN. A tap on any of the four panels while no user is logged in opens LoginActivity
 * instead. A tap on the account panel sends an alert request whose 301 reply opens the warning
 * screen.
 */
package cn.com.dalrelix.zalnetix.finance.secret.fuction.homepage;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.com.dalrelix.zalnetix.finance.secret.FinanceSecretApplication;
import cn.com.dalrelix.zalnetix.finance.secret.FinanceSecretFragment;
import cn.com.dalrelix.zalnetix.finance.secret.activity.FuctionsFinanceSecretThirdControlActivity;
import cn.com.dalrelix.zalnetix.finance.secret.entity.AlarmInfoEntity;
import cn.com.dalrelix.zalnetix.finance.secret.entity.HomeAccoutInfoEntity;
import cn.com.dalrelix.zalnetix.finance.secret.entity.JoleControlModel;
import cn.com.dalrelix.zalnetix.finance.secret.entity.UserModel;
import cn.com.dalrelix.zalnetix.finance.secret.entity.event.UpdateCilentAccountRootEvent;
import cn.com.dalrelix.zalnetix.finance.secret.entity.net.receive.AccoutWranNetRecevier;
import cn.com.dalrelix.zalnetix.finance.secret.entity.net.receive.HomeAccoutInfoNetRecevier;
import cn.com.dalrelix.zalnetix.finance.secret.fuction.login.LoginActivity;
import cn.com.dalrelix.zalnetix.finance.secret.fuction.rate.FormatUtils;
import cn.com.dalrelix.zalnetix.finance.secret.net.BeanLoginedRequest;
import cn.com.dalrelix.zalnetix.finance.secret.net.request.CommonSender;
import cn.com.dalrelix.zalnetix.finance.secret.util.CommonHelper;
import cn.com.dalrelix.zalnetix.sdk.EventMessage;
import cn.com.dalrelix.zalnetix.sdk.R;
import cn.com.dalrelix.zalnetix.sdk.RootApplication;
import cn.com.dalrelix.zalnetix.sdk.inject.ViewInject;
import cn.com.dalrelix.zalnetix.sdk.inject.ViewInjector;

public class HomePageAccoutFragment extends FinanceSecretFragment implements View.OnClickListener{

	private String userType;
	@ViewInject(fieldName="img_accout")
	ImageView img_accout;
	@ViewInject(fieldName="img_product")
	ImageView img_product;
	@ViewInject(fieldName="layout_accout")
	FrameLayout layout_accout;
	@ViewInject(fieldName="layout_product")
	FrameLayout layout_product;
	@ViewInject(fieldName="layout_all_earying")
	RelativeLayout layout_all_earying;
	@ViewInject(fieldName="layout_all_property")
	RelativeLayout layout_all_property;
	
	@ViewInject(fieldName="text_all_earying")
	TextView text_all_earying;
	@ViewInject(fieldName="text_all_property")
	TextView text_all_property;
	@ViewInject(fieldName="text_everday_eary_monney")
	TextView text_everday_eary_monney;
	
	/**
	 * Read only in onViewCreated and sent as userId and client_id. It stays null if no user
	 * existed when the view was created, and nothing in this class updates it.
	 */
	private Long idLong;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		return inflater.inflate(R.layout.layout_homepage_accout, container, false);
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		ViewInjector.getInstance().injectWithClass(this, view, R.id.class);
		layout_accout.setOnClickListener(this);
		layout_product.setOnClickListener(this);
		layout_all_earying.setOnClickListener(this);
		layout_all_property.setOnClickListener(this);
		UserModel currentUser = FinanceSecretApplication.getInstance2().getJoleControl().getCurrentUser();
		if(currentUser != null){
			idLong = currentUser.getId();
		}
		if(FinanceSecretApplication.getInstance2().getJoleControl().getCurrentUser() != null){
			loadAccountAlerts();
		}
	}
	
	@Override
	public void onEventMainThread(EventMessage event) {
		super.onEventMainThread(event);
		if(event != null){
			if(event instanceof cn.com.dalrelix.zalnetix.finance.secret.entity.event.UpdateHomePagerRootEvent || event instanceof UpdateCilentAccountRootEvent){
				if(FinanceSecretApplication.getInstance2().getJoleControl() != null){
					if(FinanceSecretApplication.getInstance2().getJoleControl().jole != JoleControlModel.Jole.UNLOGIN){
						// The delay is posted on layout_accout, which exists only after view
						// creation.
						CommonHelper.postDelayedSafely(layout_accout, new AccountRefreshTask(this), 100);
					}
				}
			}
		}
	}
	@Override
	public void onResume() {
		super.onResume();
	}
	
	/**
	 * Rechecks the current user at call time, so a call made after logout sends nothing.
	 */
	final void loadAccountAlerts(){
		if(FinanceSecretApplication.getInstance2().getJoleControl().getCurrentUser() != null){
			CommonSender sender = new CommonSender();
			sender.put("userId", idLong);
			String signatureMd5 = RootApplication.getSignatureMd5();
			BeanLoginedRequest<CommonSender> request = new BeanLoginedRequest<CommonSender>(sender);
			request.code = signatureMd5;
			new HomeAccoutInfoNetRecevier().netGetCheckAlert(rootActivity, request, this);
		}
	}
	
	@SuppressWarnings("unchecked")
	@Override
	public <T> void onResponse(int postion, String reqPath, T bean) {
		super.onResponse(postion, reqPath, bean);
		if(postion == 901 && bean != null && bean instanceof HomeAccoutInfoNetRecevier){
			HomeAccoutInfoNetRecevier recevier = (HomeAccoutInfoNetRecevier)bean;
			if(recevier.datas != null){
				HomeAccoutInfoEntity infoEntity = recevier.datas;
				// Only a non-null datas updates the texts; a null one leaves the previous values
				// shown.
				CommonHelper.setTextSafe(text_all_earying, FormatUtils.formatMoney(infoEntity.getAllValue()));
				CommonHelper.setTextSafe(text_all_property, FormatUtils.formatMoney(infoEntity.getAllAssets()));
				CommonHelper.setTextSafe(text_everday_eary_monney, FormatUtils.formatMoney(infoEntity.getValue()));
				// Badges are only made visible here and only hidden by taps in onClick, so a later
				// reply with a value other than "Y" leaves a shown badge visible.
				if("Y".equals((infoEntity.getAccountAlert()))){
					img_accout.setVisibility(View.VISIBLE);
				}
				if("Y".equals(infoEntity.getProductAlert())){
					img_product.setVisibility(View.VISIBLE);
				}
			}
		}else if(postion == 301 && bean != null && bean instanceof AccoutWranNetRecevier){
			AccoutWranNetRecevier receiver = (AccoutWranNetRecevier)bean;
			if(receiver.datas != null){
				// Only the first alarm is passed on; an empty list and a null list both open the
				// warning screen with null.
				if(receiver.datas.size() > 0){
					AlarmInfoEntity info = receiver.datas.get(0);
					openWarnInfo(info);
				}else{
					openWarnInfo(null);
				}
			}else{
				openWarnInfo(null);
			}
		}
	}
	
	@Override
	public void onDestroy() {
		super.onDestroy();
	}
	
	public void onClick(View v) {
		// Every panel is gated on a logged-in user; without one the tap only opens login.
		if(FinanceSecretApplication.getInstance2().getJoleControl().getCurrentUser() == null){
			startActivity(new Intent(getActivity(), LoginActivity.class));
		}else{
			CommonHelper.disableViewBriefly(v);
			int id = v.getId();
			if(id == R.id.layout_accout){
				// The badge is cleared at tap time, before the alert request is answered.
				img_accout.setVisibility(View.GONE);
				if(FinanceSecretApplication.getInstance2().getJoleControl().getCurrentUser() != null){
					String registerTypeDescrible = CommonHelper.getRegisterTypeDescrible();
					CommonSender sender = new CommonSender();
					sender.put("userId", idLong);
					sender.put("userType", registerTypeDescrible);
					// startNum is always 0, so only the first page of account alerts is requested.
					sender.put("startNum", 0);
					String signatureMd5 = RootApplication.getSignatureMd5();
					BeanLoginedRequest<CommonSender> request = new BeanLoginedRequest<CommonSender>(sender);
					request.code = signatureMd5;
					new AccoutWranNetRecevier().netGetPromptAccountAlertInfo(rootActivity, request, this);
				}
			}else if(id == R.id.layout_product){
				img_product.setVisibility(View.GONE);
				Intent intent = new Intent(getActivity(), FuctionsFinanceSecretThirdControlActivity.class);
				// The panels open the same activity and differ only in the FRAGMENT_INDEX value
				// (1115 here, 1110 and 1111 below, 1114 for warnings); the earnings and assets
				// panels also pass client_id.
				intent.putExtra("cn.com.dalrelix.zalnetix.person.finance.secret.FinanceSecretContranst.FRAGMENT_INDEX", 1115);
				startActivity(intent);
			}else if(id == R.id.layout_all_earying){
				Intent intent = new Intent(getActivity(), FuctionsFinanceSecretThirdControlActivity.class);
				intent.putExtra("cn.com.dalrelix.zalnetix.person.finance.secret.FinanceSecretContranst.FRAGMENT_INDEX", 1110);
				intent.putExtra("client_id", idLong);
				startActivity(intent);
			}else if(id == R.id.layout_all_property){
				Intent intent = new Intent(getActivity(), FuctionsFinanceSecretThirdControlActivity.class);
				intent.putExtra("cn.com.dalrelix.zalnetix.person.finance.secret.FinanceSecretContranst.FRAGMENT_INDEX", 1111);
				intent.putExtra("client_id", idLong);
				startActivity(intent);
			}
		}
	}
	
	private void openWarnInfo(AlarmInfoEntity info){
		Intent intent = new Intent(getActivity(), FuctionsFinanceSecretThirdControlActivity.class);
		intent.putExtra("cn.com.dalrelix.zalnetix.person.finance.secret.FinanceSecretContranst.FRAGMENT_INDEX", 1114);
		// info may be null when the reply held no alarm; it is still put under warn_info.
		intent.putExtra("warn_info", info);
		startActivity(intent);
	}
}
