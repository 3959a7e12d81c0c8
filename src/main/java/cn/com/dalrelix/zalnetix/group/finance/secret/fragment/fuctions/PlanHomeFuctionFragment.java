/*
 * Shows four shortcut tiles and two alert dots, one for products and one for the schedule, driven
 * by an alert query for the logged-in user. After injection both dots start hidden. If the login
 * control reports a role other than UNLOGIN, loadAlertState sends a signed request, and its
 * AdvisorCheckAlertNetRecevier answer sets the dots and the two flags. Qualifying bus events
 * schedule a delayed refresh task. onClick sends users who are not logged in to LoginActivity;
 * otherwise each tile starts the host activity, and the product tile also passes whether a product
 * alert is pending.
 */
package cn.com.dalrelix.zalnetix.group.finance.secret.fragment.fuctions;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import cn.com.dalrelix.zalnetix.finance.secret.FinanceSecretApplication;
import cn.com.dalrelix.zalnetix.finance.secret.entity.JoleControlModel.Jole;
import cn.com.dalrelix.zalnetix.finance.secret.entity.UserModel;
import cn.com.dalrelix.zalnetix.finance.secret.entity.event.UpdateHomePagerRootEvent;
import cn.com.dalrelix.zalnetix.finance.secret.fuction.login.LoginActivity;
import cn.com.dalrelix.zalnetix.finance.secret.net.BeanLoginedRequest;
import cn.com.dalrelix.zalnetix.finance.secret.net.request.CommonSender;
import cn.com.dalrelix.zalnetix.finance.secret.util.CommonHelper;
import cn.com.dalrelix.zalnetix.group.finance.secret.GroupFinanceSecretFragment;
import cn.com.dalrelix.zalnetix.group.finance.secret.R;
import cn.com.dalrelix.zalnetix.group.finance.secret.activity.GroupFinanceSecretTopControlActivity;
import cn.com.dalrelix.zalnetix.group.finance.secret.entity.AdvisorCheckAlertEntity;
import cn.com.dalrelix.zalnetix.group.finance.secret.entity.event.ChangeReservationRootEvent;
import cn.com.dalrelix.zalnetix.group.finance.secret.entity.event.ChangeWarningReadRootEvent;
import cn.com.dalrelix.zalnetix.group.finance.secret.entity.net.receive.AdvisorCheckAlertNetRecevier;
import cn.com.dalrelix.zalnetix.group.finance.secret.fuction.profile.FuctionWarnShowFragment;
import cn.com.dalrelix.zalnetix.sdk.EventMessage;
import cn.com.dalrelix.zalnetix.sdk.RootApplication;
import cn.com.dalrelix.zalnetix.sdk.inject.ViewInject;
import cn.com.dalrelix.zalnetix.sdk.inject.ViewInjector;

/**
 * 页面的几个功能快捷键
 */

public class PlanHomeFuctionFragment extends GroupFinanceSecretFragment implements View.OnClickListener{

	/**
	 * Both flags are written only in onResponse. img_product_accout stops a non-"Y" product alert
	 * from hiding a dot the account alert showed, and img_product_product is passed to the product
	 * screen.
	 */
	boolean img_product_accout = false;//是否有账户提醒
	boolean img_product_product = false;//是否有产品提醒

	/**
	 * The four layouts marked click = true are exactly the ids onClick's switch handles.
	 */
	@ViewInject(viewId = R.id.fuction_product_layout,click = true)
	FrameLayout layout_product;
	@ViewInject(viewId = R.id.img_product)
	ImageView img_product;

	@ViewInject(viewId = R.id.fuction_property_layout,click = true)
	FrameLayout layout_property;

	@ViewInject(viewId = R.id.fuction_caculat_layout,click = true)
	FrameLayout layout_calc;

	@ViewInject(viewId = R.id.fuction_schdule_layout, click = true)
	FrameLayout layout_schedule;

	@ViewInject(viewId = R.id.img_schdule)
	ImageView img_schdule;


	@Override 
    public void onCreate(Bundle savedInstance){
		super.onCreate(savedInstance);
    }
    
