/*
 * Searches existing customers by mobile number as the first step of adding one. onViewCreated
 * builds the no-result hint, appends a clickable span handled by CustomersAddModeClickableSpan,
 * and attaches an adapter that starts with no rows. The query button validates the number, then
 * sends a request through ClientCustomerNetRecevier with this fragment as listener. onResponse,
 * for request code 1042, either puts the returned customers into the adapter or clears it and
 * shows a toast.
 */
package cn.com.dalrelix.zalnetix.group.finance.secret.fragment.fuctions;

import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.com.dalrelix.zalnetix.finance.secret.FinanceSecretApplication;
import cn.com.dalrelix.zalnetix.finance.secret.entity.UserModel;
import cn.com.dalrelix.zalnetix.finance.secret.entity.VerifyModel;
import cn.com.dalrelix.zalnetix.finance.secret.entity.VerifyModel.VerifyType;
import cn.com.dalrelix.zalnetix.finance.secret.net.BeanLoginedRequest;
import cn.com.dalrelix.zalnetix.finance.secret.net.request.CommonSender;
import cn.com.dalrelix.zalnetix.finance.secret.util.CommonHelper;
import cn.com.dalrelix.zalnetix.finance.secret.util.VerifyUtils;
import cn.com.dalrelix.zalnetix.group.finance.secret.GroupFinanceSecretFragment;
import cn.com.dalrelix.zalnetix.group.finance.secret.R;
import cn.com.dalrelix.zalnetix.group.finance.secret.adapter.SimpleClientAdapter;
import cn.com.dalrelix.zalnetix.group.finance.secret.control.ClientCustomerSyncTask;
import cn.com.dalrelix.zalnetix.group.finance.secret.entity.ClientCustomerEntity;
import cn.com.dalrelix.zalnetix.group.finance.secret.entity.net.receive.ClientCustomerNetRecevier;
import cn.com.dalrelix.zalnetix.sdk.EventMessage;
import cn.com.dalrelix.zalnetix.sdk.RootApplication;
import cn.com.dalrelix.zalnetix.sdk.inject.ViewInject;
import cn.com.dalrelix.zalnetix.sdk.inject.ViewInjector;
import cn.com.dalrelix.zalnetix.sdk.widget.listview.CustomListView;

import java.util.ArrayList;
import java.util.List;

/**
 *选择添加的模式
 */
public class CustomersAddModeSelectFragment extends GroupFinanceSecretFragment implements View.OnClickListener {
	
	@ViewInject(viewId = R.id.profole_return, click = true)
	LinearLayout profole_return;
	@ViewInject(viewId = R.id.title)
	TextView title;
	/**
	 * Bound to the personName view but validated and sent as a mobile number.
	 */
	@ViewInject(viewId = R.id.personName)
	EditText searchContent;
	@ViewInject(viewId = R.id.queryMobile_ok, click = true)
	Button searchButton;
	@ViewInject(viewId = R.id.resultList)
	CustomListView resultList;
	@ViewInject(viewId = R.id.no_result_content)
	TextView no_result_content;
	
    /**
     * Created in onViewCreated around an empty list; onResponse swaps its contents with
     * setClients.
     */
    SimpleClientAdapter adapter;
    EventMessage event = null;
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.customer_add_mode_select_page, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
    	super.onViewCreated(view, savedInstanceState);
    	ViewInjector.getInstance().inject(this,view); 
    	title.setText(RootApplication.getInstance().getResources().getString(R.string.select_customer_add_mode_title));
    	String noResultString = RootApplication.getInstance().getResources().getString(R.string.queryMobileNoResult);
    	String addCustomerCustomString = RootApplication.getInstance().getResources().getString(R.string.queryMoilbeAddCustomerCustom);
    	no_result_content.setText(noResultString);
    	SpannableString spannableString = new SpannableString(addCustomerCustomString);
    	// The span covers the whole appended string, from index 0 to its length, so any tap on
    	// that text triggers it.
    	spannableString.setSpan(new CustomersAddModeClickableSpan(this), 0, addCustomerCustomString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
    	// A transparent highlight hides the press background the span would otherwise show.
    	no_result_content.setHighlightColor(Color.TRANSPARENT);
    	// Appended after setText, so the clickable text follows the no-result text in the same
    	// TextView.
    	no_result_content.append(spannableString);
    	// LinkMovementMethod is required for a ClickableSpan to receive taps in a TextView.
    	no_result_content.setMovementMethod(LinkMovementMethod.getInstance());
    	List<ClientCustomerEntity> tempClients = new ArrayList<ClientCustomerEntity>();
		adapter = new SimpleClientAdapter(rootActivity, tempClients);
		// Row children cannot take focus, so taps go to the list rows themselves.
		resultList.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
		resultList.setAdapter(adapter);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
    	super.onActivityCreated(savedInstanceState);
    }
    
