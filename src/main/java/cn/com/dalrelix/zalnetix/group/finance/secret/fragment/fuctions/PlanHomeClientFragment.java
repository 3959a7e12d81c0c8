/*
 * Shows three client panels on a home board (latest client, best client and worst client), all
 * filled from one DifClientEntity response, and turns taps on them into detail or list screens.
 * After view creation it calls netGetDifClientInfoInCache and then loadClientInfo's network
 * request. Both report to onResponse, which stores the entity and fills each panel or shows its
 * empty layout. Qualifying bus events schedule a delayed refresh task. Taps on a panel's outer
 * layout fetch that client's detail, and the detail answer, also handled in onResponse, launches
 * the host activity in view mode; taps on inner layouts open client lists directly.
 */
package cn.com.dalrelix.zalnetix.group.finance.secret.fragment.fuctions;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;

import cn.com.dalrelix.zalnetix.finance.secret.FinanceSecretApplication;
import cn.com.dalrelix.zalnetix.finance.secret.entity.JoleControlModel.Jole;
import cn.com.dalrelix.zalnetix.finance.secret.entity.UserModel;
import cn.com.dalrelix.zalnetix.finance.secret.entity.event.UpdateHomePagerRootEvent;
import cn.com.dalrelix.zalnetix.finance.secret.fuction.rate.ImageOptions;
import cn.com.dalrelix.zalnetix.finance.secret.net.BeanLoginedRequest;
import cn.com.dalrelix.zalnetix.finance.secret.net.request.CommonSender;
import cn.com.dalrelix.zalnetix.finance.secret.util.CommonHelper;
import cn.com.dalrelix.zalnetix.finance.secret.util.ResultStatusHandler;
import cn.com.dalrelix.zalnetix.group.finance.secret.GroupFinanceSecretContranst;
import cn.com.dalrelix.zalnetix.group.finance.secret.GroupFinanceSecretFragment;
import cn.com.dalrelix.zalnetix.group.finance.secret.R;
import cn.com.dalrelix.zalnetix.group.finance.secret.activity.GroupFinanceSecretTopControlActivity;
import cn.com.dalrelix.zalnetix.group.finance.secret.entity.ClientCustomerEntity;
import cn.com.dalrelix.zalnetix.group.finance.secret.entity.DifClientEntity;
import cn.com.dalrelix.zalnetix.group.finance.secret.entity.event.DeleteCustomerRootEvent;
import cn.com.dalrelix.zalnetix.group.finance.secret.entity.event.LoadCustomerOverRootEvent;
import cn.com.dalrelix.zalnetix.group.finance.secret.entity.helper.SearchClientType;
import cn.com.dalrelix.zalnetix.group.finance.secret.entity.net.receive.ClientCustomerDetailNetRecevier;
import cn.com.dalrelix.zalnetix.group.finance.secret.entity.net.receive.DifClientEntityNetRecevier;
import cn.com.dalrelix.zalnetix.sdk.EventMessage;
import cn.com.dalrelix.zalnetix.sdk.RootApplication;
import cn.com.dalrelix.zalnetix.sdk.inject.ViewInject;
import cn.com.dalrelix.zalnetix.sdk.inject.ViewInjector;
import cn.com.dalrelix.zalnetix.sdk.widget.imageview.CircleImageView;

/**
 * 起航页看板部分
 */

public class PlanHomeClientFragment extends GroupFinanceSecretFragment implements View.OnClickListener{

	/**
	 * Each layout marked click = true here has its id handled in onClick's switch, and the other
	 * views are only written to.
	 */
	@ViewInject(viewId = R.id.planhome_best_customer_all_layout, click = true)
	RelativeLayout bestCustomerAllLayout;   //最佳客户的最外层的布局
	@ViewInject(viewId = R.id.planhome_best_customer_layout, click = true)
	RelativeLayout bestCustomerLayout;   //最佳客户的内部布局
	@ViewInject(viewId = R.id.planhome_best_head_img)
	CircleImageView bestCustomerHead;	//最佳客户的头像
	@ViewInject(viewId = R.id.planhome_best_customer1_)
	TextView bestCustomer1;	//最佳客户的姓名
	@ViewInject(viewId = R.id.planhome_best_customer2_)
	TextView bestCustomer2;	//最佳客户的百分比
	@ViewInject(viewId = R.id.planhome_best_customer3_)
	TextView bestCustomer3;	//最佳客户的本周表现


