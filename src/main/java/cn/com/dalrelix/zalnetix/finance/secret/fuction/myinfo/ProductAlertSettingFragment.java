/*
 * Lets the user edit one product alert: its period and its upper and lower return thresholds. The
 * alert comes as a ProductWeanInfoEntity argument under product_info and fills the three labels.
 * Tapping a row opens a picker dialog, which is given mHandler, the field's what code (1, 2 or 3)
 * and a start index. Tapping the return area saves when type is non-zero and all three values are
 * filled; otherwise it finishes with RESULT_OK. A save answered under code 303 finishes with
 * RESULT_OK and a result extra.
 */
package cn.com.dalrelix.zalnetix.finance.secret.fuction.myinfo;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.com.dalrelix.zalnetix.finance.secret.FinanceSecretApplication;
import cn.com.dalrelix.zalnetix.finance.secret.FinanceSecretFragment;
import cn.com.dalrelix.zalnetix.finance.secret.entity.ProductWeanInfoEntity;
import cn.com.dalrelix.zalnetix.finance.secret.entity.UserModel;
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

/**
 * 
 *@ClassName: ProductAlertSettingFragment
 *@Description:产品预警设置
 *
 */
public class ProductAlertSettingFragment extends FinanceSecretFragment
		implements android.view.View.OnClickListener {

	/**
	 * Sent as the value of the set_productwarn_Result extra on a successful save. The plain finish
	 * from the return tap sends no intent.
	 */
	public static final int SelectProductFragment_Request = 102;
	public static final String SelectProductFragment_Result = "set_productwarn_Result";
	
	/**
	 * Argument key for the alert entity. onViewCreated reads it through getArguments(), so the
	 * fragment must be created with arguments.
	 */
	public static final String FRAGMENT_Product = "product_info";
	
	/**
	 * what codes given to the picker dialogs, one for each editable field.
	 */
	private final static int TYPE_WHAT = 1;
	private final static int TYPE_EXCEED = 2;
	private final static int TYPE_UNDER = 3;
	
	@ViewInject(fieldName="title")
	TextView title;
	@ViewInject(fieldName="text_exceed")
	TextView text_exceed;
	@ViewInject(fieldName="text_under")
	TextView text_under;
	@ViewInject(fieldName="text_complete_time")
	TextView text_complete_time;
	@ViewInject(fieldName="layout_exceed")
	RelativeLayout layout_exceed;
	@ViewInject(fieldName="layout_under")
	RelativeLayout layout_under;
	@ViewInject(fieldName="layout_targ")
	RelativeLayout layout_targ;
	@ViewInject(fieldName="layout_type")
	RelativeLayout layout_type;
	@ViewInject(fieldName="profole_return")
	LinearLayout profole_return;
	
	/**
	 * Edited values and the change flag, package-visible. type starts at 0, and while it is 0 the
	 * return tap finishes without saving.
	 */
	String exceedString;
	String underString;
	String typeString;
	int type = 0;
	
	private String[] typeitems, exceeditems, underitems;
	private ProductWeanInfoEntity entity;

	// 标记预警条件已被修改
	static void markChanged(ProductAlertSettingFragment fragment, int which) {
		// The which argument is not read; any call sets type to 1, which allows a save.
		fragment.type = 1;
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.fragment_specific_product_set,
				container, false);

		return view;
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);

		ViewInjector.getInstance().injectWithClass(this, view, R.id.class);
		profole_return.setOnClickListener(this);
		layout_targ.setVisibility(View.INVISIBLE);
		layout_exceed.setOnClickListener(this);
		layout_type.setOnClickListener(this);
		layout_under.setOnClickListener(this);
		// Period labels in picker order. The save step drops a trailing (%) before sending the
		// label as alertType.
		typeitems = new String[] { "1天回报率(%)", "1周回报率(%)", "1个月回报率(%)", "3个月回报率(%)",
				"1年回报率(%)" };
		// Fifty choices each: exceeditems runs from 1% to 50% and underitems from -1% to -50%. Row
		// i therefore has a magnitude of i+1 percent, which getPickerIndex relies on.
		exceeditems = new String[50];
		underitems = new String[50];
		for (int i = 1; i <= 50; i++) {
			exceeditems[i - 1] = i + "%";
			underitems[i - 1] = -i + "%";
		}
		// A missing entity leaves the labels as inflated, but a save would then fail at
		// entity.getProductId().
		entity = (ProductWeanInfoEntity) getArguments().get(FRAGMENT_Product);
		if(entity != null) {
			CommonHelper.setTextAny(text_complete_time, entity.getAlertType());
			// The thresholds are shown with a % suffix, which stripUnit removes again before
			// parsing.
			CommonHelper.setTextAny(text_exceed, entity.getGreaterThan() + "%");
			CommonHelper.setTextAny(text_under, entity.getLessThan() + "%");
			title.setText(entity.getProductName());
		}
	}

	// implements OnClickListener
	@Override
	public void onClick(View v) {
		int id = v.getId();
		if (id == R.id.layout_type) {
			// The picker starts on row 3 when the label is empty or matches no item exactly. A
			// label equal to the second item starts it on row 1.
			int typeindex = 3;
				TextView textView = text_complete_time;
				if (FormatUtils.isNotEmpty(textView.getText().toString())) {
					String string = textView.getText().toString();
					for (int i = 0; i < typeitems.length; i++)
						if (string.equals(typeitems[i])) {
							typeindex = i;
						}
				}
			DialogUtils.showEarningsDialog(rootActivity,
					R.style.dialog_theme, mHandler, TYPE_WHAT, typeitems,
					typeindex);
		} else if (id == R.id.layout_exceed) {
			TextView exceedTextView = text_exceed;
			// The shown percentage becomes the picker's starting row, e.g. 12% starts on row 11.
			int index = getPickerIndex(exceedTextView);
			DialogUtils.showEarningsDialog(rootActivity,
					R.style.dialog_theme, mHandler, TYPE_EXCEED, exceeditems,
					index);
		} else if (id == R.id.layout_under) {
			TextView underTextView = text_under;
			int idex = getPickerIndex(underTextView);
			DialogUtils.showEarningsDialog(rootActivity,
					R.style.dialog_theme, mHandler, TYPE_UNDER, underitems,
					idex);
		} else if (id == R.id.profole_return) {
			// set
			typeString = text_complete_time.getText().toString()
					.trim();
			exceedString = text_exceed.getText().toString().trim();
			underString = text_under.getText().toString().trim();
			// A label ending in (%) loses those three characters, so the first item becomes 1天回报率.
			// Any other label is kept only if it is longer than three characters; otherwise it
			// becomes empty and blocks the save.
			typeString = typeString.endsWith("(%)") ? typeString.substring(
					0, typeString.length() - 3) : typeString.length() > 3 ? typeString : "";
			// A save needs a marked change and all three values. Otherwise the activity finishes
			// with RESULT_OK and no intent.
			if (type != 0
					&& FormatUtils.isNotEmpty(typeString) &&
					FormatUtils.isNotEmpty(exceedString) &&
					FormatUtils.isNotEmpty(underString)) {
				// stripUnit drops the last character, so 12% parses as 12.0 and -5% as -5.0. Text
				// that does not parse throws NumberFormatException.
				double greaterThan = Double.parseDouble(stripUnit(exceedString));
				double lessThan = Double.parseDouble(stripUnit(underString));
				UserModel sourceModel = FinanceSecretApplication.getInstance2()
						.getJoleControl().getCurrentUser();
				if (sourceModel != null) {
					Long clientId = sourceModel.getId();
					String userType = CommonHelper.getRegisterTypeDescrible();
					CommonSender commonSender = new CommonSender();
					commonSender.put("userId", clientId);
					commonSender.put("userType", userType);
					commonSender.put("warningType", "product");
					// The entity's product id is sent as warningId, so entity must be set by this
					// point.
					commonSender.put("warningId", entity.getProductId());
					commonSender.put("alertType", typeString);
					commonSender.put("greaterThan", greaterThan);
					commonSender.put("lessThan", lessThan);
					String connectCode = RootApplication.getSignatureMd5();
					BeanLoginedRequest<CommonSender> loginedRequest = new BeanLoginedRequest<CommonSender>(
							commonSender);
					loginedRequest.code = connectCode;
					// Only an answer under code 303 with a SetWeanNetRecevier finishes the screen
					// here, so any other outcome leaves it open.
					new SetWeanNetRecevier().netGetEditMyWarning(rootActivity, loginedRequest, this);
				}
			}else {
				this.rootActivity.setResult(rootActivity.RESULT_OK, null);
				this.rootActivity.finish();
			}
		}
	}

	/**
	 * Passed to each picker dialog together with the field's what code.
	 */
	private Handler mHandler = new ProductAlertSettingHandler(this);
	
	/**
	 * Parses the shown percentage after stripUnit, truncates it to an int, makes it positive and
	 * subtracts one, so 12% and -12% both give 11. An empty label gives 4, the 5% row.
	 */
	private int getPickerIndex(TextView textView) {
		int index = 4;
		if (FormatUtils.isNotEmpty(textView.getText().toString())) {
			int exceednum = (int) Double.parseDouble(stripUnit(textView
					.getText().toString()));
			exceednum = exceednum < 0 ? Math.abs(exceednum) : exceednum;
			index = exceednum - 1;
		}
		return index;
	}

	@Override
	public <T> void onResponse(int what, String url, T t) {
		super.onResponse(what, url, t);
		if(what == 303
				&& t instanceof SetWeanNetRecevier) {
			Intent intent = new Intent();
			intent.putExtra(SelectProductFragment_Result,
					SelectProductFragment_Request);
			rootActivity.setResult(rootActivity.RESULT_OK, intent);
			rootActivity.finish();
		}
	}
	
	@Override
	public void onPause() {
		super.onPause();
	}

	/**
	 * Removes the last character, the % unit; a one-character string becomes empty and an empty
	 * string throws.
	 */
	private static String stripUnit(String percent) {
		return percent.substring(0, percent.length() - 1);
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
	}
}
