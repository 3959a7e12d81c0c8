/*
 * Pull-to-refresh frame that inflates its own header. It maps each header state onto a title text,
 * a progress view shown only while refreshing, and a last-update line. When a refresh completes,
 * the time is saved in SharedPreferences, and it is shown again on the next return to the pull
 * state. The key is a class name set through setLastUpdateTimeRelateObject; without it nothing is
 * saved and the line stays hidden.
 */
package cn.com.dalrelix.zalnetix.sdk.widget.layout.ptr;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.format.DateFormat;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import cn.com.dalrelix.zalnetix.sdk.R;

/**
 * 带经典头部(进度条, 状态文字, 上次更新时间)的下拉刷新容器.
 */
public class PtrClassicFrameLayout extends PtrFrameLayout {

	private static final String SHARED_PREFERENCE_NAME = "cube_ptr_classic_last_update";

	private TextView titleView;
	private TextView lastUpdateView;
	private View progressBar;
	// 上次更新时间按此键保存, 为空则不记录
	private String lastUpdateTimeKey;

	public PtrClassicFrameLayout(Context context) {
		super(context);
		initViews(context);
	}

	public PtrClassicFrameLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
		initViews(context);
	}

	public PtrClassicFrameLayout(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		initViews(context);
	}

	private void initViews(Context context) {
		View header = LayoutInflater.from(context).inflate(R.layout.sdk_cube_ptr_classic_default_header, this, false);
		titleView = (TextView) header.findViewById(R.id.ptr_classic_header_rotate_view_header_title);
		lastUpdateView = (TextView) header.findViewById(R.id.ptr_classic_header_rotate_view_header_last_update);
		progressBar = header.findViewById(R.id.ptr_classic_header_rotate_view_progressbar);
		setHeaderView(header);
		// Called directly because the base class notifies only on a state change and starts with
		// no state, so the pull texts are set before the first drag.
		onHeaderStateChanged(header, STATE_PULL);
	}

	/**
	 * 上次更新时间与此对象的类关联(每个页面各自记录).
	 */
	public void setLastUpdateTimeRelateObject(Object object) {
		// Only the class name is kept, so all objects of one class share a single stored time. A
		// null argument throws here.
		lastUpdateTimeKey = object.getClass().getName();
	}

	@Override
	void onHeaderStateChanged(View header, int state) {
		progressBar.setVisibility(state == STATE_REFRESHING ? View.VISIBLE : View.INVISIBLE);
		switch (state) {
		case STATE_RELEASE:
			titleView.setText(R.string.cube_ptr_release_to_refresh);
			break;
		case STATE_REFRESHING:
			titleView.setText(R.string.cube_ptr_refreshing);
			break;
		case STATE_COMPLETE:
			titleView.setText(R.string.cube_ptr_refresh_complete);
			// Saved at completion, so the next pull shows when the last refresh finished.
			saveLastUpdateTime();
			break;
		default:
			titleView.setText(R.string.cube_ptr_pull_down_to_refresh);
			showLastUpdateTime();
			break;
		}
	}

	private void saveLastUpdateTime() {
		if (lastUpdateTimeKey != null) {
			getContext().getSharedPreferences(SHARED_PREFERENCE_NAME, 0).edit()
					.putLong(lastUpdateTimeKey, System.currentTimeMillis()).commit();
		}
	}

	private void showLastUpdateTime() {
		// -1 stands for no stored time and hides the line.
		long time = -1;
		if (lastUpdateTimeKey != null) {
			SharedPreferences preferences = getContext().getSharedPreferences(SHARED_PREFERENCE_NAME, 0);
			time = preferences.getLong(lastUpdateTimeKey, -1);
		}
		if (time < 0) {
			lastUpdateView.setVisibility(View.GONE);
			return;
		}
		lastUpdateView.setText(getResources().getString(R.string.cube_ptr_last_update)
				+ DateFormat.format("MM-dd kk:mm", time));
		lastUpdateView.setVisibility(View.VISIBLE);
	}
}
