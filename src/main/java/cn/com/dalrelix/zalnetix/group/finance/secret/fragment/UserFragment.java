/*
 * The personal-centre screen. After injection, it fills the name text and avatar from the current
 * user held by the application's JoleControl. Once the activity exists, it places
 * SystemFuctionFragment and SystemSettingFragment into the my_main and my_setting containers. It
 * refreshes itself from two event types delivered to onEventMainThread: an avatar update reloads
 * the image, and a user-info update re-reads the current user. Tapping click_LinearLayout opens
 * GroupFinanceSecretTopControlActivity with a fragment-index extra.
 */
package cn.com.dalrelix.zalnetix.group.finance.secret.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.com.dalrelix.zalnetix.finance.secret.FinanceSecretApplication;
import cn.com.dalrelix.zalnetix.finance.secret.entity.JoleControlModel;
import cn.com.dalrelix.zalnetix.finance.secret.entity.UserModel;
import cn.com.dalrelix.zalnetix.finance.secret.entity.event.UpdateHeadProtraitRootEvent;
import cn.com.dalrelix.zalnetix.finance.secret.entity.event.UpdateUserInfoRootEvent;
import cn.com.dalrelix.zalnetix.finance.secret.util.CommonHelper;
import cn.com.dalrelix.zalnetix.finance.secret.util.ResultStatusHandler;
import cn.com.dalrelix.zalnetix.group.finance.secret.GroupFinanceSecretFragment;
import cn.com.dalrelix.zalnetix.group.finance.secret.R;
import cn.com.dalrelix.zalnetix.group.finance.secret.activity.GroupFinanceSecretTopControlActivity;
import cn.com.dalrelix.zalnetix.group.finance.secret.fuction.profile.SystemFuctionFragment;
import cn.com.dalrelix.zalnetix.group.finance.secret.fuction.profile.SystemSettingFragment;
import cn.com.dalrelix.zalnetix.sdk.EventMessage;
import cn.com.dalrelix.zalnetix.sdk.RootApplication;
import cn.com.dalrelix.zalnetix.sdk.inject.ViewInject;
import cn.com.dalrelix.zalnetix.sdk.inject.ViewInjector;

/**
 * 个人中心
 */
public class UserFragment extends GroupFinanceSecretFragment implements View.OnClickListener {

	/**
	 * Clickable header row; onClick matches its id.
	 */
	@ViewInject(viewId = R.id.click_LinearLayout,click = true)
	RelativeLayout click_LinearLayout;
	
	@ViewInject(viewId = R.id.userLoginDescrible)
	TextView userLoginDescrible;
	
	@ViewInject(viewId = R.id.userLoginUri)
    ImageView userLoginUri;
	
	@ViewInject(viewId = R.id.title)
	TextView title;
	
	/**
	 * The most recent non-null event received by onEventMainThread, stored before it is
	 * type-checked.
	 */
	EventMessage event = null;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View layout = inflater.inflate(R.layout.frag_user, container, false);

		return layout;
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		ViewInjector.getInstance().inject(this, view);

		title.setText(RootApplication.getInstance().getResources().getString(R.string.nav_home));

		// The avatar is loaded only when headImageUrl is non-empty; otherwise the image view keeps
		// whatever the layout gives it.
		if( FinanceSecretApplication.getInstance2().getJoleControl().getCurrentUser() != null ){
			
			UserModel user = FinanceSecretApplication.getInstance2().getJoleControl().getCurrentUser();
			if (user.headImageUrl!=null&&!"".equals(user.headImageUrl)) {
				
				// createUri gets the http scheme, the fixed service host and path, -1 as the port,
				// and the stored image path. Appending "" turns the path into a String before it
				// is passed on.
				String fileUrlPath = ResultStatusHandler.createUri("http",
						"www.service.example/webapi", -1, user.headImageUrl
								+ "", null, null).toString();
				loadHeadImage(fileUrlPath);
				
			}
			// loginName is shown first and then replaced by fullName when that is non-empty. For
			// example, loginName "abc" with fullName "ABC" shows "ABC", while fullName "" keeps
			// "abc".
			userLoginDescrible.setText(user.loginName);
			if( user.fullName != null && !"".equals(user.fullName) )
				userLoginDescrible.setText(user.fullName);
			
		}
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		// 获取子FragmentManager管理者
		try {
			// Both setting panels are replaced in one transaction, so they attach together on
			// commit. An exception is caught and leaves the panels empty.
			FragmentTransaction t = getChildFragmentManager().beginTransaction();
			t.replace(R.id.my_main, new SystemFuctionFragment());
			t.replace(R.id.my_setting, new SystemSettingFragment());
			t.commit();
		} catch (Exception e) {
		}

	}
	@Override
	public void onResume() {
		super.onResume();
	}
	
	/**
	 * The base handler runs first. A null event is ignored, and only the two event types below
	 * change the screen.
	 */
	@Override
	public void onEventMainThread(EventMessage event) {
		super.onEventMainThread(event);
		if( event != null ){
			this.event = event;
			if( event instanceof UpdateHeadProtraitRootEvent){
				
				UpdateHeadProtraitRootEvent event_ = (UpdateHeadProtraitRootEvent) event;
				// Builds the image URL the same way onViewCreated does, but from the event's
				// userheadUrl. An empty value skips the reload but still runs the steps below.
				if (event_.userheadUrl != null && !"".equals(event_.userheadUrl)) {
					String fileUrlPath = ResultStatusHandler.createUri("http", "www.service.example/webapi", -1, event_.userheadUrl + "", null, null).toString();
					loadHeadImage(fileUrlPath);
				}
				EventMessage event2 = this.event;
				CommonHelper.init();
			} else if( event instanceof UpdateUserInfoRootEvent){
				
				// 获取用户信息
				JoleControlModel jc = FinanceSecretApplication.getInstance2().getJoleControl();
				
				// This path checks that JoleControl exists and jole is not UNLOGIN before reading
				// the user. The name then follows the same loginName/fullName rule as
				// onViewCreated.
				if( jc != null && jc.jole != JoleControlModel.Jole.UNLOGIN){
					UserModel user = jc.getCurrentUser();
					userLoginDescrible.setText(user.loginName);
					if( user.fullName != null && !"".equals(user.fullName) )
						userLoginDescrible.setText(user.fullName);
				}
				EventMessage event2 = this.event;
				CommonHelper.init();
			}
			
		}
	}
	
	/**
	 * Loads the image through the application's shared image loader into userLoginUri. A fresh
	 * options object is built from the app's display-options builder on each call.
	 */
	private void loadHeadImage(String fileUrlPath) {
		RootApplication instance = FinanceSecretApplication.getInstance();
		instance.getImageLoader().displayImage(fileUrlPath, userLoginUri, instance.getDisplayOptions().build());
		
	}
	
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			// Starts the activity from getActivity() with index value 5 under the same extra key
			// PlanningFragment uses.
			case R.id.click_LinearLayout: {

				Intent intent = new Intent(getActivity(), GroupFinanceSecretTopControlActivity.class);
				intent.putExtra("cn.com.dalrelix.zalnetix.finance.secret.FinanceSecretContranst.FRAGMENT_INDEX", 5);
				getActivity().startActivity(intent);

				break;
			}
			default:
				break;
		}
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
	}
	
	@Override
	public void onDestroy() {
		super.onDestroy();
	}

	/**
	 * Final and true, so this screen is reported as needing a signed-in user.
	 */
	@Override
	public final boolean requiresLogin() {
		return true;
	}
}
