/*
 * Lets a user view and edit one account's return-rate alert: which period's return to watch, and
 * the upper and lower percentages that trigger it. onViewCreated wires up three tappable rows and
 * builds their pick-lists. When a nonzero client id is passed, it also asks the server for the
 * saved setting, and onResponse fills the three texts and keeps copies as the baseline. Taps open
 * a picker dialog that reports back through mHandler. onPause reads the texts back and sends them
 * as an edit request, while isUnchanged compares them with the baseline.
 */
package cn.com.dalrelix.zalnetix.finance.secret.fuction.myinfo;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.com.dalrelix.zalnetix.finance.secret.FinanceSecretApplication;
import cn.com.dalrelix.zalnetix.finance.secret.FinanceSecretFragment;
import cn.com.dalrelix.zalnetix.finance.secret.entity.AccoutSetWaernEntity;
import cn.com.dalrelix.zalnetix.finance.secret.entity.CurrentPlatformModel;
import cn.com.dalrelix.zalnetix.finance.secret.entity.RegisterType;
import cn.com.dalrelix.zalnetix.finance.secret.entity.UserModel;
import cn.com.dalrelix.zalnetix.finance.secret.entity.net.receive.AccoutSetWranNetRecevier;
import cn.com.dalrelix.zalnetix.finance.secret.entity.net.receive.SetWeanNetRecevier;
import cn.com.dalrelix.zalnetix.finance.secret.fuction.rate.DialogUtils;
import cn.com.dalrelix.zalnetix.finance.secret.fuction.rate.FormatUtils;
import cn.com.dalrelix.zalnetix.finance.secret.net.BeanLoginedRequest;
import cn.com.dalrelix.zalnetix.finance.secret.net.request.CommonSender;
import cn.com.dalrelix.zalnetix.finance.secret.util.CommonHelper;
import cn.com.dalrelix.zalnetix.sdk.R;
import cn.com.dalrelix.zalnetix.sdk.RootApplication;
import cn.com.dalrelix.zalnetix.sdk.inject.ViewInject;
import cn.com.dalrelix.zalnetix.sdk.inject.ViewInjector;

import java.util.List;

