/*
 * Shows one customer record passed in through the fragment arguments and lets the user switch the
 * screen into an edit state. Edited fields are validated and sent to the server, and a drop-down
 * menu leads to related screens and server actions. onViewCreated binds the annotated views, reads
 * the entity and fills the text views from it. onClick is the one listener for the header buttons,
 * picker rows, popup items and the cancel/confirm buttons. submitClientUpdate copies edited texts
 * back into the shared entity, and onResponse queues a sync task and restores the initial layout
 * once the update succeeds.
 */
package cn.com.dalrelix.zalnetix.group.finance.secret.fragment.fuctions;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.com.dalrelix.zalnetix.finance.secret.FinanceSecretApplication;
import cn.com.dalrelix.zalnetix.finance.secret.entity.UserModel;
import cn.com.dalrelix.zalnetix.finance.secret.entity.VerifyModel;
import cn.com.dalrelix.zalnetix.finance.secret.entity.VerifyModel.VerifyType;
import cn.com.dalrelix.zalnetix.finance.secret.net.BeanLoginedRequest;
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
import cn.com.dalrelix.zalnetix.group.finance.secret.activity.GroupFinanceSecretTopControlActivity;
import cn.com.dalrelix.zalnetix.group.finance.secret.control.ClientCustomerSyncTask;
import cn.com.dalrelix.zalnetix.group.finance.secret.dao.ClientCustomerEntityDao;
import cn.com.dalrelix.zalnetix.group.finance.secret.entity.ClientCustomerEntity;
import cn.com.dalrelix.zalnetix.group.finance.secret.entity.net.receive.ClientCustomerNetRecevier;
import cn.com.dalrelix.zalnetix.sdk.RootApplication;
import cn.com.dalrelix.zalnetix.sdk.inject.ViewInject;
import cn.com.dalrelix.zalnetix.sdk.inject.ViewInjector;
import cn.com.dalrelix.zalnetix.sdk.util.chinese.ToPinYin;
import cn.com.dalrelix.zalnetix.sdk.util.density.SoftKeyboardUtil;
import cn.com.dalrelix.zalnetix.sdk.widget.popup.ContentPopup;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 客户操作
 */
public class CustomersOperationFragment extends GroupFinanceSecretFragment implements View.OnClickListener {

    /**
     * Argument key under which the caller must put the ClientCustomerEntity; onViewCreated throws
     * when nothing is stored under it.
     */
    public static final String ITEM_PRAMAS = "CustomersOperationFragment_OPeration";
    /**
     * Customer shown and edited here; set once in onViewCreated and overwritten field by field by
     * submitClientUpdate, so later menu actions use the edited object.
     */
    ClientCustomerEntity info;
    /**
     * Root view from onCreateView, kept so the edit, cancel and update-success paths can run view
     * injection again with a different boolean.
     */
    View v;
    /**
     * Return button; its only action in onClick is finishing the host activity.
     */
    @ViewInject(viewId = R.id.profole_return, click = true)
    protected LinearLayout profole_return;
    /**
     * Header confirm text; hidden in onViewCreated, though onClick still routes it to
     * submitClientUpdate.
     */
    @ViewInject(viewId = R.id.profile_ok, click = true)
    protected TextView profile_ok;
    /**
     * Menu button that opens the popup; made invisible while the cancel/confirm bar is shown and
     * visible again when it is hidden.
     */
    @ViewInject(viewId = R.id.profile_image_ok, click = true)
    FrameLayout profile_image_ok;
    @ViewInject(viewId = R.id.profile_image_resource)
    ImageView profile_image_resource;

    @ViewInject(viewId = R.id.layout_info_customerType)
    protected RelativeLayout layout_info_customerType; // 客户类型
    @ViewInject(viewId = R.id.layout_info_customer_down)
    protected RelativeLayout layout_info_customer_down;