	@ViewInject(viewId = R.id.planhome_worst_customer_all_layout, click = true)
	RelativeLayout lastCustomerAllLayout;   //最差客户的最外层的布局
	@ViewInject(viewId = R.id.planhome_worst_customer_layout, click = true)
	RelativeLayout lastCustomerLayout;   //最差客户的内部布局
	@ViewInject(viewId = R.id.planhome_worst_head_img)
	CircleImageView lastCustomerHead;	//最差客户的头像
	@ViewInject(viewId = R.id.planhome_worst_customer1)
	TextView lastCustomer1;	//最差客户的姓名
	@ViewInject(viewId = R.id.planhome_worst_customer2)
	TextView lastCustomer2;	//最差客户的百分比
	@ViewInject(viewId = R.id.planhome_worst_customer3)
	TextView lastCustomer3;	//最差客户的本周表现


	/**
	 * Shared by the best and worst panels; both branches in onResponse set its visibility, and the
	 * worst-client branch runs last, so its result is the one that stays.
	 */
	@ViewInject(viewId = R.id.CustomerLayout_NONE)
	LinearLayout CustomerLayout_NONE;	//最佳客户或最差客户没数据时显示的布局

	@ViewInject(viewId = R.id.planhome_later_customer_all_layout, click = true)
	RelativeLayout laterCustomerAllLayout;   //最新客户的最外层的布局
	@ViewInject(viewId = R.id.planhome_later_customer_layout, click = true)
	RelativeLayout laterCustomerLayout;   //最新客户的内部布局
	@ViewInject(viewId = R.id.planhome_later_head_img)
	CircleImageView laterCustomerHead;	//最新客户的头像
	@ViewInject(viewId = R.id.planhome_later_last_desc)
	TextView laterCustomerdesc;	//最新客户的姓名
	@ViewInject(viewId = R.id.planhome_later_phone_number)
	TextView laterCustomer_phone_number;	//最新客户的手机号码
	@ViewInject(viewId = R.id.planhome_later_time)
	TextView laterCustomer_time;	//最新客户的访问时间

	@ViewInject(viewId = R.id.CustomerAllLayout_NONE, click = true)
	LinearLayout laterCustomerAllLayout_NONE;	//最新客户为空时显示的布局

	/**
	 * Last DifClientEntity stored by onResponse; it is null until the first response with data
	 * arrives, and onClick ignores panel taps while it or the tapped sub-entity is null.
	 */
	DifClientEntity entity;	//接口返回的实体


    @Override
    public void onCreate(Bundle savedInstance){
		super.onCreate(savedInstance);

    }

