/*
 * Binds PlanningInfoEntity records to rows that show a success percentage, a plan name, a
 * last-viewed date and a client name, using the hide-then-show scheme with a tagged
 * PlanInfoViewHolder. A tap requests the plan's financial report, and PlanReportCallback opens it
 * when the reply arrives. A long press shows a delete dialog: PlanDeleteConfirmListener sends the
 * delete request, and ProposalDeleteCallback then removes the plan from plans and refreshes the
 * list. Those helper classes read context and plans directly, so both fields are package-visible.
 */
package cn.com.dalrelix.zalnetix.group.finance.secret.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;

import cn.com.dalrelix.zalnetix.finance.secret.FinanceSecretApplication;
import cn.com.dalrelix.zalnetix.finance.secret.R;
import cn.com.dalrelix.zalnetix.finance.secret.entity.UserModel;
import cn.com.dalrelix.zalnetix.finance.secret.fuction.rate.DialogUtils;
import cn.com.dalrelix.zalnetix.finance.secret.util.CommonHelper;
import cn.com.dalrelix.zalnetix.finance.secret.net.BeanLoginedRequest;
import cn.com.dalrelix.zalnetix.finance.secret.net.request.CommonSender;
import cn.com.dalrelix.zalnetix.group.finance.secret.entity.PlanningInfoEntity;
import cn.com.dalrelix.zalnetix.group.finance.secret.entity.net.receive.TreasureFullReportNetRecevier;
import cn.com.dalrelix.zalnetix.sdk.RootApplication;
import cn.com.dalrelix.zalnetix.sdk.inject.ViewInjector;

import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.DisplayImageOptions;

import java.text.DecimalFormat;
import java.util.List;

public final class PlanningInfoAdapter extends BaseAdapter implements
		AdapterView.OnItemClickListener, AdapterView.OnItemLongClickListener {
	/**
	 * Used for inflating rows, for network calls and for starting activities from the callbacks.
	 * The delete dialog appears only when this context is an Activity.
	 */
	final Context context;
	/**
	 * Assigned directly from the caller and shared with ProposalDeleteCallback, which removes
	 * entries from it. A removal therefore also changes the caller's list.
	 */
	List<PlanningInfoEntity> plans;

	private LayoutInflater inflater;

	/**
	 * Builder for image options, with one placeholder for all cases, exact stretching, RGB_565
	 * pixels and corners rounded with radius 5.
	 */
	protected DisplayImageOptions.Builder imageOptions;

	public PlanningInfoAdapter(Context context, List<PlanningInfoEntity> plans) {
		super();
		this.context = context;
		this.plans = plans;
		this.inflater = LayoutInflater.from(context);

		imageOptions = new DisplayImageOptions.Builder().showImageOnFail(R.drawable.img_4)
				.showImageForEmptyUri(R.drawable.img_4).showImageOnLoading(R.drawable.img_4).cacheInMemory(true)
				.cacheOnDisk(true).considerExifParams(true).imageScaleType(ImageScaleType.EXACTLY_STRETCHED)
				.bitmapConfig(Bitmap.Config.RGB_565)
				.displayer(new com.nostra13.universalimageloader.core.display.RoundedBitmapDisplayer(5)).resetViewBeforeLoading(true);
	}

	@Override
	public int getCount() {

		return plans.size();
	}

	@Override
	public Object getItem(int location) {
		return plans.get(location);
	}

	@Override
	public long getItemId(int position) {
		// The position is returned as the id, and both onItemClick and PlanDeleteConfirmListener
		// turn that id back into an index into plans.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null)
			convertView = inflater.inflate(R.layout.fragment_planning_info_listitem, parent,
					false);

		// The holder is injected only for a freshly inflated view, and recycled rows reuse the
		// holder from their tag.
		PlanInfoViewHolder holder = (PlanInfoViewHolder) convertView.getTag();
		if (holder == null) {
			holder = new PlanInfoViewHolder(this);
			ViewInjector.getInstance().inject(holder, convertView);
			convertView.setTag(holder);
		}
		PlanningInfoEntity data = (PlanningInfoEntity) getItem(position);
		if (data != null) {
			// All fields are hidden first, so a null value for this plan never leaves the previous
			// plan's text visible on a recycled row.
			ViewInjector.hideViews(holder);

			if (data.success != null) {
				// success is scaled from a fraction to a percentage and formatted with pattern
				// "#", which drops the decimals and rounds half-even. For example, 0.756 gives
				// 75.6 and shows as "76%", while 0.125 gives 12.5 and shows as "12%".
				String name = new DecimalFormat("#").format(data.success.floatValue() * 100.0F);
				holder.percentText.setText(name + "%");
				holder.percentText.setVisibility(View.VISIBLE);
			}
			if (data.planName != null) {
				String name = data.planName + "";
				holder.nameText.setText(name);
				holder.nameText.setVisibility(View.VISIBLE);
			}

			if (data.lastViewed != null) {
				CommonHelper.setDateText(holder.dateText,data.getLastViewed());
				holder.dateText.setVisibility(View.VISIBLE);
			}
			
			if (data.clientName != null) {
				String name = data.clientName+"";
				holder.clientText.setText(name);
				holder.clientText.setVisibility(View.VISIBLE);
			}
		}

		return convertView;
	}

	@Override
	public void onItemClick(AdapterView<?> arg0, View arg1, int location, long arg3) {
		// The tap is ignored when there is no list, when the position is past the list end, or
		// when the id is -1, as for the footer row.
		if (plans == null || location > plans.size() || arg3 == -1) {
			return;
		}

		// The id, not the position, selects the plan, so header rows that shift the position do
		// not pick the wrong entry.
		PlanningInfoEntity plan = plans.get(Long.valueOf(arg3).intValue());
		FinanceSecretApplication app = FinanceSecretApplication.getInstance2();
		// The request carries the plan's client id, the user's id, the registration type
		// description and the proposal id.
		String regType = CommonHelper.getRegisterTypeDescrible();
		UserModel user = app.getJoleControl().getCurrentUser();
		// No request is sent while no user is logged in, so the tap then does nothing.
		if (user != null) {
			CommonSender reques = new CommonSender();
			reques.setParam("clientId", plan.clientId);
			reques.setParam("userId", user.id);
			reques.setParam("userType", regType);
			reques.setParam("proposalId", plan.proposalId);
			String md5 = RootApplication.getSignatureMd5();
			BeanLoginedRequest<CommonSender> beanq = new BeanLoginedRequest<CommonSender>(
					reques);
			beanq.code = md5;
			TreasureFullReportNetRecevier back = new TreasureFullReportNetRecevier();
			back.netGetFinancialReport(context, beanq, new PlanReportCallback(
					this));
		}
	}

	// Asks for confirmation before the plan is deleted.
	@Override
	public boolean onItemLongClick(AdapterView<?> arg0, View arg1, int location,
			long arg3) {
		// The footer row has id -1 and no plan behind it.
		if (arg3 == -1) {
			// Returning false leaves the long press unhandled by this adapter.
			return false;
		}
		if (context instanceof Activity) {
			DialogUtils
					.showDeleteDialog(
							(Activity) context,
							R.style.dialog_theme,
							new PlanDeleteConfirmListener(this, location, arg3),
							context.getResources().getString(
									R.string.str_delet_plan));
		}
		// Returning true consumes the long press, so the click is not also delivered, even when
		// the context is not an Activity and no dialog was shown.
		return true;
	}
}
