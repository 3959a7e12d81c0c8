/*
 * Shows four summary figures for the current user. onViewCreated injects the views, sets both
 * titles and sends a request carrying the user's id. onResponse turns the returned
 * AdvisorSummaryEntity into four AdvisorEntity values, buildSummaryItem formats each one into a
 * row with a number, a unit suffix and an icon, and the rows go into a new AdvisorSummaryAdapter.
 * When there is no adapter, or it is empty, advisor_NONE is shown.
 */
package cn.com.dalrelix.zalnetix.group.finance.secret.fragment.fuctions;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.com.dalrelix.zalnetix.finance.secret.FinanceSecretApplication;
import cn.com.dalrelix.zalnetix.finance.secret.entity.UserModel;
import cn.com.dalrelix.zalnetix.finance.secret.fuction.rate.FormatUtils;
import cn.com.dalrelix.zalnetix.finance.secret.net.BeanLoginedRequest;
import cn.com.dalrelix.zalnetix.finance.secret.net.request.CommonSender;
import cn.com.dalrelix.zalnetix.group.finance.secret.GroupFinanceSecretFragment;
import cn.com.dalrelix.zalnetix.group.finance.secret.R;
import cn.com.dalrelix.zalnetix.group.finance.secret.adapter.AdvisorSummaryAdapter;
import cn.com.dalrelix.zalnetix.group.finance.secret.entity.AdvisorSummaryEntity;
import cn.com.dalrelix.zalnetix.group.finance.secret.entity.AdvisorSummaryEntity.AdvisorEntity;
import cn.com.dalrelix.zalnetix.group.finance.secret.entity.AdvisorSummaryItemModel;
import cn.com.dalrelix.zalnetix.group.finance.secret.entity.net.receive.AdvisorSummaryNetRecevier;
import cn.com.dalrelix.zalnetix.sdk.RootApplication;
import cn.com.dalrelix.zalnetix.sdk.inject.ViewInject;
import cn.com.dalrelix.zalnetix.sdk.inject.ViewInjector;
import cn.com.dalrelix.zalnetix.sdk.widget.listview.stone.LinearListView;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * @ClassName AdvisorSummaryFragment
 * @Description: 顾问总结
 */
public class AdvisorSummaryFragment extends GroupFinanceSecretFragment implements  View.OnClickListener{
    @ViewInject(viewId = R.id.content_list)
    LinearListView content_list;
    /**
     * Created afresh on each successful response; it stays null until one arrives, which
     * onResponse treats as having no data.
     */
    AdvisorSummaryAdapter mAdapter;
    //无数据时显示
    @ViewInject(viewId = R.id.advisor_NONE)
    LinearLayout advisor_NONE;
    @ViewInject(viewId = R.id.advisor_NONE_title)
    TextView advisor_NONE_title;