    @Override
    public View onCreateView(LayoutInflater inflater,ViewGroup container,Bundle savedInstance){
        return inflater.inflate(R.layout.group_planhome_fragment_lay_function, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
    	super.onViewCreated(view, savedInstanceState);
    	ViewInjector.getInstance().inject(this, view);

		// The dots stay hidden until an alert response says "Y"; INVISIBLE rather than GONE keeps
		// their space in the layout.
		img_product.setVisibility(View.INVISIBLE);
		img_schdule.setVisibility(View.INVISIBLE);


		//确认在线
		if(FinanceSecretApplication.getInstance2().getJoleControl() != null &&
				FinanceSecretApplication.getInstance2().getJoleControl().jole != Jole.UNLOGIN){
			loadAlertState();
		}
    }
    
    @Override
    public void onEventMainThread(EventMessage event) {
    	super.onEventMainThread(event);
    	if(event == null || 
    			!(event instanceof ChangeReservationRootEvent
    					|| event instanceof UpdateHomePagerRootEvent
    					|| event instanceof ChangeWarningReadRootEvent)) return;
    	//确认在线
    	if(FinanceSecretApplication.getInstance2().getJoleControl() != null &&
    			FinanceSecretApplication.getInstance2().getJoleControl().jole != Jole.UNLOGIN){
			// A refresh waits 100 ms and is posted via layout_property with a task holding this
			// fragment. With no login control, or an UNLOGIN role, nothing is scheduled.
			CommonHelper.postDelayedSafely(layout_property, new PlanHomeFuctionRefreshTask(this), 100);
    	}
    }

    /**
     * Still returns early when getCurrentUser is null. It sends userId plus the register type
     * description as userType, signed like the other requests.
     */
    final void loadAlertState(){
		UserModel userModel = FinanceSecretApplication.getInstance2().getJoleControl().getCurrentUser();
		if(userModel == null) return;

		Long userId = userModel.getId();
		String userType = CommonHelper.getRegisterTypeDescrible();

		CommonSender sender = new CommonSender();
		sender.setParam("userId", userId);
		sender.setParam("userType", userType);
		String sign = RootApplication.getSignatureMd5();
		BeanLoginedRequest<CommonSender> r = new BeanLoginedRequest<CommonSender>(sender);
		r.code = sign;
		AdvisorCheckAlertNetRecevier receiver = new AdvisorCheckAlertNetRecevier();
		receiver.netGetAdvisorCheckAlert(rootActivity, r, this);
	}

	@SuppressWarnings("unchecked")
	@Override
	public <T> void onResponse(int code, String info, T data) {
		super.onResponse(code,info, data);
		// Only code 101 with an AdvisorCheckAlertNetRecevier is handled; null datas leaves the
		// dots and flags unchanged.
		if(data instanceof AdvisorCheckAlertNetRecevier && code == 101){
			AdvisorCheckAlertNetRecevier receiver = (AdvisorCheckAlertNetRecevier)data;
			if(receiver.datas != null){

				AdvisorCheckAlertEntity entity = receiver.datas;
				// A "Y" appointment alert shows the schedule dot, and any other value leaves the
				// dot as it is. Outside view setup, only a schedule tile tap hides it again.
				if (entity.appointmentAlert != null && "Y".equals(entity.appointmentAlert)) {
					//日程提醒
					img_schdule.setVisibility(View.VISIBLE);
				}
				// The account and product alerts share img_product: it shows when either is "Y".
				if(entity.accountAlert != null && "Y".equals(entity.accountAlert)){
					//账户提醒
					img_product.setVisibility(View.VISIBLE);
					img_product_accout = true;
				}else{
					img_product.setVisibility(View.INVISIBLE);
					img_product_accout = false;
				}
				if(entity.productAlert != null && "Y".equals(entity.productAlert)){
					//产品提醒
					img_product.setVisibility(View.VISIBLE);
					img_product_product = true;
				}else{
					// For example, account "Y" with product "N" keeps the dot visible because of
					// this guard; account "N" with product "N" hides it; account "N" with product
					// "Y" shows it.
					if(!img_product_accout) img_product.setVisibility(View.INVISIBLE);
					img_product_product = false;
				}



			}
		}
	}

	@Override
    public void onResume() {
		super.onResume();

    }

	@Override
    public void onDestroy() {
    	super.onDestroy();
    }


    
	@Override
	public void onClick(View v) {
		int res = v.getId();

		//未登录不允许操作
		if(FinanceSecretApplication.getInstance2().getJoleControl() == null
				|| FinanceSecretApplication.getInstance2().getJoleControl().jole == Jole.UNLOGIN){
			// The login check runs before the switch, so a logged-out tap on any tile opens
			// LoginActivity and no tile screen starts.
			startActivity(new Intent(rootActivity, LoginActivity.class));
			return;
		}

		switch(res){
			case R.id.fuction_product_layout://我的产品

				Intent intent4 = new Intent(rootActivity, GroupFinanceSecretTopControlActivity.class);
				intent4.putExtra("cn.com.dalrelix.zalnetix.finance.secret.FinanceSecretContranst.FRAGMENT_INDEX", 23);
				// Passes the product alert flag from the last response, which is false before any
				// response arrives.
				intent4.putExtra(FuctionWarnShowFragment.shouldShowProductWarnRed,img_product_product);
				rootActivity.startActivity(intent4);
				break;

			case R.id.fuction_property_layout://记账

				Intent intent2 = new Intent(rootActivity, GroupFinanceSecretTopControlActivity.class);
				intent2.putExtra("cn.com.dalrelix.zalnetix.finance.secret.FinanceSecretContranst.FRAGMENT_INDEX", 24);
				rootActivity.startActivity(intent2);

				break;
			case R.id.fuction_caculat_layout://购买提醒
				Intent intern3 = new Intent(rootActivity, GroupFinanceSecretTopControlActivity.class);
				intern3.putExtra("cn.com.dalrelix.zalnetix.finance.secret.FinanceSecretContranst.FRAGMENT_INDEX", 29);
				rootActivity.startActivity(intern3);

				break;
			case R.id.fuction_schdule_layout://日程提醒
				// Hides the schedule dot before leaving; it shows again only if a later alert
				// response reports "Y".
				img_schdule.setVisibility(View.INVISIBLE);
				Intent intent5 = new Intent(rootActivity, GroupFinanceSecretTopControlActivity.class);
				intent5.putExtra("cn.com.dalrelix.zalnetix.finance.secret.FinanceSecretContranst.FRAGMENT_INDEX", 25);
				rootActivity.startActivity(intent5);

				break;

			default:
				break;
		}
	}

	@Override
	public final boolean requiresLogin() {
		return false;
	}
}