    @Override
    public void onResume() {
    	super.onResume();
    }
    
    @Override
    public final boolean requiresLogin() {
        return true;
    }
    

    
    
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.profole_return:// 头部返回按钮
			rootActivity.finish();
			break;
		case R.id.queryMobile_ok:// 手机号输入查询
			CommonHelper.disableViewBriefly(v);
			List<VerifyModel> list = new ArrayList<VerifyModel>();
			// The same field is listed twice, first with the emptiness message and then with the
			// format message.
			list.add(new VerifyModel(searchContent, getString(R.string.queryClient_mobileEmpty), VerifyType.Null));
			list.add(new VerifyModel(searchContent, getString(R.string.queryClient_mobileinvalid), VerifyType.Mobile));
			if (VerifyUtils.verifyAll(rootActivity, list)) {
				UserModel currentUser = FinanceSecretApplication.getInstance2().getJoleControl().getCurrentUser();
				// A missing current user stops the query without any message.
				if (currentUser != null) {
					CommonSender commonSender = new CommonSender();
					String mobile = searchContent.getText()+"";
					commonSender.setParam("mobile", mobile);
					String sign = RootApplication.getSignatureMd5();
					BeanLoginedRequest<CommonSender> loginSender = new BeanLoginedRequest<CommonSender>(commonSender);
					loginSender.code = sign;
					ClientCustomerNetRecevier message = new ClientCustomerNetRecevier();
					message.netGetClientInfoByMobile(rootActivity, loginSender, this);
				}
			}
			break;
		default:
			break;
		}
	}
	
	/**
	 * 服务端统一请求完毕后分发
	 * @param requestCode 请求CODE
	 * @param message 返回的服务端报文
	 */
	@Override
	public <T> void onResponse(int requestCode, String message, T object) {
		// Only request code 1042 with a ClientCustomerNetRecevier payload is handled; other
		// responses are ignored.
		if (requestCode == 1042) {
			if (object instanceof ClientCustomerNetRecevier) {
				List<ClientCustomerEntity> datas = ((ClientCustomerNetRecevier) object).datas;
				if(datas!=null&&datas.size()>0){
					// The list is shown the first time results arrive and stays visible
					// afterwards, even when a later search returns nothing.
					if(resultList.getVisibility() == View.GONE){
						resultList.setVisibility(View.VISIBLE);
					}
					for (int i = 0; i < datas.size(); i++) {
						// Each entity gets its pinyin filled in through ensurePinyin before the
						// adapter sees it.
						ClientCustomerSyncTask.ensurePinyin(datas.get(i));
					}
					adapter.setClients(datas);	
					adapter.notifyDataSetChanged();
				}else{
					// A null or empty result replaces the rows with a new empty list, so old
					// matches disappear before the toast shows.
					adapter.setClients(new ArrayList<ClientCustomerEntity>());
					adapter.notifyDataSetChanged();
					toast(rootActivity,RootApplication.getInstance().getResources().getString(R.string.no_result_content));
				}
			}
		}
	}

	@Override
	public void onDetach() {
		super.onDetach();
	}
	
	@Override
	public void onDestroyView() {
		super.onDestroyView();
	}
	
	@Override public void onDestroy() {
		super.onDestroy();
	}
}