public class AccountAlertSettingFragment extends FinanceSecretFragment implements
		OnClickListener {
	/**
	 * Argument key under which the caller passes the client id as a long; a missing key reads as
	 * 0, which skips the initial load.
	 */
	public static final String FRAGMENT_Fund_Info = "My_accout_warn";
	/**
	 * These codes go with mHandler to each dialog, one per row: the period, the upper limit and
	 * the lower limit.
	 */
	private static final int TYPE_WHAT = 0X1;
	private static final int TYPE_EXCEED = 0X2;
	private static final int TYPE_UNDER = 0X3;
	private Long clienId;
	private Handler mHandler = new AccountAlertHandler(
			this);
	private String[] typeitems;
	private String[] exceeditems;
	private String[] underitems;
	@ViewInject(fieldName = "layout_exceed")
	RelativeLayout layout_exceed;
	@ViewInject(fieldName = "layout_type")
	RelativeLayout layout_type;
	@ViewInject(fieldName = "layout_under")
	RelativeLayout layout_under;

	@ViewInject(fieldName = "text_complete_time")
	TextView text_complete_time;// 完成时间
	@ViewInject(fieldName = "text_exceed")
	TextView text_exceed;// 超过的值
	@ViewInject(fieldName = "text_under")
	TextView text_under;// 低于的值
	@ViewInject(fieldName = "layout_type_indicator")
	View layout_type_indicator;
	String typeString;
	String exceedString;
	String underString;
	int type = 0;
	/**
	 * Values as first received from the server; they stay null until a response with at least one
	 * record arrives, and until then isUnchanged returns false.
	 */
	private String initTypeString;
	private String initExceedString;
	private String initUnderString;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
	public View onCreateView(LayoutInflater inflater,
			ViewGroup container, Bundle savedInstanceState) {
		View v = inflater.inflate(R.layout.layout_part_accout_warn, container,
				false);
		return v;
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		ViewInjector.getInstance().injectWithClass(this, view, R.id.class);
		layout_exceed.setOnClickListener(this);
		layout_type.setOnClickListener(this);
		layout_under.setOnClickListener(this);

		// 数据填充弹出框
		typeitems = new String[] { "1天回报率(%)", "1周回报率(%)", "1个月回报率(%)",
				"3个月回报率(%)", "6个月回报率(%)", "1年回报率(%)", "2年回报率(%)" };
		// Fifty options each: index i holds (i+1)% and -(i+1)%, so index 0 is "1%"/"-1%" and index
		// 49 is "50%"/"-50%". parseSelectedIndex relies on this layout.
		exceeditems = new String[50];
		underitems = new String[50];
		for (int i = 1; i <= 50; i++) {
			exceeditems[i - 1] = i + "%";
			underitems[i - 1] = -i + "%";
		}
		CurrentPlatformModel currentPlatform = FinanceSecretApplication
				.getInstance2().getCurrentPlatform();
		// Both the planner and the investor platform hide the indicator; on any other platform it
		// keeps the visibility set in the layout.
		if(currentPlatform == CurrentPlatformModel.FinancialPlanner)//规划师
			layout_type_indicator.setVisibility(View.INVISIBLE);
		else if (currentPlatform == CurrentPlatformModel.FinancialRequirePerson) // 投资者
			layout_type_indicator.setVisibility(View.INVISIBLE);
		// 网络获取初始信息
		clienId = getArguments().getLong(FRAGMENT_Fund_Info, 0);
		// Loads only the first stored record (recordNum 1, startNum 0), and only when a client id
		// was passed and a user is signed in; otherwise the texts keep their layout values.
		if (clienId != 0) {
			UserModel currentUser = FinanceSecretApplication.getInstance2()
					.getJoleControl().getCurrentUser();
			if (currentUser != null) {
				CommonSender sender = new CommonSender();
				sender.put("userId", clienId);
				sender.put("userType", RegisterType.CLIENT.getDescrible());
				sender.put("recordNum", 1);
				sender.put("startNum", 0);

				String code = RootApplication.getSignatureMd5();
				@SuppressWarnings({ "rawtypes", "unchecked" })
				BeanLoginedRequest request = new BeanLoginedRequest(sender);
				request.code = code;
				AccoutSetWranNetRecevier netGetAccoutSetWran = new AccoutSetWranNetRecevier();
				netGetAccoutSetWran.netGetAccountAlertInfo(rootActivity,
						request, this);
			}

		}
	}

	@Override
	public void onClick(View v) {
		int viewId = v.getId();
		if (viewId == R.id.layout_type) {
			// Preselects index 3, the 3-month entry, unless the shown text equals a list entry
			// exactly; server text that lacks the "(%)" suffix matches nothing and keeps index 3.
			int selectedTypeIndex = 3;
			if (FormatUtils.isNotEmpty(text_complete_time.getText().toString())) {
				String selectedStr = text_complete_time.getText().toString();
				for (int i = 0; i < typeitems.length; i++) {
					if (selectedStr.equals(typeitems[i])) {
						selectedTypeIndex = i;
					}
				}
			}
			DialogUtils.showEarningsDialog(rootActivity, R.style.dialog_theme,
					mHandler, TYPE_WHAT, typeitems, selectedTypeIndex);
		} else if (viewId == R.id.layout_exceed) {
			DialogUtils.showEarningsDialog(rootActivity, R.style.dialog_theme,
					mHandler, TYPE_EXCEED, exceeditems,
					parseSelectedIndex(text_exceed));
		} else if (viewId == R.id.layout_under) {
			DialogUtils.showEarningsDialog(rootActivity, R.style.dialog_theme,
					mHandler, TYPE_UNDER, underitems,
					parseSelectedIndex(text_under));
		}
	}

	/**
	 * Turns a shown percentage into the list index to preselect: "12%" gives 12, minus 1 is 11,
	 * the index of "12%"; "-7%" gives -7, made positive as 7, then 6, the index of "-7%". Empty
	 * text falls back to 5, so index 4. The decimal part is cut, so "2.5%" maps to index 1.
	 */
	private int parseSelectedIndex(TextView t) {
		int selectedExceedIndex = 5;
		if (FormatUtils.isNotEmpty(t.getText().toString())) {
			String str = t.getText().toString();
			selectedExceedIndex = (int) Double.parseDouble(stripUnit(str));
			if (selectedExceedIndex < 0)
				selectedExceedIndex = Math.abs(selectedExceedIndex);
		}
		selectedExceedIndex -= 1;
		return selectedExceedIndex;
	}

	/**
	 * 接收从网络获取的"我"的账户设置提醒信息
	 */
	@Override
	public <T> void onResponse(int enumcode, String errorCode, T obj) {
		super.onResponse(enumcode, errorCode, obj);
		// Only response code 1101 with an AccoutSetWranNetRecevier payload is handled; null or
		// empty data leaves the texts and the baseline untouched.
		if (enumcode == 1101) {
			if (obj instanceof AccoutSetWranNetRecevier) {
				AccoutSetWranNetRecevier response = (AccoutSetWranNetRecevier) obj;
				if (response.datas == null)
					return;
				List<AccoutSetWaernEntity> datas = response.datas;
				if (datas.size() > 0) {
					AccoutSetWaernEntity entity = datas.get(0);
					// The type text is shown exactly as received. onPause later strips a trailing
					// "(%)" if present.
					text_complete_time.setText(entity.getAlertType()); // 完成时间初始值
					// The "%" suffix lets stripUnit and parseSelectedIndex read the text back, and
					// the same strings are stored as the baseline so isUnchanged compares like
					// with like.
					text_exceed.setText(entity.getGreaterThan() + "%"); // 超过 初始值
					text_under.setText(entity.getLessThan() + "%");// 低于 初始值
					initTypeString = entity.getAlertType();
					initExceedString = entity.getGreaterThan() + "%";
					initUnderString = entity.getLessThan() + "%";
				}
			}
		}
	}

	/**
	 * Saving happens when the fragment pauses, not when a value is picked in a dialog.
	 */
	@Override
	public void onPause() {
		super.onPause();
		// 接收提醒设置(更新)
		typeString = text_complete_time.getText().toString().trim();
		exceedString = text_exceed.getText().toString().trim();
		underString = text_under.getText().toString().trim();
		// 去除最后三位（(%)）
		typeString = typeString.endsWith("(%)") ? typeString.substring(0,
				typeString.length() - 3) : typeString;
		boolean nullparams = FormatUtils.isNotEmpty(typeString);
		// 均不能为空
		boolean isDirty = type != 0 && nullparams
				&& FormatUtils.isNotEmpty(exceedString)
				&& FormatUtils.isNotEmpty(underString);
		if (isDirty) {
			// 去除百分号
			double greateThan = Double.parseDouble(stripUnit(exceedString));
			double lessThan = Double.parseDouble(stripUnit(underString));
			UserModel currentUser = FinanceSecretApplication.getInstance2()
					.getJoleControl().getCurrentUser();
			if (currentUser != null) {
				Long currentUserId = currentUser.getId();
				CurrentPlatformModel currentPlatform = FinanceSecretApplication
						.getInstance2().getCurrentPlatform();
				String usertype = CommonHelper.getRegisterTypeDescrible();
				CommonSender sender = new CommonSender();
				// A planner sends their own id as userId and the client as warningId; an investor
				// sends the client id for both.
				if (currentPlatform == CurrentPlatformModel.FinancialPlanner) {
					// 规划师
					sender.put("userId", currentUserId);
					sender.put("userType", usertype);
					sender.put("warningId", clienId);
					sender.put("warningType", "account");
					sender.put("alertType", typeString);
					sender.put("greaterThan", greateThan);
					sender.put("lessThan", lessThan);
				} else if (currentPlatform == CurrentPlatformModel.FinancialRequirePerson) {
					// 投资者
					sender.put("userId", clienId);
					sender.put("userType", usertype);
					sender.put("warningId", clienId);
					sender.put("warningType", "account");
					sender.put("alertType", typeString);
					sender.put("greaterThan", greateThan);
					sender.put("lessThan", lessThan);
				}

				String code = RootApplication.getSignatureMd5();
				@SuppressWarnings({ "unchecked", "rawtypes" })
				BeanLoginedRequest request = new BeanLoginedRequest(sender);
				request.code = code;
				SetWeanNetRecevier netGetEditMyWarning = new SetWeanNetRecevier();
				netGetEditMyWarning.netGetEditMyWarning(rootActivity, request,
						this);
			}
		}

	}

	/**
	 * Returns false before the first server record arrives; after that, it returns true only when
	 * all three trimmed texts equal the received values. It also overwrites typeString,
	 * exceedString and underString with the current texts.
	 */
	public final boolean isUnchanged() {
		boolean result = true;
		typeString = text_complete_time.getText().toString().trim();
		exceedString = text_exceed.getText().toString().trim();
		underString = text_under.getText().toString().trim();
		if (initExceedString == null || initUnderString == null
				|| initTypeString == null) {
			return false;
		}
		if ((initTypeString.equals(typeString))
				&& (initExceedString.equals(exceedString))
				&& (initUnderString.equals(underString)))
			;
		else
			result = false;
		return result;
	}

	/**
	 * Drops the last character, the unit sign; callers check first that the text is non-empty,
	 * since an empty string would make substring throw.
	 */
	private static String stripUnit(String s) {
		return s.substring(0, s.length() - 1);
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
	}
}
