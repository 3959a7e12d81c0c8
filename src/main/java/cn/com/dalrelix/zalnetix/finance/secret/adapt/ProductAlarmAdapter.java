/*
 * Binds a list of product alert entries to list rows and, on a row click, requests that fund's
 * detail for the logged-in user. getView fills each row from the entry at its position: alert date
 * and time, value as a percent, product name and threshold condition. It then colours the row by
 * read state and by the sign of the value. onItemClick builds a signed request and passes
 * FundDetailCallback2, which reads this adapter's context field to start the detail screen. The
 * adapter reads the caller's list directly rather than a copy.
 */
package cn.com.dalrelix.zalnetix.finance.secret.adapt;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.com.dalrelix.zalnetix.finance.secret.FinanceSecretApplication;
import cn.com.dalrelix.zalnetix.finance.secret.entity.ProductWeanInfoEntity;
import cn.com.dalrelix.zalnetix.finance.secret.entity.UserModel;
import cn.com.dalrelix.zalnetix.finance.secret.entity.net.receive.ProductInfoNetRecevier;
import cn.com.dalrelix.zalnetix.finance.secret.fuction.rate.FormatUtils;
import cn.com.dalrelix.zalnetix.finance.secret.net.BeanLoginedRequest;
import cn.com.dalrelix.zalnetix.finance.secret.net.request.CommonSender;
import cn.com.dalrelix.zalnetix.finance.secret.util.CommonHelper;
import cn.com.dalrelix.zalnetix.sdk.R;
import cn.com.dalrelix.zalnetix.sdk.RootApplication;

import java.text.SimpleDateFormat;
import java.util.List;

public final class ProductAlarmAdapter extends BaseAdapter implements AdapterView.OnItemClickListener {

	private List<ProductWeanInfoEntity> products;
	/**
	 * Package-private so FundDetailCallback2 can start the detail activity from this context.
	 */
	Context context;
	
	public ProductAlarmAdapter(Context context, List<ProductWeanInfoEntity> products) {
		this.context = context;
		this.products = products;
	}

	@Override
	public final int getCount() {
		// The list must be non-null; every member reads it without a null check.
		return products.size();
	}

	@Override
	public final Object getItem(int position) {
		return products.get(position);
	}

	@Override
	public final long getItemId(int position) {
		// The position doubles as the id, so an entry's id changes if the list is reordered.
		return position;
	}

	@Override
	public final View getView(int position, View convertView, ViewGroup parent) {
		// A new row is inflated only when no recycled view is offered; recycled rows keep old
		// content, so every field below is set again on each call.
		if (null == convertView)
			convertView = LayoutInflater.from(context).inflate(R.layout.item_product_alarm, null);
		
		TextView timeTextView = (TextView) ViewHolder.findView(convertView, R.id.text_time);
		TextView dayTextView = (TextView) ViewHolder.findView(convertView, R.id.text_day);
		TextView earingTextView = (TextView) ViewHolder.findView(convertView, R.id.text_earing);
		TextView conditionTextView = (TextView) ViewHolder.findView(convertView, R.id.text_condition);
		TextView nameTextView = (TextView) ViewHolder.findView(convertView, R.id.text_name);
		RelativeLayout layout = (RelativeLayout) ViewHolder.findView(convertView, R.id.layout_barkgroud);
		ImageView circleImage = (ImageView) ViewHolder.findView(convertView, R.id.img_circle);
		
		
		// The day field gets the alert date with seconds, while FormatUtils fills the separate
		// time field from the same date.
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		dayTextView.setText(sdf.format(products.get(position).getAlertDate()));
		
		FormatUtils.setDateText(timeTextView, products.get(position).getAlertDate());
		CommonHelper.setTextSafe(earingTextView, products.get(position).getValue() + "%");
		CommonHelper.setTextSafe(nameTextView, products.get(position).getProductName());
		// For alert type X, greater-than 5 and less-than 3, the text reads (X: >5%或<3%).
		CommonHelper.setTextSafe(conditionTextView, "(" + products.get(position).getAlertType() + ": >" + products.get(position).getGreaterThan() + "%或<" + products.get(position).getLessThan() + "%)");
		
		
		// Read entries get a grey circle on a deep-grey background; unread ones get a red circle
		// on red for a value of zero or more, or on green for a negative value.
		if (products.get(position).getHasRead()) {
			circleImage.setImageResource(R.drawable.fragment_product_warn_gral_circle);
			layout.setBackgroundResource(R.drawable.main_common_shape_button_deepgray);
		}
		else {
			// Zero counts as a rise, so an unread 0% entry shows red.
			if (products.get(position).getValue() >= 0)
				layout.setBackgroundResource(R.drawable.main_common_shape_button_red);
			else
				layout.setBackgroundResource(R.drawable.main_common_shape_button_green);
			circleImage.setImageResource(R.drawable.fragment_product_warn_red_circle);
		}
		
		return convertView;
	}
	
	@Override
	public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// The position indexes straight into the list, so the list must be the same one the rows
		// were built from.
		ProductWeanInfoEntity entity = products.get(position);
		
		// With no current user the click does nothing and no request is sent.
		UserModel userModel = FinanceSecretApplication.getInstance2().getJoleControl().getCurrentUser();
		if (userModel != null) {
			Long userId = userModel.getId();
			// Throws IllegalAccessError when the current platform is neither planner nor
			// require-person.
			String userTypeDescrible = CommonHelper.getRegisterTypeDescrible();
			CommonSender sender = new CommonSender();
			sender.setParam("fundId", entity.getProductId());
			sender.setParam("userId", userId);
			sender.setParam("userType", userTypeDescrible);
			// The app signature MD5 goes into the request's code field, next to the fundId, userId
			// and userType params.
			String md5Code = RootApplication.getSignatureMd5();
			BeanLoginedRequest<CommonSender> request = new BeanLoginedRequest<CommonSender>(sender);
			request.code = md5Code;
			// The reply arrives in FundDetailCallback2, which opens the detail screen only when
			// data comes back.
			new ProductInfoNetRecevier().netGetFundDetailInfo(context, request, new FundDetailCallback2(this));
		}
	}

}
