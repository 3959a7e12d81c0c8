/*
 * Builds one page of a guide pager. It inflates a layout, binds the annotated image and button
 * fields, shows the image for its position, and makes the button visible only on the last page.
 * The button's background depends on the current platform. When the context is the guide activity,
 * tapping the button stores isFirstRun as false and tells the activity the guide is finished.
 */
package cn.com.dalrelix.zalnetix.finance.secret.widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import cn.com.dalrelix.zalnetix.finance.secret.FinanceSecretApplication;
import cn.com.dalrelix.zalnetix.finance.secret.entity.CurrentPlatformModel;
import cn.com.dalrelix.zalnetix.finance.secret.fuction.start.FinanceSecretGuideActivity;
import cn.com.dalrelix.zalnetix.sdk.R;
import cn.com.dalrelix.zalnetix.sdk.inject.ViewInject;
import cn.com.dalrelix.zalnetix.sdk.inject.ViewInjector;

public final class GuidePage implements View.OnClickListener {

	@ViewInject(fieldName = "showImageView")
	ImageView imageView;

	@ViewInject(fieldName = "opView", click = true)
	Button opButton;

	private ViewGroup rootView;
	private int position;
	private Context context;
	private int[] imageResIds;

	public GuidePage(int[] imResIds, int p, Context context) {
		this.position = p;
		this.context = context;
		this.imageResIds = imResIds;
	}
	
	/**
	 * Inflates only on the first call and returns the cached root after that, so later calls reuse
	 * the same view and skip binding again.
	 */
	public final ViewGroup createView() {
		if (rootView != null) {
			return rootView;
		}
		
		ViewGroup rootView = (ViewGroup) LayoutInflater.from(context).inflate(R.layout.adapter_finace_guide, null, false);

		this.rootView = rootView;

		// The annotated fields stay null until this runs, so it must come before any use of
		// opButton or imageView.
		ViewInjector.getInstance().injectWithClass(this, rootView, R.id.class);

		// Any other platform value leaves the button with the layout's own background.
		CurrentPlatformModel model = FinanceSecretApplication.getInstance2().getCurrentPlatform();
		if (model == CurrentPlatformModel.FinancialPlanner) {
			this.opButton.setBackgroundResource(R.drawable.fragment_guide_pager_selector_button_yellow_start);
		} else if (model == CurrentPlatformModel.FinancialRequirePerson) {
			this.opButton.setBackgroundResource(R.drawable.fragment_guide_pager_selector_button_start);
		}
		// position must lie in 0..imageResIds.length-1, or this throws
		// ArrayIndexOutOfBoundsException.
		imageView.setImageResource(imageResIds[this.position]);
		// the start button only shows on the last page
		if (this.position == imageResIds.length - 1) {
			opButton.setVisibility(View.VISIBLE);
		} else {
			opButton.setVisibility(View.INVISIBLE);
		}
		return rootView;
	}

	@Override
	public final void onClick(View v) {
		// Clicks from other views, or when hosted by any other context, do nothing.
		if (v.getId() == R.id.opView && context instanceof FinanceSecretGuideActivity) {
			FinanceSecretApplication.getInstance2().getAppHelper().put("isFirstRun", false);
			((FinanceSecretGuideActivity) context).onGuideFinished();
		}
	}
}