    @ViewInject(viewId = R.id.title)
    TextView title;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_advisor_summary, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ViewInjector.getInstance().inject(this,view);
        title.setText(RootApplication.getInstance().getResources().getString(R.string.fuction_advisor_summary));
        // The empty-state title reuses the same string as the page title.
        advisor_NONE_title.setText(RootApplication.getInstance().getResources().getString(R.string.fuction_advisor_summary));
        // Called only after injection, since onResponse writes to the injected views.
        loadAdvisorSummary();
    }

    /**
     * exec net request
     */
    private synchronized void  loadAdvisorSummary() {
		// Reads the user from the application's jole control; with no current user the method
		// returns without sending, so neither the list nor the empty view changes.
		UserModel user = (UserModel) FinanceSecretApplication.getInstance2().getJoleControl().getCurrentUser();
		if(user != null) {
			Long userId = user.getId();
			CommonSender params = new CommonSender();
			params.setParam("userId", userId);

			// The request's code is set to RootApplication's signature MD5, alongside the userId
			// parameter.
			String securityKey = RootApplication.getSignatureMd5();
			final BeanLoginedRequest<CommonSender> request = new BeanLoginedRequest<CommonSender>(params);
			request.code = securityKey;
			final AdvisorSummaryNetRecevier reciever = new AdvisorSummaryNetRecevier();
			// Passes this fragment as the listener; its onResponse handles the
			// AdvisorSummaryNetRecevier result.
			reciever.netGetAdvisorSummary(rootActivity, request, this);
		}
    }
    
    
    @Override
	public <T> void onResponse(int what, String description, T response) {
		switch (what) {
		// Only what code 101 is handled; other codes and non-receiver responses are ignored.
		case 101:
			if (response instanceof AdvisorSummaryNetRecevier) {
				AdvisorSummaryNetRecevier rev = (AdvisorSummaryNetRecevier) response;
				// A null datas skips building the list, so mAdapter keeps its previous value and
				// the empty check below decides on that.
				if (rev.datas != null) {
					AdvisorSummaryEntity datas = rev.datas;

					final List<AdvisorSummaryItemModel> itemsChirld = new ArrayList<AdvisorSummaryItemModel>();

					if (datas != null) {
						DecimalFormat newDf = new DecimalFormat("#,###,###.00");// 格式化

						// 客户总数
						itemsChirld.add(buildSummaryItem(new AdvisorEntity("\u5ba2\u6237\u603b\u6570", datas.clientSum + "")));
						// 潜在客户总数
						itemsChirld.add(buildSummaryItem(new AdvisorEntity("\u6f5c\u5728\u5ba2\u6237\u603b\u6570", datas.proposalSum + "")));
						//顾问总资产
						itemsChirld.add(buildSummaryItem(new AdvisorEntity("\u987e\u95ee\u603b\u8d44\u4ea7",
								FormatUtils.formatMoney(Double.valueOf(Float.valueOf(datas.totalAssets).doubleValue())))));

						// 平均每客户总资产
						itemsChirld.add(buildSummaryItem(new AdvisorEntity("\u5e73\u5747\u6bcf\u5ba2\u6237\u603b\u8d44\u4ea7",
								FormatUtils.formatMoney(Double.valueOf(Float.valueOf(datas.totalAssetsPerClient).doubleValue())))));
					}

					// A new adapter replaces any earlier one, so a repeated response does not
					// append rows.
					mAdapter = new AdvisorSummaryAdapter(rootActivity, itemsChirld);
					content_list.setAdapter(mAdapter);
				}
				//无数据时显示提示
				if (mAdapter == null || mAdapter.getCount() == 0) {
					// advisor_NONE is only ever made visible here; nothing in this class hides it
					// again.
					advisor_NONE.setVisibility(View.VISIBLE);
				}
			}
			break;
		}
	}
    
	/**
	 * Builds one display row from a label type and a number string, and changes entity.num in
	 * place. A non-empty num that parses as a double is regrouped with no decimals: "1234" becomes
	 * "1,234", and "1234.56" rounds to "1,235". Text that does not parse, such as text that
	 * already contains commas, stays unchanged because the exception is swallowed. The type then
	 * picks the icon and the unit suffix, and an empty or null num shows as "0" plus the suffix.
	 */
	private static AdvisorSummaryItemModel buildSummaryItem(final AdvisorEntity entity) {
		if (entity.num != null && !entity.num.equals("")) {
			DecimalFormat df = new DecimalFormat("#,###,###,###");
			try {
				entity.num = df.format(Double.parseDouble(entity.num));
			} catch (Throwable t) {

			}
		}
		final AdvisorSummaryItemModel item = new AdvisorSummaryItemModel();
		// type must not be null, since equals is called on it. The first two branches share one
		// suffix and the later branches another.
		if (entity.type.equals("\u5ba2\u6237\u603b\u6570")) {// 客户总数
			item.name = entity.type;
			if (entity.num != null && !entity.num.equals("")) {
				item.number = entity.num + "\u4eba";
			} else {
				item.number = "0" + "\u4eba";
			}
			item.labelUri = R.drawable.company_thumb_03;
		} else if (entity.type.equals("\u6f5c\u5728\u5ba2\u6237\u603b\u6570")) {
			item.name = entity.type;
			if (entity.num != null && !entity.num.equals("")) {
				item.number = entity.num + "\u4eba";
			} else {
				item.number = "0" + "\u4eba";
			}
			item.labelUri = R.drawable.company_thumb_04;
		} else if (entity.type.equals("\u987e\u95ee\u7ba1\u7406\u8d44\u4ea7\u603b\u6570")) {
			item.name = entity.type;
			if (entity.num != null && !entity.num.equals("")) {
				item.number = entity.num + "\u5143";
			} else {
				item.number = "0" + "\u5143";
			}
			item.labelUri = R.drawable.company_thumb_05;
		} else if (entity.type.equals("\u5e73\u5747\u6bcf\u5ba2\u6237\u7ba1\u7406\u8d44\u4ea7")) {
			item.name = entity.type;
			if (entity.num != null && !entity.num.equals("")) {
				item.number = entity.num + "\u5143";
			} else {
				item.number = "0" + "\u5143";
			}
			item.labelUri = R.drawable.company_thumb_08;
		} else if (entity.type.equals("\u987e\u95ee\u603b\u8d44\u4ea7")) {//顾问总资产
			item.name = entity.type;
			if (entity.num != null && !entity.num.equals("")) {
				// For this type, a num without a decimal point gets ".00" appended, so "1,235"
				// becomes "1,235.00".
				if(!(entity.num+"").contains(".")){entity.num = entity.num + ".00";}
				item.number = entity.num + "\u5143";
			} else {
				item.number = "0" + "\u5143";
			}
			item.labelUri = R.drawable.company_thumb_06;
		} else if (entity.type.equals("\u5e73\u5747\u6bcf\u5ba2\u6237\u603b\u8d44\u4ea7")) {
			item.name = entity.type;
			if (entity.num != null && !entity.num.equals("")) {
				if(!(entity.num+"").contains(".")){entity.num = entity.num + ".00";}
				item.number = entity.num + "\u5143";
			} else {
				item.number = "0" + "\u5143";
			}
			item.labelUri = R.drawable.company_thumb_07;
		} else {
			// Any type not matched above falls back to the second suffix and the company_thumb_05
			// icon, the same icon as the third branch.
			item.name = entity.type;
			if (entity.num != null && !entity.num.equals("")) {
				item.number = entity.num + "\u5143";
			} else {
				item.number = "0" + "\u5143";
			}
			item.labelUri = R.drawable.company_thumb_05;
		}
		return item;
	}


    @Override
    public final boolean requiresLogin() {
        // Fixed to true and final, unlike UserNoLoginFragment, which returns false.
        return true;
    }

    @Override
    public void onClick(View v) {
        // No view ids are handled; clicks reach this empty switch and do nothing.
        switch (v.getId()) {
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }

}
