/*
 * Lets a logged-in user create a customer record by hand and submit it to the server.
 * onViewCreated binds the views and starts an empty ClientCustomerEntity. Tapping confirm
 * validates the form through VerifyUtils, copies every view's text into that entity with
 * fillInfoFromViews, and sends it through ClientCustomerNetRecevier with this fragment as
 * listener. The outcome comes back to onResponse, which on request code 105 starts a sync task and
 * leaves the page after a delay. It can also come back to onResponseCheckFailed, which on a
 * CustomerExit status opens ClientExistDialog. That dialog's callback can lead to qrScanQuery,
 * which sends a BecomeOwner push for the existing mobile number.
 */
package cn.com.dalrelix.zalnetix.group.finance.secret.fragment.fuctions;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.com.dalrelix.zalnetix.finance.secret.FinanceSecretApplication;
import cn.com.dalrelix.zalnetix.finance.secret.entity.JoleControlModel;
import cn.com.dalrelix.zalnetix.finance.secret.entity.UserModel;
import cn.com.dalrelix.zalnetix.finance.secret.entity.VerifyModel;
import cn.com.dalrelix.zalnetix.finance.secret.entity.VerifyModel.VerifyType;
import cn.com.dalrelix.zalnetix.finance.secret.entity.helper.PushType;
import cn.com.dalrelix.zalnetix.finance.secret.entity.net.receive.EmptyCommonLoginedNetRecevier;
import cn.com.dalrelix.zalnetix.finance.secret.net.BeanLoginedRequest;
import cn.com.dalrelix.zalnetix.finance.secret.net.ResultStatus.RHttpStatus;
import cn.com.dalrelix.zalnetix.finance.secret.net.request.CommonSender;
import cn.com.dalrelix.zalnetix.finance.secret.util.CommonHelper;
import cn.com.dalrelix.zalnetix.finance.secret.util.VerifyUtils;
import cn.com.dalrelix.zalnetix.finance.secret.widget.dialog.DatePickerUtil;
import cn.com.dalrelix.zalnetix.finance.secret.widget.dialog.ProvinceDialog;
import cn.com.dalrelix.zalnetix.finance.secret.widget.dialog.SexDialog;
import cn.com.dalrelix.zalnetix.finance.secret.widget.dialog.YearMakeTypeDialog;
import cn.com.dalrelix.zalnetix.finance.secret.widget.dialog.YesNoDialog;
import cn.com.dalrelix.zalnetix.group.finance.secret.GroupFinanceSecretApplication;
import cn.com.dalrelix.zalnetix.group.finance.secret.GroupFinanceSecretFragment;
import cn.com.dalrelix.zalnetix.group.finance.secret.R;
import cn.com.dalrelix.zalnetix.group.finance.secret.control.ClientCustomerSyncTask;
import cn.com.dalrelix.zalnetix.group.finance.secret.entity.ClientCustomerEntity;
import cn.com.dalrelix.zalnetix.group.finance.secret.entity.net.receive.ClientCustomerNetRecevier;
import cn.com.dalrelix.zalnetix.group.finance.secret.dialog.ClientExistDialog;
import cn.com.dalrelix.zalnetix.sdk.RootApplication;
import cn.com.dalrelix.zalnetix.sdk.inject.ViewInject;
import cn.com.dalrelix.zalnetix.sdk.inject.ViewInjector;
import cn.com.dalrelix.zalnetix.sdk.util.chinese.ToPinYin;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class CustomersAddFragment extends GroupFinanceSecretFragment implements View.OnClickListener {
	
	@ViewInject(viewId = R.id.profole_return, click = true)
	protected LinearLayout profole_return;
	@ViewInject(viewId = R.id.title)
	protected TextView title;

	@ViewInject(viewId = R.id.layout_userinfo_person_name, click = true)
	RelativeLayout layout_userinfo_person_name; // 姓名
	@ViewInject(viewId = R.id.layout_userinfo_person_sex, click = true)
	RelativeLayout layout_userinfo_person_sex; // 性别
	@ViewInject(viewId = R.id.layout_userinfo_person_post, click = true)
	RelativeLayout layout_userinfo_person_post; // 职务
	@ViewInject(viewId = R.id.layout_userinfo_person_mobile, click = true)
	RelativeLayout layout_userinfo_person_mobile; // 手机
	@ViewInject(viewId = R.id.layout_userinfo_person_yearIncome, click = true)
	RelativeLayout layout_userinfo_person_yearIncome; // 年收入

	@ViewInject(viewId = R.id.text_userinfo_person_name)
	TextView text_userinfo_person_name; // 姓名
	@ViewInject(viewId = R.id.text_userinfo_person_sex)
	TextView text_userinfo_person_sex; // 性别
	@ViewInject(viewId = R.id.text_userinfo_person_post)
	TextView text_userinfo_person_post; // 职务
	@ViewInject(viewId = R.id.text_userinfo_person_mobile)
	TextView text_userinfo_person_mobile; // 手机
	@ViewInject(viewId = R.id.text_userinfo_person_yearIncome)
	TextView text_userinfo_person_yearIncome; // 年收入

	@ViewInject(viewId = R.id.iDCard)
	protected TextView iDCard;
	@ViewInject(viewId = R.id.placeOfBirth)
	protected TextView placeOfBirth;
	@ViewInject(viewId = R.id.maritalStatus)
	protected TextView maritalStatus;
	@ViewInject(viewId = R.id.customerType)
	protected TextView customerType;
	@ViewInject(viewId = R.id.age_common)
	protected TextView age_common;
	@ViewInject(viewId = R.id.homePhone)
	protected TextView homePhone;
	@ViewInject(viewId = R.id.mobilePhone)
	protected TextView mobilePhone;
	@ViewInject(viewId = R.id.mailingAddress)
	protected TextView mailingAddress;
	@ViewInject(viewId = R.id.eMail)
	protected TextView eMail;
	@ViewInject(viewId = R.id.personalExperience)
	protected TextView personalExperience;
	@ViewInject(viewId = R.id.productsOfInterest)
	protected TextView productsOfInterest;
	@ViewInject(viewId = R.id.workDetail)
	protected TextView workDetail;
	@ViewInject(viewId = R.id.economicCome)
	protected TextView economicCome;

	@ViewInject(viewId = R.id.layout_info_iDCard, click = true)
	protected RelativeLayout layout_info_iDCard;
	@ViewInject(viewId = R.id.layout_info_placeOfBirth, click = true)
	protected RelativeLayout layout_info_placeOfBirth;
	@ViewInject(viewId = R.id.layout_info_maritalStatus, click = true)
	protected RelativeLayout layout_info_maritalStatus;
	@ViewInject(viewId = R.id.layout_info_customerType)
	protected RelativeLayout layout_info_customerType;
	@ViewInject(viewId = R.id.layout_info_customer_down)
	protected RelativeLayout layout_info_customer_down;
	@ViewInject(viewId = R.id.layout_info_birthday_common, click = true)
	protected RelativeLayout layout_info_birthday_common;
	@ViewInject(viewId = R.id.layout_info_birthday, click = true)
	protected RelativeLayout layout_info_birthday;
	@ViewInject(viewId = R.id.layout_info_birthday_line)
	View layout_info_birthday_line;
	@ViewInject(viewId = R.id.layout_info_homePhone)
	protected RelativeLayout layout_info_homePhone;
	@ViewInject(viewId = R.id.layout_info_mailingAddress)
	protected RelativeLayout layout_info_mailingAddress;
	@ViewInject(viewId = R.id.layout_info_EMail)
	protected RelativeLayout layout_info_EMail;
	@ViewInject(viewId = R.id.layout_info_PersonalExperience)
	protected RelativeLayout layout_info_PersonalExperience;
	@ViewInject(viewId = R.id.layout_info_ProductsOfInterest)
	protected RelativeLayout layout_info_ProductsOfInterest;
	@ViewInject(viewId = R.id.layout_info_WorkDetail)
	protected RelativeLayout layout_info_WorkDetail;
	@ViewInject(viewId = R.id.layout_info_EconomicCome)
	protected RelativeLayout layout_info_EconomicCome;

	@ViewInject(viewId = R.id.profile_ok, click = true)
	protected TextView profile_ok;
	
	/**
	 * Customer being built. It is created once per view in onViewCreated and overwritten field by
	 * field by fillInfoFromViews on each confirm tap, so it can carry values from an earlier
	 * attempt that were not reassigned.
	 */
	private ClientCustomerEntity info;
	
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
    }
    
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.customer_addbypeople_page, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
    	super.onViewCreated(view, savedInstanceState);
    	// Must run before any injected field is used; until then title and every other @ViewInject
    	// field is still null.
    	ViewInjector.getInstance().inject(this,view); 
    	title.setText(RootApplication.getInstance().getResources().getString(R.string.customer_add_mode_custom));
    	// The separate birthday row and its divider are hidden; the birthday is instead picked
    	// through layout_info_birthday_common into age_common.
    	layout_info_birthday.setVisibility(View.GONE);
    	layout_info_birthday_line.setVisibility(View.GONE);
    	info = new ClientCustomerEntity();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
    	super.onActivityCreated(savedInstanceState);
    	
    }

    /**
     * Declared final, so subclasses cannot make this page reachable without a logged-in user.
     */
    @Override
    public final boolean requiresLogin() {
        return true;
    }
    
    @Override
	public void onClick(View v) {
		switch (v.getId()) {
		// 头部返回按钮
		case R.id.profole_return:
			rootActivity.finish();
			break;
		// 手动创建
		case R.id.profile_ok:
			CommonHelper.disableViewBriefly(v);
			// Without a current user the confirm tap does nothing: no validation and no request.
			if (FinanceSecretApplication.getInstance2().getJoleControl().getCurrentUser() != null) {
				List<VerifyModel> list = new ArrayList<VerifyModel>();
				// These six fields are always validated: mobile with the Mobile rule, the others
				// with the Null rule. age_common is checked under the birthday message.
				list.add(new VerifyModel(text_userinfo_person_name, getString(R.string.customer_add_edit_name), VerifyType.Null));
				list.add(new VerifyModel(text_userinfo_person_sex, getString(R.string.customer_add_edit_sex), VerifyType.Null));
				list.add(new VerifyModel(text_userinfo_person_post, getString(R.string.customer_add_edit_post), VerifyType.Null));
				list.add(new VerifyModel(text_userinfo_person_mobile, getString(R.string.customer_add_edit_mobile), VerifyType.Mobile));
				list.add(new VerifyModel(text_userinfo_person_yearIncome, getString(R.string.customer_add_edit_yearIncome), VerifyType.Null));
				list.add(new VerifyModel(age_common, getString(R.string.customer_add_edit_birthday), VerifyType.Null));
				// The ID card and e-mail are checked only when something was typed, so left blank
				// they pass validation and are sent as empty strings.
				if (iDCard.getText() != null && !"".equals(iDCard.getText() + "")) {
					list.add(new VerifyModel(iDCard, getString(R.string.customer_add_edit_cardID), VerifyType.IDCard));
				}
				if (eMail.getText() != null && !"".equals(eMail.getText() + "")) {
					list.add(new VerifyModel(eMail, getString(R.string.customer_add_edit_email), VerifyType.EMail));
				}
				// Nothing below runs unless every listed check passes.
				if (VerifyUtils.verifyAll(rootActivity, list)) {
					fillInfoFromViews();
					String fullName = "";
					String clientPinyin = "";
					// Pinyin is derived only from a non-empty name; otherwise fullName and
					// clientPinyin are both sent as empty strings.
					if (info.fullName != null && !"".equals(info.fullName)) {
						clientPinyin = ToPinYin.getFullPinYin(info.fullName);
						fullName = info.fullName;
					}
					UserModel currentUser = FinanceSecretApplication.getInstance2()
							.getJoleControl().getCurrentUser();
					// The current user is read a second time, and the method throws rather than
					// sending a request without a userId.
					if (currentUser == null) {
						throw new NullPointerException("UserModel is not allowed to be null");
					}
					// The signature MD5 travels as the request's code field, not as a parameter.
					String sign = RootApplication.getSignatureMd5();
					CommonSender commonSender = new CommonSender();
					commonSender.setParam("userId", currentUser.id);
					commonSender.setParam("fullName", fullName);
					commonSender.setParam("gender", info.gender);
					commonSender.setParam("citizenID", info.citizenID);
					commonSender.setParam("birthplace", info.birthplace);
					commonSender.setParam("maritalStatus", info.maritalStatus);
					commonSender.setParam("title", info.title);
					// The birthday is added only when fillInfoFromViews managed to parse one, so
					// an empty or unparsable date leaves the parameter out entirely.
					if(info.birthday!=null){
						commonSender.setParam("birthday", info.birthday);
					}
					// Every hand-made customer is tagged with the fixed prospect resource string
					// and stamped with the submission time as convertDate.
					commonSender.setParam("prospect", RootApplication.getInstance().getResources().getString(R.string.prospect_string));
					commonSender.setParam("convertDate", new Date());
					commonSender.setParam("homePhone", info.homePhone);
					commonSender.setParam("mobile", info.mobile);
					commonSender.setParam("correspondenceAddress", info.correspondenceAddress);
					commonSender.setParam("email", info.email);
					commonSender.setParam("biography", info.biography);
					commonSender.setParam("productInterest", info.productInterest);
					commonSender.setParam("workDetails", info.workDetails);
					commonSender.setParam("wealthSource", info.wealthSource);
					commonSender.setParam("clientPinyin", clientPinyin);
					commonSender.setParam("clientPicUrl", "");
					// This fragment never assigns companyId or accessedDate, so those two are sent
					// only if the entity already holds them. yearIncome is never null after
					// fillInfoFromViews because of the string concatenation, so it is always sent.
					if(info.companyId != null){
						commonSender.setParam("companyId", info.companyId);
					}
					if(info.yearIncome != null){
						commonSender.setParam("yearIncome", info.yearIncome);
					}
					if(info.accessedDate != null){
						commonSender.setParam("accessedDate", info.accessedDate);
					}
					BeanLoginedRequest<CommonSender> loginRequest = new BeanLoginedRequest<CommonSender>(
							commonSender);
					loginRequest.code = sign;
					ClientCustomerNetRecevier message = new ClientCustomerNetRecevier();
					// The result is dispatched back to onResponse or onResponseCheckFailed below,
					// both of which act only on request code 105.
					message.netGetAddClient(rootActivity, loginRequest, this);
				}
			}
			break;
		// 出生地
		case R.id.layout_info_placeOfBirth:
			// Dialog results come back through callback objects that keep a reference to this
			// fragment.
			new ProvinceDialog(rootActivity, new CustomersAddPlaceOfBirthCallback(this)).show();
			break;
		// 婚姻状态
		case R.id.layout_info_maritalStatus:
			new YesNoDialog(rootActivity, new CustomersAddMaritalStatusCallback(this)).show();
			break;
		// 出生日期
		case R.id.layout_info_birthday_common:
			// age_common is handed to the picker; fillInfoFromViews later parses that view's text
			// as yyyy-MM-dd.
			DatePickerUtil.showDatePicker(rootActivity, age_common);
			break;
		// 性别
		case R.id.layout_userinfo_person_sex:
			new SexDialog(rootActivity, new CustomersAddSexCallback(this)).show();
			break;
		// 年收入
		case R.id.layout_userinfo_person_yearIncome:
			new YearMakeTypeDialog(rootActivity, new CustomersAddYearIncomeCallback(this)).show();
			break;
		}
	}

	
	/**
	 * 服务端统一请求完毕后分发
	 * @param requestCode 请求CODE
	 * @param message 返回的服务端报文
	 */
	@Override
	public <T> void onResponse(int requestCode, String message, T object) {
		// Only request code 105 from a ClientCustomerNetRecevier counts as a successful add; the
		// inner switch re-checks the same code.
		switch (requestCode) {
		case 105:
			if (object instanceof ClientCustomerNetRecevier) {
				switch (requestCode) {
				case 105:
					// A ClientCustomerSyncTask is submitted to the application executor so it runs
					// off the UI thread while the toast shows.
					GroupFinanceSecretApplication.getInstance3()
					.getExecutor().submit(new ClientCustomerSyncTask());
					toast(rootActivity,
							RootApplication.getInstance().getResources()
									.getString(R.string.customer_add_edit_creat_ok));
					// Posted on a view, so the 300 ms delayed CustomersAddOpenMainTask runs on the
					// UI thread after the success toast appears.
					profole_return.postDelayed(new CustomersAddOpenMainTask(this),
							300);
					break;
				default:
					break;
				}
			}
			break;
		}
	}

	
	@Override
	public <T> void onResponseCheckFailed(int requestCode, int resultCode, String message, T object) {
		// Only the CustomerExit status is handled; any other failed check is ignored here.
		if (resultCode == RHttpStatus.CustomerExit.getStatus()) {
			switch (requestCode) {
			case 105:
				// The server's message is passed into the callback so the existing-customer dialog
				// can act on it.
				QueryMobileCallback queryMobileCallback = new QueryMobileCallback(this, message);
				ClientExistDialog existDialog = new ClientExistDialog(rootActivity, queryMobileCallback);
				existDialog.show();
				break;
			default:
				break;
			}
		}
	}

	/**
	 * 客户已存在时，申请成为该手机号客户的专属理财师
	 */
	void qrScanQuery(JoleControlModel model, String mobile) {
		// Sends the push as this fragment, using the given model's current user.
		sendBecomeOwnerPush(this, model, mobile);
	}

	/**
	 * 向该手机号推送 BecomeOwner 消息
	 */
	static void sendBecomeOwnerPush(CustomersAddFragment fragment, JoleControlModel model, String mobile) {
		// Static, taking the fragment explicitly; the fragment supplies the activity and is held
		// by the listener. Without a current user or a mobile number nothing is sent.
		UserModel currentUser = model.getCurrentUser();
		if (currentUser != null && mobile != null) {
			String userType = CommonHelper.getRegisterTypeDescrible();
			CommonSender commonSender = new CommonSender();
			commonSender.setParam("userId", currentUser.id);
			commonSender.setParam("userType", userType + "");
			commonSender.setParam("userName", currentUser.fullName + "");
			commonSender.setParam("mobile", mobile + "");
			commonSender.setParam("type", PushType.BecomeOwner.getType() + "");
			String sign = RootApplication.getSignatureMd5();
			BeanLoginedRequest<CommonSender> loginRequest = new BeanLoginedRequest<CommonSender>(
					commonSender);
			loginRequest.code = sign;
			// BecomeOwnerPushListener receives the fragment and the mobile number so it can report
			// the result for that number.
			new EmptyCommonLoginedNetRecevier()
					.netGetMobliePushMessage(fragment.rootActivity, loginRequest, new BecomeOwnerPushListener(fragment, mobile));
		}
	}
	
	/**
	 * 取值
	 */
	private void fillInfoFromViews () {
		// Each value is concatenated with an empty string to turn the view's CharSequence into a
		// String.
		info.fullName = text_userinfo_person_name.getText() + "";
		info.gender = text_userinfo_person_sex.getText() + "";
		info.title = text_userinfo_person_post.getText() + "";
		info.mobile = text_userinfo_person_mobile.getText() + "";
		info.yearIncome = text_userinfo_person_yearIncome.getText() + "";
		String iD = iDCard.getText() + "";
		info.setCitizenID(iD);
		String birthplace = placeOfBirth.getText() + "";
		info.setBirthplace(birthplace);
		String marriageStatus = maritalStatus.getText() + "";
		info.setMaritalStatus(marriageStatus);
		String birthDay = age_common.getText() + "";
		// parse yyyy-MM-dd date
        if (!"".equals(birthDay)) {
            // SimpleDateFormat is lenient by default, so an out-of-range date rolls over rather
            // than failing: "2020-13-05" parses as 2021-01-05. Only text that fails to parse
            // reaches the catch, which prints the error and leaves the birthday unchanged.
            DateFormat format = new SimpleDateFormat("yyyy-MM-dd");
            try {
                info.setBirthday(format.parse(birthDay));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
		String homePhone_ = homePhone.getText() + "";
		info.setHomePhone(homePhone_);
		String correspondenceAddress = mailingAddress.getText() + "";
		info.setCorrespondenceAddress(correspondenceAddress);
		String email = eMail.getText() + "";
		info.setEmail(email);
		String biography = personalExperience.getText() + "";
		info.setBiography(biography);
		String productInterest = productsOfInterest.getText() + "";
		info.setProductInterest(productInterest);
		String workDetails_ = workDetail.getText() + "";
		info.setWorkDetails(workDetails_);
		String wealthSource = economicCome.getText() + "";
		info.setWealthSource(wealthSource);
	}
}
