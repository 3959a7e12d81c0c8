/*
 * Backs a ListView of funds. getView fills each row with the name, a rating bar, the one-year
 * return, yesterday's change and the latest price, colouring the two percentages by their sign.
 * onItemClick lets a logged-in user open the fund detail screen, passing the tapped list item
 * itself as a serializable extra with no network request. Anyone else is sent to LoginActivity.
 */
package cn.com.dalrelix.zalnetix.finance.secret.adapt;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.RatingBar;
import android.widget.TextView;

import cn.com.dalrelix.zalnetix.finance.secret.FinanceSecretApplication;
import cn.com.dalrelix.zalnetix.finance.secret.activity.FuctionsFinanceSecretThirdControlActivity;
import cn.com.dalrelix.zalnetix.finance.secret.entity.JoleControlModel;
import cn.com.dalrelix.zalnetix.finance.secret.entity.ProductInfoEntity;
import cn.com.dalrelix.zalnetix.finance.secret.fuction.login.LoginActivity;
import cn.com.dalrelix.zalnetix.finance.secret.fuction.rate.FormatUtils;
import cn.com.dalrelix.zalnetix.finance.secret.util.CommonHelper;
import cn.com.dalrelix.zalnetix.sdk.R;

import java.util.List;

/**
 * 自定义适配器，为ListView提供
 */
public final class ProductListAdapter extends BaseAdapter implements
		AdapterView.OnItemClickListener {

	/**
	 * The list is held by reference, and getProducts returns the same list, so changes made
	 * through it are what getView reads.
	 */
	private List<ProductInfoEntity> products;
	private Context context;

	public ProductListAdapter(Context ctx, List<ProductInfoEntity> products) {
		context = ctx;
		this.products = products;
	}

	@Override
	public int getCount() {
		return products.size();
	}

	@Override
	public Object getItem(int item) {
		return products.get(item);
	}

	@Override
	public long getItemId(int id) {
		// The position is used as the id, which onItemClick turns back into a list index.
		return id;
	}

	public List<ProductInfoEntity> getProducts() {
		return products;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		convertView = convertView != null ? convertView : LayoutInflater.from(
				context).inflate(R.layout.item_products_fund, null);
		TextView title = (TextView) ViewHolder.findView(convertView,
				R.id.product_title);
		TextView oneyear = (TextView) ViewHolder.findView(convertView,
				R.id.product_oneyeare_earnings);
		TextView yestday = (TextView) ViewHolder.findView(convertView,
				R.id.product_yestday_earnings);
		TextView value = (TextView) ViewHolder.findView(convertView,
				R.id.product_netvalue);
		RatingBar ratingBar = (RatingBar) ViewHolder.findView(convertView,
				R.id.fund_ratingBar);

		// The bar's progress comes from getResearchRatingImageUrl read as a number; a fund
		// without one shows no stars.
		ratingBar.setProgress(products.get(position).getResearchRatingImageUrl() == null ? 0
				: products.get(position).getResearchRatingImageUrl().intValue());
		// A null return shows "--" in text_ff700d. Below zero it is coloured text_14ba1f, zero or
		// above text_f53a15, and the value goes through FormatUtils.formatMoney before "%" is
		// added.
		if (products.get(position).getYearReturn() != null) {
			if (products.get(position).getYearReturn() < 0) {

				oneyear.setTextColor(context.getResources().getColor(
						R.color.text_14ba1f));
			} else {
				oneyear.setTextColor(context.getResources().getColor(
						R.color.text_f53a15));

			}

			CommonHelper.setTextSafe(
					oneyear,
					FormatUtils.formatMoney(products.get(position)
							.getYearReturn()) + "%");
		} else {
			CommonHelper.setTextSafe(oneyear, "--");
			oneyear.setTextColor(context.getResources().getColor(
					R.color.text_ff700d));
		}

		// Yesterday's change uses the same sign colours but has no null branch.
		if (products.get(position).getDayUpsAndDowns() < 0) {

			yestday.setTextColor(context.getResources().getColor(
					R.color.text_14ba1f));
		} else {
			yestday.setTextColor(context.getResources().getColor(
					R.color.text_f53a15));

		}
		CommonHelper.setTextSafe(title, products.get(position).getFundName());
		CommonHelper.setTextSafe(yestday, FormatUtils
				.formatMoney(products.get(position).getDayUpsAndDowns()) + "%");
		// The latest price uses formatPreciseAmount rather than formatMoney and gets no unit
		// suffix.
		CommonHelper.setTextSafe(value, FormatUtils
				.formatPreciseAmount(products.get(position).getLatestPrice()));
		return convertView;

	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		// A missing role control or an UNLOGIN role sends the user to LoginActivity instead of the
		// detail screen.
		if (FinanceSecretApplication.getInstance2().getJoleControl() != null
				&& FinanceSecretApplication.getInstance2().getJoleControl()
						.jole != JoleControlModel.Jole.UNLOGIN) {

			// An id of -1 is ignored; any other id is the position from getItemId, so it indexes
			// products directly.
			if (id != -1) {
				Intent intent = new Intent(context,
						FuctionsFinanceSecretThirdControlActivity.class);
				// Index 1107 with Fund_Product_Info is the same pair that
				// FundProductDetailCallback and SelectFundAdapter send.
				intent.putExtra(
						"cn.com.dalrelix.zalnetix.person.finance.secret.FinanceSecretContranst.FRAGMENT_INDEX",
						1107);
				Bundle bundle = new Bundle();
				bundle.putSerializable(
						"Fund_Product_Info", products
								.get(Long.valueOf(id).intValue()));
				intent.putExtras(bundle);
				context.startActivity(intent);
			}
		} else {
			context.startActivity(new Intent(context,
					LoginActivity.class));
		}
	}

}
