/*
 * Shows a swipeable set of images whose URLs arrive in the launching intent, under a fixed title
 * and with a back control that closes the activity.
 */
package cn.com.dalrelix.zalnetix.group.finance.secret.activity;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.com.dalrelix.zalnetix.group.finance.secret.GroupFinanceSecretFragmentActivity;
import cn.com.dalrelix.zalnetix.group.finance.secret.R;
import cn.com.dalrelix.zalnetix.group.finance.secret.adapter.ImagePagerAdapter;
import cn.com.dalrelix.zalnetix.group.finance.secret.entity.ImageTranEntity;
import cn.com.dalrelix.zalnetix.sdk.RootApplication;
import cn.com.dalrelix.zalnetix.sdk.inject.ViewInject;
import cn.com.dalrelix.zalnetix.sdk.inject.ViewInjector;

public class GroupShowImageActivity extends GroupFinanceSecretFragmentActivity implements OnClickListener{
	
	/**
	 * Callers must store an ImageTranEntity under this key; without it the pager gets no adapter
	 * and stays empty.
	 */
	public static final String GroupShowImageActivity_MUST_PARAMS = "GroupShowImageActivity_MUST_PARAMS";

	@ViewInject(viewId=R.id.title)
	TextView title;
	@ViewInject(viewId = R.id.viewpager)
	ViewPager mViewPager;
	@ViewInject(viewId = R.id.back)
	LinearLayout profole_return;

	@Override
	public void onCreate(Bundle arg0) {
		super.onCreate(arg0);
		// Must run before setContentView, since Android rejects window feature requests once
		// content has been added.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		View view = getLayoutInflater().inflate(R.layout.activity_view_pages, null);
		setContentView(view);
		// Fills the annotated fields from the inflated view, so title, mViewPager and
		// profole_return are null until this call and must not be touched earlier.
		ViewInjector.getInstance().inject(this, view);
		title.setText(RootApplication.getInstance().getResources().getString(R.string.group_pictures_refresh));
		profole_return.setOnClickListener(this);
		ImageTranEntity entity = (ImageTranEntity) getIntent().getSerializableExtra(GroupShowImageActivity_MUST_PARAMS);
		if (entity != null) {
			ImagePagerAdapter imageAdapter = new ImagePagerAdapter(entity.urls, this);
			mViewPager.setAdapter(imageAdapter);
		}
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		// Only the back control is registered with this listener, so it is the only id handled.
		case R.id.back:
			finish();
			break;
		}
	}
}
