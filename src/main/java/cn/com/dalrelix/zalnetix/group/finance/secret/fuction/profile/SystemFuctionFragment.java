/*
 * Profile dashboard that shows three counters from the server and opens feature screens from
 * tapped rows. The counters load when the view is created. They load again when a reservation,
 * customer-load, customer-delete or warning-read event arrives, but only while getJoleControl() is
 * non-null and its jole is not UNLOGIN. loadUserRelatedInfo sends the request with this fragment
 * as the callback. onResponse writes the counts into the text views and keeps accountCount and
 * securityCount in fields. securityCount later decides whether the warning screen opens with an
 * extra flag, and any row tap while logged out goes to LoginActivity.
 */
package cn.com.dalrelix.zalnetix.group.finance.secret.fuction.profile;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.com.dalrelix.zalnetix.finance.secret.FinanceSecretApplication;
import cn.com.dalrelix.zalnetix.finance.secret.activity.FuctionsFinanceSecretTopControlActivity;
import cn.com.dalrelix.zalnetix.finance.secret.entity.JoleControlModel;
import cn.com.dalrelix.zalnetix.finance.secret.entity.UserModel;
import cn.com.dalrelix.zalnetix.finance.secret.fuction.login.LoginActivity;
import cn.com.dalrelix.zalnetix.finance.secret.net.BeanLoginedRequest;
import cn.com.dalrelix.zalnetix.finance.secret.net.request.CommonSender;
import cn.com.dalrelix.zalnetix.finance.secret.util.CommonHelper;
import cn.com.dalrelix.zalnetix.group.finance.secret.GroupFinanceSecretFragment;
import cn.com.dalrelix.zalnetix.group.finance.secret.R;
import cn.com.dalrelix.zalnetix.group.finance.secret.activity.GroupFinanceSecretTopControlActivity;
import cn.com.dalrelix.zalnetix.group.finance.secret.entity.UserRelatedEntity;
import cn.com.dalrelix.zalnetix.group.finance.secret.entity.event.ChangeReservationRootEvent;
import cn.com.dalrelix.zalnetix.group.finance.secret.entity.event.ChangeWarningReadRootEvent;
import cn.com.dalrelix.zalnetix.group.finance.secret.entity.event.DeleteCustomerRootEvent;
import cn.com.dalrelix.zalnetix.group.finance.secret.entity.event.LoadCustomerOverRootEvent;
import cn.com.dalrelix.zalnetix.group.finance.secret.entity.helper.SearchClientType;
import cn.com.dalrelix.zalnetix.group.finance.secret.entity.net.receive.UserRelatedNetRecevier;
import cn.com.dalrelix.zalnetix.group.finance.secret.fragment.fuctions.CustomersFuctionFragment;
import cn.com.dalrelix.zalnetix.sdk.EventMessage;
import cn.com.dalrelix.zalnetix.sdk.RootApplication;
import cn.com.dalrelix.zalnetix.sdk.inject.ViewInject;
import cn.com.dalrelix.zalnetix.sdk.inject.ViewInjector;

public class SystemFuctionFragment extends GroupFinanceSecretFragment implements OnClickListener{
	@ViewInject(viewId = R.id.fragment_my_shequLayout, click = true) RelativeLayout fragment_my_shequLayout;
	@ViewInject(viewId = R.id.fragment_my_worningsettingLayout, click = true) RelativeLayout fragment_my_worningsettingLayout;
	@ViewInject(viewId = R.id.fragment_colloct_product_keepLayout, click = true) RelativeLayout fragment_colloct_product_keepLayout;
	@ViewInject(viewId = R.id.fragment_my_friendsLayout, click = true) RelativeLayout fragment_my_friendsLayout;
	
	@ViewInject(viewId = R.id.fragment_licaishi_wodeyujing_layout, click = true) LinearLayout fragment_licaishi_wodeyujing_layout;
	@ViewInject(viewId = R.id.fragment_licaishi_wodeyujing_num) TextView fragment_licaishi_wodeyujing_num;
	
	@ViewInject(viewId = R.id.fragment_licaishi_qianzaikehu_layout, click = true) LinearLayout fragment_licaishi_qianzaikehu_layout;
	@ViewInject(viewId = R.id.fragment_licaishi_qianzaikehu_num) TextView fragment_licaishi_qianzaikehu_num;
	