    @Override
    public View onCreateView(LayoutInflater inflater,ViewGroup container,Bundle savedInstance){
        return inflater.inflate(R.layout.group_planhome_fragment_lay_client, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
    	super.onViewCreated(view, savedInstanceState);
    	// Injection must run before any annotated field is used, since every view field here is
    	// null until then.
    	ViewInjector.getInstance().inject(this, view);

			// The cache call and loadClientInfo both pass this fragment as listener, so the panels
			// may be filled twice, first from the cache call and then from the network.
			DifClientEntityNetRecevier receiver = new DifClientEntityNetRecevier();
			receiver.netGetDifClientInfoInCache(rootActivity, this);
		loadClientInfo();
    }

    @Override
    public void onEventMainThread(EventMessage event) {
    	super.onEventMainThread(event);
    	if(event == null || 
    			!(event instanceof LoadCustomerOverRootEvent
    					|| event instanceof UpdateHomePagerRootEvent
    					|| event instanceof DeleteCustomerRootEvent)) return;
    	//确认在线后
    	if(FinanceSecretApplication.getInstance2().getJoleControl() == null || 
    			FinanceSecretApplication.getInstance2().getJoleControl().jole == Jole.UNLOGIN) return;

		// A refresh waits 300 ms and is posted through laterCustomerLayout with a task that holds
		// this fragment. The check above means nothing is scheduled when the login control is
		// missing or its role is UNLOGIN.
		CommonHelper.postDelayedSafely(laterCustomerLayout, new PlanHomeClientRefreshTask(this), 300);
    }
    
    //从网络更新信息
     final synchronized void  loadClientInfo(){	

		// Being synchronized, two callers cannot build and send this request at the same moment.
		// It sends nothing when there is no current user, and its answer reaches onResponse as a
		// DifClientEntityNetRecevier.
		UserModel userModel = FinanceSecretApplication.getInstance2().getJoleControl().getCurrentUser();
    	if(userModel == null) return;
    	
    	String sign = RootApplication.getSignatureMd5();
    	CommonSender sender = new CommonSender();
    	sender.setParam("userId", userModel.id);
    	BeanLoginedRequest<CommonSender> r = new BeanLoginedRequest<CommonSender>(sender);
    	// The app signature digest goes in the request's code field, the same way openClientDetail
    	// signs its request.
    	r.code = sign;
		DifClientEntityNetRecevier receiver = new DifClientEntityNetRecevier();
		receiver.netGetDifClientInfo(rootActivity, r, this);
     }

	@SuppressWarnings("unchecked")
	@Override
	public <T> void onResponse(int code, String info, T data) {
		super.onResponse(code, info, data);
		// Only code 101 is handled; other codes, or data of another type, change nothing and leave
		// earlier panel content in place. A receiver whose datas is null is also ignored, so
		// entity keeps its previous value.
		if(code == 101 && data instanceof DifClientEntityNetRecevier){
			DifClientEntityNetRecevier clientEntityNetRecevier = (DifClientEntityNetRecevier)data;
			if(clientEntityNetRecevier.datas != null){
				entity = clientEntityNetRecevier.datas;

				//最新客户有数据
				if(entity.latestClient != null){
					laterCustomerAllLayout_NONE.setVisibility(View.GONE);
					//图片
					ImageLoader imageLoader = FinanceSecretApplication.getInstance().getImageLoader();
					// Concatenating with "" below turns a null fullName, mobile or accessedDate
					// into the text "null" instead of failing.
					DifClientEntity.DifClientSubEntity bentity = entity.latestClient;
					// A null or empty picture path falls back to the bundled group_tx avatar.
					// Otherwise the path becomes the path part of an http URI built with port -1,
					// meaning no explicit port.
					if(bentity.clientPicUrl != null && !"".equals(bentity.clientPicUrl))
					{
						String imgurl =  ResultStatusHandler.createUri("http", "www.service.example/cmwebapi", -1, ""+bentity.clientPicUrl, null, null).toString();
						imageLoader.displayImage(imgurl, laterCustomerHead, ImageOptions.avatarOptions());

					}else{
						laterCustomerHead.setImageResource(R.drawable.group_tx);
					}

					//描述
					CommonHelper.setTextSafe(laterCustomerdesc , ""+bentity.fullName);
					//手机号
					CommonHelper.setTextSafe(laterCustomer_phone_number , ""+bentity.mobile);
					//访问时间
					CommonHelper.setTextSafe(laterCustomer_time, "" + bentity.accessedDate);




				}else{
					laterCustomerAllLayout_NONE.setVisibility(View.VISIBLE);
				}




				// Same picture fallback as the latest-client panel, plus a colored weekly return
				// and a fixed tip string.
				if(entity.bestClient != null){

					CustomerLayout_NONE.setVisibility(View.GONE);

					//图片
					ImageLoader imageLoader = FinanceSecretApplication.getInstance().getImageLoader();
					DifClientEntity.DifClientSubEntity bentity = entity.bestClient;
					if(bentity.clientPicUrl != null && !"".equals(bentity.clientPicUrl))
					{
						String imgurl =  ResultStatusHandler.createUri("http", "www.service.example/cmwebapi", -1, ""+bentity.clientPicUrl, null, null).toString();
						imageLoader.displayImage(imgurl, bestCustomerHead, ImageOptions.avatarOptions());

					}else{
						bestCustomerHead.setImageResource(R.drawable.group_tx);
					}

					//名字
					CommonHelper.setTextSafe(bestCustomer1 , ""+bentity.fullName);
					//百分比
					if(bentity.return1W < 0){
						// A negative weekly return uses slouse_text_color4, and zero or positive
						// uses genius_common_blue. For example, -3 shows as "-3%" in the first
						// color and 0 shows as "0%" in blue.
						bestCustomer2.setTextColor(RootApplication.getInstance().getResources().getColor(R.color.slouse_text_color4));
					}else if (bentity.return1W >= 0){
						bestCustomer2.setTextColor(RootApplication.getInstance().getResources().getColor(R.color.genius_common_blue));
					}
					CommonHelper.setTextSafe(bestCustomer2, bentity.return1W + "%");
					//本周表现
					CommonHelper.setTextSafe(bestCustomer3 , RootApplication.getInstance().getResources().getString(R.string.the_tip_calculated));
				}else {
					CustomerLayout_NONE.setVisibility(View.VISIBLE);
				}


				// Mirrors the best-client block for the worst client, with the same picture
				// fallback and color rule.
				if(entity.worstClient != null){

					CustomerLayout_NONE.setVisibility(View.GONE);

					//图片
					ImageLoader imageLoader = FinanceSecretApplication.getInstance().getImageLoader();
					DifClientEntity.DifClientSubEntity bentity = entity.worstClient;
					if(bentity.clientPicUrl != null && !"".equals(bentity.clientPicUrl)){
						String imgurl =  ResultStatusHandler.createUri("http", "www.service.example/cmwebapi", -1, ""+bentity.clientPicUrl, null, null).toString();
						imageLoader.displayImage(imgurl, lastCustomerHead, ImageOptions.avatarOptions());

					}else{
						lastCustomerHead.setImageResource(R.drawable.group_tx);
					}

					//名字
					CommonHelper.setTextSafe(lastCustomer1 , ""+bentity.fullName);
					//百分比

					if(bentity.return1W < 0){
						lastCustomer2.setTextColor(RootApplication.getInstance().getResources().getColor(R.color.slouse_text_color4));
					}else if (bentity.return1W >= 0){
						lastCustomer2.setTextColor(RootApplication.getInstance().getResources().getColor(R.color.genius_common_blue));
					}
					CommonHelper.setTextSafe(lastCustomer2, bentity.return1W + "%");
					//本周表现
					CommonHelper.setTextSafe(lastCustomer3 , RootApplication.getInstance().getResources().getString(R.string.the_tip_calculated));
				}else {
					CustomerLayout_NONE.setVisibility(View.VISIBLE);
				}
			}
		}else if(code == 101 && data instanceof ClientCustomerDetailNetRecevier){
			ClientCustomerDetailNetRecevier clientCustomerDetailNetRecevier = (ClientCustomerDetailNetRecevier) data;
			if (clientCustomerDetailNetRecevier.datas != null) {
				ClientCustomerEntity clientCustomerEntity = clientCustomerDetailNetRecevier.datas;
				Intent intent = new Intent(rootActivity, GroupFinanceSecretTopControlActivity.class);
				intent.putExtra("cn.com.dalrelix.zalnetix.finance.secret.FinanceSecretContranst.FRAGMENT_INDEX",
						13);
				Bundle bundle = new Bundle();
				bundle.putSerializable("cn.com.dalrelix.zalnetix.finance.secret.FinanceSecretContranst.FRAGMENT_PARAMS", GroupFinanceSecretContranst.Operation.VIEW);
				// The entity travels as a Serializable extra, so ClientCustomerEntity must stay
				// Serializable for putSerializable to accept it.
				bundle.putSerializable("CustomersOperationFragment_OPeration", clientCustomerEntity);
				intent.putExtras(bundle);
				rootActivity.startActivity(intent);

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
		// Outer panel layouts fetch one client's detail, inner panel layouts open a list directly,
		// and the empty-state layout opens another screen. A tap before any response, or on a
		// panel whose client is null, does nothing.
		switch (v.getId()) {
      
		case R.id.planhome_later_customer_all_layout:

			if( entity == null || entity.latestClient == null){
				return;
			}
			int clientIdC = entity.latestClient.clientId;
			openClientDetail(clientIdC);

			break;

			case R.id.planhome_best_customer_all_layout:
				//最佳客户详情
				if( entity == null || entity.bestClient == null){
					return;
				}
				int clientIdA = entity.bestClient.clientId;
				openClientDetail(clientIdA);
				break;

			case R.id.planhome_worst_customer_all_layout:

				if( entity == null || entity.worstClient == null){
					return;
				}
				int clientIdD = entity.worstClient.clientId;
				openClientDetail(clientIdD);
				break;


			case R.id.planhome_best_customer_layout:
				//最佳客户列表
				openClientList(SearchClientType.clientTypeZuiJia);
				break;

			case R.id.planhome_worst_customer_layout:
				//最差客户列表
				openClientList(SearchClientType.clientTypeZuiCha);
				break;

			case R.id.planhome_later_customer_layout:
				//近期客户列表
				SearchClientType clientTypeJinQi = SearchClientType.clientTypeJinQi;
				Intent intent = new Intent(rootActivity, GroupFinanceSecretTopControlActivity.class);
				intent.putExtra("cn.com.dalrelix.zalnetix.finance.secret.FinanceSecretContranst.FRAGMENT_INDEX", 32);
				Bundle bundle = new Bundle();
				bundle.putSerializable(CustomersShowLaterFragment.NESSARY_PRAMAS, clientTypeJinQi);
				intent.putExtras(bundle);
				rootActivity.startActivity(intent);


				break;
		case R.id.CustomerAllLayout_NONE:
			// The empty-state tap starts the host activity with index 11 and no bundle.
			Intent intent1 = new Intent(rootActivity, GroupFinanceSecretTopControlActivity.class);
			intent1.putExtra("cn.com.dalrelix.zalnetix.finance.secret.FinanceSecretContranst.FRAGMENT_INDEX", 11);
			rootActivity.startActivity(intent1);

			break;
		default:
			break;
		}

	}

	/**
	 * The best and worst lists differ only by the SearchClientType stored under
	 * CustomersShowFragment.NESSARY_PRAMAS; both use index 18.
	 */
	private void openClientList(SearchClientType typezuicha){
		Intent intent1 = new Intent(rootActivity, GroupFinanceSecretTopControlActivity.class);
		intent1.putExtra("cn.com.dalrelix.zalnetix.finance.secret.FinanceSecretContranst.FRAGMENT_INDEX", 18);
		Bundle bundle1 = new Bundle();
		bundle1.putSerializable(CustomersShowFragment.NESSARY_PRAMAS, typezuicha);
		intent1.putExtras(bundle1);
		rootActivity.startActivity(intent1);
	}

	/**
	 * Only starts a signed request for one client's detail; the screen itself is opened by
	 * onResponse when the ClientCustomerDetailNetRecevier comes back. No request is sent when
	 * there is no current user.
	 */
	private void openClientDetail(int clientId){

		UserModel userModel = FinanceSecretApplication.getInstance2().getJoleControl().getCurrentUser();
		if(userModel == null) return;
		CommonSender sender = new CommonSender();
		sender.setParam("clientId", clientId);
		String md5Digest = RootApplication.getSignatureMd5();
		BeanLoginedRequest<CommonSender> r = new BeanLoginedRequest<CommonSender>(sender);
		r.code = md5Digest;
		ClientCustomerDetailNetRecevier clientCustomer = new ClientCustomerDetailNetRecevier();
		clientCustomer.netGetClientDetailsInfo(rootActivity, r, this);
	}

	@Override
	public final boolean requiresLogin() {
		return false;
	}

}