	/* 客户基本信息 */
    @ViewInject(viewId = R.id.layout_userinfo_person_name, click = true)
    RelativeLayout layout_userinfo_person_name;
    @ViewInject(viewId = R.id.layout_userinfo_person_sex, click = true)
    RelativeLayout layout_userinfo_person_sex;
    @ViewInject(viewId = R.id.layout_userinfo_person_post, click = true)
    RelativeLayout layout_userinfo_person_post;
    @ViewInject(viewId = R.id.layout_userinfo_person_mobile, click = true)
    RelativeLayout layout_userinfo_person_mobile;
    @ViewInject(viewId = R.id.layout_userinfo_person_yearIncome, click = true)
    RelativeLayout layout_userinfo_person_yearIncome;
    @ViewInject(viewId = R.id.text_userinfo_person_name)
    TextView text_userinfo_person_name;
    @ViewInject(viewId = R.id.text_userinfo_person_sex)
    TextView text_userinfo_person_sex;
    @ViewInject(viewId = R.id.text_userinfo_person_post)
    TextView text_userinfo_person_post;
    @ViewInject(viewId = R.id.text_userinfo_person_mobile)
    TextView text_userinfo_person_mobile;
    @ViewInject(viewId = R.id.text_userinfo_person_yearIncome)
    TextView text_userinfo_person_yearIncome;

    /* 个人信息填写 ID卡 */
    @ViewInject(viewId = R.id.layout_info_iDCard, click = true)
    protected RelativeLayout layout_info_iDCard;

    /* 个人信息填写 出生地 */
    @ViewInject(viewId = R.id.layout_info_placeOfBirth, click = true)
    protected RelativeLayout layout_info_placeOfBirth;

    /* 个人信息填写 婚姻状况 */
    @ViewInject(viewId = R.id.layout_info_maritalStatus, click = true)
    protected RelativeLayout layout_info_maritalStatus;

    /* 个人信息填写 出生日期 */
    @ViewInject(viewId = R.id.layout_info_birthday, click = true)
    protected RelativeLayout layout_info_birthday;
    /**
     * Row that opens the date picker writing into age_common; the plain birthday row above is
     * hidden in onViewCreated.
     */
    @ViewInject(viewId = R.id.layout_info_birthday_common, click = true)
    protected RelativeLayout layout_info_birthday_common;
    @ViewInject(viewId = R.id.layout_info_birthday_line)
    View layout_info_birthday_line;

    /* 个人信息填写 家庭电话 */
    @ViewInject(viewId = R.id.layout_info_homePhone)
    protected RelativeLayout layout_info_homePhone;

    /* 个人信息填写 邮寄地址 */
    @ViewInject(viewId = R.id.layout_info_mailingAddress)
    protected RelativeLayout layout_info_mailingAddress;

    /* 个人信息填写 电子邮件 */
    @ViewInject(viewId = R.id.layout_info_EMail)
    protected RelativeLayout layout_info_EMail;

    /* 个人信息填写 个人经历 */
    @ViewInject(viewId = R.id.layout_info_PersonalExperience)
    protected RelativeLayout layout_info_PersonalExperience;

    /* 个人信息填写 关注产品 */
    @ViewInject(viewId = R.id.layout_info_ProductsOfInterest)
    protected RelativeLayout layout_info_ProductsOfInterest;

    /* 个人信息填写 工作详情 */
    @ViewInject(viewId = R.id.layout_info_WorkDetail)
    protected RelativeLayout layout_info_WorkDetail;

    /* 个人信息填写 经济来源 */
    @ViewInject(viewId = R.id.layout_info_EconomicCome)
    protected RelativeLayout layout_info_EconomicCome;


    @ViewInject(viewId = R.id.customerType)
    protected TextView customerType;

    /* 客户基本信息 */
    @ViewInject(viewId = R.id.iDCard)
    protected TextView iDCard;
    @ViewInject(viewId = R.id.placeOfBirth)
    protected TextView placeOfBirth;
    @ViewInject(viewId = R.id.maritalStatus)
    protected TextView maritalStatus;
    /**
     * Holds the birthday as text; submitClientUpdate parses it with the pattern yyyy-MM-dd.
     */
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


    /**
     * Header title text, filled from the profile_add_msg string resource.
     */
    @ViewInject(viewId = R.id.title)
    protected TextView title;

    /**
     * Container of the cancel and confirm buttons, shown only in the edit state.
     */
    @ViewInject(viewId = R.id.commen_dialog_btn_LinearLayout)
    LinearLayout commen_dialog_btn_LinearLayout;
    @ViewInject(viewId = R.id.commen_dialog_btn_cacle, click = true)
    Button commen_dialog_btn_cacle;
    @ViewInject(viewId = R.id.commen_dialog_btn_sure, click = true)
    Button commen_dialog_btn_sure;