	@ViewInject(viewId = R.id.fragment_licaishi_yuyuerenshu_layout, click = true) LinearLayout fragment_licaishi_yuyuerenshu_layout;
	@ViewInject(viewId = R.id.fragment_licaishi_yuyuerenshu_num) TextView fragment_licaishi_yuyuerenshu_num;
	
	/**
	 * Both stay 0 until a reply with data arrives, and they keep their last values when a later
	 * reply has none.
	 */
	int accountCount = 0;
	int securityCount = 0;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,Bundle savedInstanceState) {

		View v = inflater.inflate(R.layout.licaishi_fragment_show_userdetail, container, false);
		// Fields are bound on the inflated root here and bound again in onViewCreated with the
		// same view.
		ViewInjector.getInstance().inject(this, v);
		return v;
	}
	
	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		
		ViewInjector.getInstance().inject(this, view);
		
		// getJoleControl() is null-checked before jole is read. loadUserRelatedInfo dereferences
		// it without a check, so each caller tests it first.
		if(FinanceSecretApplication.getInstance2().getJoleControl() != null
				&& FinanceSecretApplication.getInstance2().getJoleControl().jole != JoleControlModel.Jole.UNLOGIN){
			loadUserRelatedInfo();
		}
	}
	
	@Override
	public void onEventMainThread(EventMessage event) {
		super.onEventMainThread(event);
		// Events other than the four listed types, and any event while logged out, leave the
		// counters as they are.
		if(event != null){
			if((event instanceof ChangeReservationRootEvent || event instanceof LoadCustomerOverRootEvent || event instanceof DeleteCustomerRootEvent || event instanceof ChangeWarningReadRootEvent)
					&& FinanceSecretApplication.getInstance2().getJoleControl() != null
					&& FinanceSecretApplication.getInstance2().getJoleControl().jole != JoleControlModel.Jole.UNLOGIN){
				loadUserRelatedInfo();
			}
		}
	}
	
	/**
	 * The lock on the fragment covers only building and sending the request; the reply arrives
	 * later in onResponse, so each qualifying event still sends its own request.
	 */
	private synchronized void loadUserRelatedInfo(){
		UserModel user = FinanceSecretApplication.getInstance2().getJoleControl().getCurrentUser();
		// With no current user nothing is sent and the counters keep their current text.
		if(user != null){
			Long userId = user.getId();
			CommonSender senderlogout = new CommonSender();
			senderlogout.setParam("userId", userId);
			String codes = RootApplication.getSignatureMd5();
			// This request is a BeanLoginedRequest, with the value from getSignatureMd5 on its
			// code field.
			BeanLoginedRequest<CommonSender> request1 = new BeanLoginedRequest<CommonSender>(senderlogout);
			request1.code = codes;
			new UserRelatedNetRecevier().netGetUserRelatedInfo(rootActivity, request1, this);
		}
	}
	
	@Override
	@SuppressWarnings("unchecked")
	public <T> void onResponse(int requestType, String responseStatus, T info) {
		super.onResponse(requestType, responseStatus, info);
		// Type 101 is matched together with the reply class, so only a UserRelatedNetRecevier
		// reply updates the counters.
		if(requestType == 101 && info instanceof UserRelatedNetRecevier){
			UserRelatedNetRecevier recevier = (UserRelatedNetRecevier) info;
			if(recevier.datas != null){
				UserRelatedEntity datas = recevier.datas;
				// Appending "" turns each int count into its decimal string; for example 7 becomes
				// "7".
				CommonHelper.setTextSafe(fragment_licaishi_wodeyujing_num, datas.warningCount+"");
				CommonHelper.setTextSafe(fragment_licaishi_qianzaikehu_num, datas.potentialClientCount+"");
				CommonHelper.setTextSafe(fragment_licaishi_yuyuerenshu_num, datas.appointmentClientCount+"");
				accountCount = datas.accountCount;
				securityCount = datas.securityCount;
			}else{
				// A reply without data resets the three labels to 0 through setTextAny but leaves
				// accountCount and securityCount unchanged.
				CommonHelper.setTextAny(fragment_licaishi_wodeyujing_num, 0);
				CommonHelper.setTextAny(fragment_licaishi_qianzaikehu_num, 0);
				CommonHelper.setTextAny(fragment_licaishi_yuyuerenshu_num, 0);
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
		// The login test wraps the whole switch, so while logged out a tap on any row, whatever
		// its id, opens LoginActivity instead.
		if(FinanceSecretApplication.getInstance2().getJoleControl() != null
				&& FinanceSecretApplication.getInstance2().getJoleControl().jole != JoleControlModel.Jole.UNLOGIN){
			switch (v.getId()) {
			case R.id.fragment_my_worningsettingLayout:
				Intent intent = new Intent(rootActivity, GroupFinanceSecretTopControlActivity.class);
				// Rows differ by host activity and by the integer under the FRAGMENT_INDEX extra:
				// 22 here, 31 for friends, 23 for the wodeyujing layout, 10 for the qianzaikehu
				// layout and 20 for the yuyuerenshu layout.
				intent.putExtra("cn.com.dalrelix.zalnetix.finance.secret.FinanceSecretContranst.FRAGMENT_INDEX", 22);
				rootActivity.startActivity(intent);
				break;
			case R.id.fragment_my_friendsLayout:
				// This row and the yuyuerenshu row are started through the fragment's own
				// startActivity rather than through rootActivity.
				Intent intent3 = new Intent(getActivity(), GroupFinanceSecretTopControlActivity.class);
				intent3.putExtra("cn.com.dalrelix.zalnetix.finance.secret.FinanceSecretContranst.FRAGMENT_INDEX", 31);
				startActivity(intent3);
				break;
			case R.id.fragment_colloct_product_keepLayout:
				Intent intent5 = new Intent(rootActivity, FuctionsFinanceSecretTopControlActivity.class);
				// This row uses a different host activity and a different extra key, with the
				// value 1118.
				intent5.putExtra("cn.com.dalrelix.zalnetix.person.finance.secret.FinanceSecretContranst.FRAGMENT_INDEX", 1118);
				rootActivity.startActivity(intent5);
				break; 
			case R.id.fragment_licaishi_wodeyujing_layout:
				Intent intent6 = new Intent(rootActivity, GroupFinanceSecretTopControlActivity.class);
				intent6.putExtra("cn.com.dalrelix.zalnetix.finance.secret.FinanceSecretContranst.FRAGMENT_INDEX", 23);
				// The flag is added only when the last reply reported securityCount above 0;
				// otherwise the extra is absent.
				if(securityCount > 0){
					intent6.putExtra(FuctionWarnShowFragment.shouldShowProductWarnRed, true);
				}
				rootActivity.startActivity(intent6);
				break;
			case R.id.fragment_licaishi_qianzaikehu_layout:
				SearchClientType clientTypeQianZai = SearchClientType.clientTypeQianZai;
				Intent intent7 = new Intent(rootActivity, GroupFinanceSecretTopControlActivity.class);
				intent7.putExtra("cn.com.dalrelix.zalnetix.finance.secret.FinanceSecretContranst.FRAGMENT_INDEX", 10);
				Bundle bundle = new Bundle();
				// The clientTypeQianZai value travels as a Serializable in a Bundle under
				// CustomersFuctionFragment.NESSARY_PRAMAS, next to index 10.
				bundle.putSerializable(CustomersFuctionFragment.NESSARY_PRAMAS, clientTypeQianZai);
				intent7.putExtras(bundle);
				rootActivity.startActivity(intent7);
				break;
			case R.id.fragment_licaishi_yuyuerenshu_layout:
				Intent intent8 = new Intent(rootActivity, GroupFinanceSecretTopControlActivity.class);
				intent8.putExtra("cn.com.dalrelix.zalnetix.finance.secret.FinanceSecretContranst.FRAGMENT_INDEX", 20);
				startActivity(intent8);
				break;
			default:
				break;
			}
		}else{
			Intent intent9 = new Intent(rootActivity, LoginActivity.class);
			startActivity(intent9);
		}
	}

	@Override
	public final boolean requiresLogin() {
		return false;
	}
}
