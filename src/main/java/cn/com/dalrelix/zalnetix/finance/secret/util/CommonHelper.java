/*
 * Static helpers shared by the finance screens: map the current platform to a register type text,
 * end a pull-to-refresh, post or briefly block view clicks, read integer meta-data, count calendar
 * years, and put text or dates on TextViews. The disable helpers pair with EnableViewRunnable,
 * which turns the view back on after the delay. Throwables from posting, and a missing package
 * when reading meta-data, are printed and logged instead of thrown.
 */
package cn.com.dalrelix.zalnetix.finance.secret.util;

import android.content.Context;
import android.content.pm.PackageManager;
import android.view.View;
import android.widget.TextView;

import cn.com.dalrelix.zalnetix.finance.secret.FinanceSecretApplication;
import cn.com.dalrelix.zalnetix.finance.secret.entity.CurrentPlatformModel;
import cn.com.dalrelix.zalnetix.finance.secret.entity.RegisterType;
import cn.com.dalrelix.zalnetix.sdk.widget.layout.ptr.PtrClassicFrameLayout;

import com.zalnetix.sdk.log.core.Logger;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * 通用工具方法
 */
public class CommonHelper {

	/**
	 * Planner maps to the USER description and require-person to CLIENT; any other value, null
	 * included, throws instead of returning the empty default.
	 */
	public static String getRegisterTypeDescrible() {
		String userTypeDescrible = "";
		CurrentPlatformModel platformModel = FinanceSecretApplication.getInstance2().getCurrentPlatform();
		if (platformModel == CurrentPlatformModel.FinancialPlanner) {
			userTypeDescrible = RegisterType.USER.getDescrible();
		} else if (platformModel == CurrentPlatformModel.FinancialRequirePerson) {
			userTypeDescrible = RegisterType.CLIENT.getDescrible();
		} else {
			
			throw new IllegalAccessError("应该是永远不可调用的代码处");
		}
		
		return userTypeDescrible;
	}
	
	public static void finishRefresh(final PtrClassicFrameLayout layout) {
		// Does nothing for a null layout or one that is not refreshing, so it can be called after
		// every load.
		if (layout != null && layout.isRefreshing())
			layout.refreshComplete();
	}

	public static void init()
	{
	}

	/**
	 * Any Throwable from posting, a null view included, is printed and logged, and the runnable is
	 * then not scheduled.
	 */
	public static void postDelayedSafely(View view, Runnable runnable, int millis) {
		try {
			view.postDelayed(runnable, millis);
		} catch (Throwable t) {
			t.printStackTrace();
			Logger.getLogger(CommonHelper.class).error(t.getMessage(), t);
		}
	}

	public static void disableViewBriefly(View view) {
		disableViewForMillis(view, 1000);
	}

	/**
	 * Clickable and enabled are both cleared at once, and EnableViewRunnable sets them back after
	 * millis; if posting throws after that, the view stays disabled.
	 */
	public static void disableViewForMillis(View view, int millis) {
		try {
			view.setClickable(false);
			view.setEnabled(false);
			view.postDelayed(new EnableViewRunnable(view), millis);
		} catch (Throwable t) {
			t.printStackTrace();
			Logger.getLogger(CommonHelper.class).error(t.getMessage(), t);
		}
	}

	/**
	 * Returns 0 when the package is not found or the key is absent, since Bundle.getInt falls back
	 * to 0.
	 */
	public static int getMetaDataInt(String metaDataKey, Context context) {
		int metaInt = 0;

		try {
			metaInt = context.getPackageManager()
					.getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA).metaData.getInt(metaDataKey);
		} catch (PackageManager.NameNotFoundException throwable) {
			throwable.printStackTrace();
			Logger.getLogger(CommonHelper.class).error(throwable.getMessage(), throwable);
		}

		return metaInt;
	}

	/**
	 * 获取到今天的年数
	 */
	public static int yearsSince(Date theDate) {
		// Only the year numbers are subtracted, with month and day ignored: a date in December of
		// last year gives 1 even if it was a week ago. A null date gives 0.
		int rate = 0;
		if (theDate != null) {
			Calendar calendar = Calendar.getInstance();
			calendar.setTime(theDate);
			int years = Calendar.getInstance().get(Calendar.YEAR) - calendar.get(Calendar.YEAR);
			rate = years;
		}

		return rate;
	}

	/**
	 * 设置TextView的内容 任意类型
	 */
	public static void setTextAny(TextView view, Object name) {
		// Null or any other type leaves the view untouched; String, Integer, Double and Float
		// print through concatenation, and a Date is formatted with seconds.
		if (name != null) {
			if (name instanceof String) {
				view.setText("" + name);
			} else if (name instanceof Integer || name.getClass().getCanonicalName() == int.class.getCanonicalName()) {
				view.setText("" + name);
			} else if (name instanceof Double || name.getClass().getCanonicalName() == double.class.getCanonicalName()) {
				view.setText("" + name);
			} else if (name instanceof Float || name.getClass().getCanonicalName() == float.class.getCanonicalName()) {
				view.setText("" + name);
			} else if (name instanceof Date) {
				SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
				view.setText(sdf.format(name));
			}
		}
	}
	
	
	/**
	 * 设置TextView，内容为"null"时显示空字符串
	 */
	public static void setTextSafe(TextView view, String name) {
		// A null value leaves the view as it was; the literal text null, which concatenating a
		// null produces, is shown as empty.
		if (name != null) {
			if ("null".equals(name))
				name = "";
			view.setText(name + "");
		}
	}
	
	public static void setDateText(TextView view, Date date) {
		if (date != null) {
			// Only the date part is shown, without time; a null date leaves the view unchanged.
			SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
			view.setText(sdf.format(date));
		}
	}


	/**
	 * 解析日期，失败时返回null
	 */
	public static Date parseDateTime(String strDate, boolean isDate) {
		// The text must match yyyy-MM-dd HH:mm:ss in full; a date-only string or a null string
		// fails to parse and gives null, so the initial new Date() is never returned.
		Date date = new Date();
		String strFormat = "yyyy-MM-dd HH:mm:ss";
		SimpleDateFormat format = new SimpleDateFormat(strFormat);
		try {
			date = format.parse(strDate);
		} catch (Exception e) {
			date = null;
		}
		return date;
	}

}