    /**
     * Removes the customer row from the local database. Locking on the ClientCustomerSyncTask
     * class object serialises this with any other code locking that same monitor. The DAO session
     * is acquired and released even when nothing is deleted.
     */
    public static void deleteClient(ClientCustomerEntity info) {
        synchronized (ClientCustomerSyncTask.class){
            ClientCustomerEntityDao dao = (ClientCustomerEntityDao) RootApplication.getDaoSession().acquire().getDao(ClientCustomerEntity.class);
            // An entity without a database id has no stored row, so the delete is skipped.
            if(info.id != null){
                dao.deleteInTx(info);
            }
            RootApplication.getDaoSession().release();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without attaching to the container; the reference is kept in v for later
        // re-injection.
        v = inflater.inflate(R.layout.customerinfo_operation, container, false);

        return v;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Injection runs with true here; the edit branch runs it with false, and cancel and update
        // success run it with true again.
        ViewInjector.getInstance().injectWithEnabled(this, view, true);
        // getArguments() must be non-null here, otherwise this line throws before the explicit
        // check below.
        Object obj = getArguments().get(ITEM_PRAMAS);
        if (obj == null) {
            // A missing entity is treated as a programming error rather than shown as an empty
            // screen.
            throw new IllegalAccessError("此处不可接近，ClientCustomerEntity类型不能为空");
        } else {
            info = (ClientCustomerEntity) obj;
        }
        profile_image_resource.setImageResource(R.drawable.choice_customer_oper_title);

        profile_image_ok.setVisibility(View.VISIBLE);
        profile_image_ok.setEnabled(true);

        title.setText(RootApplication.getInstance().getResources().getString(R.string.profile_add_msg));

        // Only the popup menu button stays in the header, and the common birthday row stands in
        // for the hidden birthday row and its divider.
        profile_ok.setVisibility(View.GONE);
        layout_info_birthday.setVisibility(View.GONE);
        layout_info_birthday_line.setVisibility(View.GONE);

        // setTextSafe fills each view from the entity; the birthday goes through setDateText
        // because it is a Date, not a String.
        CommonHelper.setTextSafe(text_userinfo_person_name, info.fullName);
        CommonHelper.setTextSafe(text_userinfo_person_sex, info.gender);
        CommonHelper.setTextSafe(text_userinfo_person_post, info.title);
        CommonHelper.setTextSafe(text_userinfo_person_mobile, info.mobile);
        CommonHelper.setTextSafe(text_userinfo_person_yearIncome, info.yearIncome);


        CommonHelper.setTextSafe(iDCard, info.citizenID);
        CommonHelper.setTextSafe(placeOfBirth, info.birthplace);
        CommonHelper.setTextSafe(maritalStatus, info.maritalStatus);
        CommonHelper.setDateText(age_common, info.birthday);
        CommonHelper.setTextSafe(homePhone, info.homePhone);
        CommonHelper.setTextSafe(mailingAddress, info.correspondenceAddress);
        CommonHelper.setTextSafe(eMail, info.email);
        CommonHelper.setTextSafe(personalExperience, info.biography);
        CommonHelper.setTextSafe(productsOfInterest, info.productInterest);
        CommonHelper.setTextSafe(workDetail, info.workDetails);
        CommonHelper.setTextSafe(economicCome, info.wealthSource);

        // Must run after injection, because it works on the injected header views.
        setupClickListeners();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    /**
     * Keeps the menu and return buttons enabled and wired to this fragment; it is run again after
     * each re-injection so these two buttons keep working whatever boolean the injection used.
     */
    private void setupClickListeners() {
        profile_image_ok.setEnabled(true);
        profile_image_ok.setOnClickListener(this);

        profole_return.setEnabled(true);
        profole_return.setOnClickListener(this);
    }


    /**
     * Tells the base fragment that this screen needs a signed-in user.
     */
    @Override
    public final boolean requiresLogin() {
        return true;
    }

    @Override
    public void onClick(View view) {


        // Hides the keyboard before handling any click; a failure there is swallowed so the click
        // itself still runs.
        try {
            SoftKeyboardUtil.hideSoftKeyboard(rootActivity);
        } catch (Throwable e) {
        }

        switch (view.getId()) {
            case R.id.profole_return:
                // Closes the whole host activity, not just this fragment.
                rootActivity.finish();
                break;
            case R.id.profile_ok:
                submitClientUpdate();
                break;
            case R.id.profile_image_ok:
                showMenu();
                break;
            case R.id.layout_info_placeOfBirth:
                // Each picker dialog gets a callback holding this fragment, through which the
                // chosen value can reach it.
                ProvinceDialog province = new ProvinceDialog(rootActivity, new CustomersOperationPlaceOfBirthCallback(this));
                province.show();
                break;
            case R.id.layout_info_maritalStatus:
                YesNoDialog marial = new YesNoDialog(rootActivity, new CustomersOperationMaritalStatusCallback(this));
                marial.show();
                break;
            case R.id.layout_info_birthday_common:
                // The picker writes the chosen date straight into age_common, from which
                // submitClientUpdate later parses it.
                DatePickerUtil.showDatePicker(rootActivity, age_common);
                break;
            case R.id.layout_userinfo_person_sex:
                SexDialog sex = new SexDialog(rootActivity, new CustomersOperationSexCallback(this));
                sex.show();
                break;
            case R.id.layout_userinfo_person_yearIncome:
                YearMakeTypeDialog yearMake = new YearMakeTypeDialog(rootActivity, new CustomersOperationYearIncomeCallback(this));
                yearMake.show();
                break;
            // ..................................功能实现
            // 理财规划
            case R.id.plan_item:

                if (info != null) {
                    // Opens the host activity with a fragment index extra and the whole entity as
                    // a Serializable under the plan fragment's key; the menu closes only inside
                    // this null check.
                    Intent intents = new Intent(rootActivity, GroupFinanceSecretTopControlActivity.class);
                    intents.putExtra("cn.com.dalrelix.zalnetix.finance.secret.FinanceSecretContranst.FRAGMENT_INDEX", 14);
                    Bundle intentParams = new Bundle();
                    intentParams.putSerializable(FinancialPlanFuctionFragment.NESSARY_PRAMAS, info);
                    intents.putExtras(intentParams);
                    rootActivity.startActivity(intents);
                    CustomersOperationFragment.this.dismissMenu();
                }
                break;
            // 预约管理
            case R.id.reservation_item:

                if (info != null) {
                    // Same host activity with another index; here the menu closes whether or not
                    // info is set.
                    Intent intent2 = new Intent(rootActivity, GroupFinanceSecretTopControlActivity.class);
                    intent2.putExtra("cn.com.dalrelix.zalnetix.finance.secret.FinanceSecretContranst.FRAGMENT_INDEX", 16);
                    Bundle intentParams = new Bundle();
                    intentParams.putSerializable("ReservationAddFragment_OPeration", info);
                    intent2.putExtras(intentParams);
                    rootActivity.startActivity(intent2);
                }
                CustomersOperationFragment.this.dismissMenu();

                break;
            // 投资持仓
            case R.id.originalPlan_item:
                // 功能具体实现界面
                Intent intent_yger = new Intent(getActivity(), GroupFinanceSecretTopControlActivity.class);
                intent_yger.putExtra("cn.com.dalrelix.zalnetix.finance.secret.FinanceSecretContranst.FRAGMENT_INDEX", 27);
                intent_yger.putExtra("My_accout_Info", info.getId());
                intent_yger.putExtra("MyAccoutInfoFragment_Options_params", info.getFullName());
                startActivity(intent_yger);

                CustomersOperationFragment.this.dismissMenu();
                break;
            // 转为正式客户
            case R.id.delete_customer_item:
                // Convert-to-formal request: needs a signed-in user, carries only the client id
                // plus the signature MD5 code, and its result goes to a dedicated handler instead
                // of onResponse.
                if (FinanceSecretApplication.getInstance2().getJoleControl().getCurrentUser() != null) {
                    CommonSender params = new CommonSender();
                    params.setParam("clientId", info.id);
                    String code = RootApplication.getSignatureMd5();
                    BeanLoginedRequest request = new BeanLoginedRequest<>(params);
                    request.code = code;
                    new ClientCustomerNetRecevier().netGetChangeClientToFormal(rootActivity, request, new CustomersOperationCustomerResponseHandler(this));
                }

                // The menu closes even when no user is signed in and nothing was sent.
                CustomersOperationFragment.this.dismissMenu();
                break;
            // 删除客户
            case R.id.change_customer_item:
                // Delete request built the same way as the convert request; its result goes to a
                // separate delete handler instead of onResponse.
                if (FinanceSecretApplication.getInstance2().getJoleControl().getCurrentUser() != null) {
                    CommonSender params = new CommonSender();
                    params.setParam("clientId", info.id);
                    String code = RootApplication.getSignatureMd5();
                    BeanLoginedRequest request = new BeanLoginedRequest<>(params);
                    request.code = code;
                    new ClientCustomerNetRecevier().netGetDeleteClient(rootActivity, request, new CustomersOperationDeleteResponseHandler(this));
                }

                CustomersOperationFragment.this.dismissMenu();
                break;
            // 编辑客户信息
            case R.id.modify_customer_item:
                // Enters the edit state: injects again with false, restores the two header
                // buttons, shows the cancel/confirm bar and hides the menu button so the menu
                // cannot be opened while editing.
                ViewInjector.getInstance().injectWithEnabled(this, v, false);
                setupClickListeners();
                commen_dialog_btn_LinearLayout.setVisibility(View.VISIBLE);
                profile_image_ok.setVisibility(View.INVISIBLE);

                if (this.menuPopup != null && menuPopup.isShowing())
                    menuPopup.dismiss();

                CustomersOperationFragment.this.dismissMenu();
                break;

            case R.id.commen_dialog_btn_cacle:

                // Cancel injects again with true and hides the bar; this branch does not reload
                // the fields from info.
                ViewInjector.getInstance().injectWithEnabled(this, v, true);
                setupClickListeners();

                hideDialogButtons();
                CustomersOperationFragment.this.dismissMenu();
                break;
            case R.id.commen_dialog_btn_sure:
                // Confirm only submits; the bar is hidden later, in onResponse, after the server
                // reports success, so a rejected field leaves the screen in the edit state.
                submitClientUpdate();
                CustomersOperationFragment.this.dismissMenu();
                break;
            default:
                break;

        }

    }

    /**
     * Returns the header to its initial layout: bar gone, menu button visible.
     */
    private void hideDialogButtons() {
        commen_dialog_btn_LinearLayout.setVisibility(View.GONE);
        profile_image_ok.setVisibility(View.VISIBLE);
    }

    /**
     * 点击更多 弹出面板
     */
    private PopupWindow menuPopup;

    /**
     * Does nothing when the popup was never created or is already closed.
     */
    private void dismissMenu() {
        if (this.menuPopup != null && menuPopup.isShowing())
            menuPopup.dismiss();
    }

    /**
     * Builds the popup once and reuses it on later clicks, so item listeners and the visibility of
     * the convert item are set only on the first opening.
     */
    private void showMenu() {

        if (menuPopup != null) {
            menuPopup.showAsDropDown(profile_image_ok);
            // Dims the activity window to 0.7 alpha while the popup is shown.
            setWindowAlpha(0.7f);
        } else {
            ViewGroup vg = (ViewGroup) LayoutInflater.from(rootActivity).inflate(R.layout.content_menu_detail, null);

            menuPopup = new ContentPopup(rootActivity, vg);
            menuPopup.setInputMethodMode(ContentPopup.INPUT_METHOD_NEEDED);
            menuPopup.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
            // A focusable popup takes key events while it is showing.
            menuPopup.setFocusable(true);

            // The dismiss listener receives this fragment and runs whenever the popup closes,
            // including through dismissMenu.
            menuPopup.setOnDismissListener(new CustomersOperationPopupDismissListener(this));

            menuPopup.showAsDropDown(profile_image_ok);
            setWindowAlpha(0.7f);
            TextView tv_transform = (TextView) vg.findViewById(R.id.modify_customer_item);//编辑客户
            TextView tv_change = (TextView) vg.findViewById(R.id.plan_item);//理财方案
            TextView tv_reserse = (TextView) vg.findViewById(R.id.reservation_item);//预约管理
            TextView tv_deposit = (TextView) vg.findViewById(R.id.originalPlan_item);//资产存量
            TextView tv_qualiFied = (TextView) vg.findViewById(R.id.delete_customer_item);//转为正式客户
            View view_qualiFied = vg.findViewById(R.id.view_line_qualied);
            TextView tv_empty = (TextView) vg.findViewById(R.id.change_customer_item);//删除客户

            // The six items share this fragment's onClick, which tells them apart by view id.
            tv_change.setOnClickListener(this);
            tv_reserse.setOnClickListener(this);
            tv_deposit.setOnClickListener(this);
            tv_qualiFied.setOnClickListener(this);
            tv_empty.setOnClickListener(this);
            tv_transform.setOnClickListener(this);

            // 当客户为正式客户时
            if (info.prospect != null && RootApplication.getInstance().getResources().getString(R.string.prospect).equals(info.prospect)) {
                view_qualiFied.setVisibility(View.GONE);
                tv_qualiFied.setVisibility(View.GONE);
            }

        }
    }

    /**
     * 改变背景色
     *
     * @param alpha
     */
    public final void setWindowAlpha(float alpha) {
        // Sets the alpha of the whole activity window; 1.0 is opaque, so 0.7f lets 30% of what
        // lies behind show through.
        WindowManager.LayoutParams lp = rootActivity.getWindow().getAttributes();
        lp.alpha = alpha;
        rootActivity.getWindow().setAttributes(lp);
    }

    /**
     * Validates the form, copies the texts into info and sends the update. Nothing happens without
     * a signed-in user, and nothing is sent when VerifyUtils.verifyAll rejects a field.
     */
    private void submitClientUpdate() {
        if (FinanceSecretApplication.getInstance2().getJoleControl().getCurrentUser() != null) {

            List<VerifyModel> verifyModels = new ArrayList<VerifyModel>();
            // Name, sex, title, yearly income and birthday are checked with VerifyType.Null; the
            // mobile number is checked with VerifyType.Mobile.
            verifyModels.add(new VerifyModel(text_userinfo_person_name, getString(R.string.profile_nickname), VerifyType.Null));

            verifyModels.add(new VerifyModel(text_userinfo_person_sex, getString(R.string.profile_sex), VerifyType.Null));
            verifyModels.add(new VerifyModel(text_userinfo_person_post, getString(R.string.profile_title), VerifyType.Null));
            verifyModels.add(new VerifyModel(text_userinfo_person_mobile, getString(R.string.profile_mobile), VerifyType.Mobile));
            verifyModels.add(new VerifyModel(text_userinfo_person_yearIncome, getString(R.string.profile_yearIncome), VerifyType.Null));
            verifyModels.add(new VerifyModel(age_common, getString(R.string.profile_add_birthday), VerifyType.Null));

            //验证身份证
            if (iDCard.getText() != null && !"".equals(iDCard.getText()+"")) {
                verifyModels.add(new VerifyModel(iDCard, getString(R.string.profile_add_iDCard), VerifyType.IDCard));
            }
            //验证邮箱
            if (eMail.getText() != null && !"".equals(eMail.getText()+"")) {
                verifyModels.add(new VerifyModel(eMail, getString(R.string.profile_add_EMail), VerifyType.EMail));
            }

            if (VerifyUtils.verifyAll(rootActivity, verifyModels)) {

                // Appending an empty string turns each CharSequence into a String; the copied
                // fields are overwritten even when the text is empty.
                info.fullName = text_userinfo_person_name.getText()+"";
                info.gender = text_userinfo_person_sex.getText()+"";
                info.title  = text_userinfo_person_post.getText()+"";
                info.mobile = text_userinfo_person_mobile.getText()+"";
                info.yearIncome = text_userinfo_person_yearIncome.getText()+"";

                String iDCard_Value = iDCard.getText()+"";
                info.setCitizenID(iDCard_Value);

                String placeOfBirth_Value = placeOfBirth.getText()+"";
                info.setBirthplace(placeOfBirth_Value);

                String maritalStatus_Value = maritalStatus.getText()+"";
                info.setMaritalStatus(maritalStatus_Value);

                // Example: "1985-03-07" parses to midnight of that day in the default time zone.
                // An empty text or a parse failure leaves info.birthday unchanged; the failure is
                // only printed.
                Date dateDate = null;
                String date_s = age_common.getText()+"";
                if (!"".equals(date_s)) {
                    try {
                        SimpleDateFormat myFmt = new SimpleDateFormat("yyyy-MM-dd");
                        dateDate = myFmt.parse(date_s);
                        info.setBirthday(dateDate);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                String homePhone_Value = homePhone.getText()+"";
                info.setHomePhone(homePhone_Value);

                String mailingAddress_Value = mailingAddress.getText()+"";
                info.setCorrespondenceAddress(mailingAddress_Value);

                String eMail_Value = eMail.getText()+"";
                info.setEmail(eMail_Value);

                String personalExperience_Value = personalExperience.getText()+"";
                info.setBiography(personalExperience_Value);

                String productsOfInterest_Value = productsOfInterest.getText()+"";
                info.setProductInterest(productsOfInterest_Value);

                String workDetail_Value = workDetail.getText()+"";
                info.setWorkDetails(workDetail_Value);

                String economicCome_Value = economicCome.getText()+"";
                info.setWealthSource(economicCome_Value);


                // The pinyin is computed from the name, and the name is sent only when non-empty;
                // with an empty name both parameters go out as empty strings.
                String spellingName = "";
                String clientPinyin = "";
                if (info.fullName != null && !"".equals(info.fullName)) {
                    clientPinyin = ToPinYin.getFullPinYin(info.fullName);
                    spellingName = info.fullName;
                }

                UserModel  userModel = FinanceSecretApplication.getInstance2().getJoleControl().getCurrentUser();
                if (userModel != null) {

                    // The signature MD5 becomes the request code, as in the convert and delete
                    // requests.
                    String code = RootApplication.getSignatureMd5();

                    CommonSender params = new CommonSender();

                    params.setParam("userId", userModel.id);
                    params.setParam("id", info.id);
                    params.setParam("fullName", spellingName);
                    params.setParam("gender", info.gender);
                    params.setParam("citizenID", info.citizenID);
                    params.setParam("birthplace", info.birthplace);
                    params.setParam("maritalStatus", info.maritalStatus);
                    params.setParam("title", info.title);
                    // Optional fields are added only when non-null; yearIncome was just set from
                    // its text view, so it is always present at this point.
                    if (info.birthday != null)
                        params.setParam("birthday", info.birthday);
                    // prospect and convertDate are not edited on this screen; they are sent back
                    // as held in info.
                    params.setParam("prospect", info.prospect);
                    params.setParam("convertDate", info.convertDate);
                    params.setParam("homePhone", info.homePhone);
                    params.setParam("mobile", info.mobile);
                    params.setParam("correspondenceAddress", info.correspondenceAddress);
                    params.setParam("email", info.email);
                    params.setParam("biography", info.biography);
                    params.setParam("productInterest", info.productInterest);
                    params.setParam("workDetails", info.workDetails);
                    params.setParam("wealthSource", info.wealthSource);
                    params.setParam("clientPinyin", clientPinyin);
                    if (info.clientPicUrl != null)
                        params.setParam("clientPicUrl", info.clientPicUrl);
                    if (info.companyId != null)
                        params.setParam("companyId", info.companyId);
                    if (info.yearIncome != null)
                        params.setParam("yearIncome", info.yearIncome);
                    if (info.accessedDate != null)
                        params.setParam("accessedDate", info.accessedDate);

                    BeanLoginedRequest request = new BeanLoginedRequest<>(params);
                    request.code = code;

                    // This fragment is the response handler, so the outcome arrives in onResponse.
                    new ClientCustomerNetRecevier().netGetUpdateClientInfo(rootActivity, request, this);
                }
            }
        }
    }


    @SuppressWarnings("unchecked")
    @Override
    public <T> void onResponse(int resultType, String responseMessage, T response) {
        // Only result type 106 is acted on and all others are ignored; the inner check also
        // requires the response object to be a ClientCustomerNetRecevier.
        switch (resultType) {
            case 106:
                if (response instanceof ClientCustomerNetRecevier && 106 == resultType) {
                    // Queues a ClientCustomerSyncTask on the shared executor, shows the success
                    // toast, then leaves the edit state with the same steps as the cancel button.
                    GroupFinanceSecretApplication.getInstance3().getExecutor().submit(new ClientCustomerSyncTask());
                    toast(rootActivity, RootApplication.getInstance().getResources().getString(R.string.profile_updata_success));
                    ViewInjector.getInstance().injectWithEnabled(this, v, true);
                    setupClickListeners();
                    hideDialogButtons();
                }
                break;

            default:
                break;
        }
    }

}
