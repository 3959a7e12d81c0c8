/*
 * Edits a planner's extended profile: city, organisation, introduction and certificate. When a
 * current user exists, view creation first shows the locally stored FinancialPlannerEntity. It
 * then requests the user's details, and the type-101 response replaces currentModel, stores it
 * locally and redraws. Row clicks open picker screens through the top control activity with
 * request codes, and onActivityResult writes the chosen values into the views and into the fields
 * the save button sends. A type-103 save response finishes the activity.
 */
package cn.com.dalrelix.zalnetix.group.finance.secret.fuction.profile;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.com.dalrelix.zalnetix.finance.secret.FinanceSecretApplication;
import cn.com.dalrelix.zalnetix.finance.secret.entity.AgencyInfoEntity;
import cn.com.dalrelix.zalnetix.finance.secret.entity.CityInfoEntity;
import cn.com.dalrelix.zalnetix.finance.secret.entity.JoleControlModel;
import cn.com.dalrelix.zalnetix.finance.secret.entity.JoleControlModel.Jole;
import cn.com.dalrelix.zalnetix.finance.secret.entity.UserModel;
import cn.com.dalrelix.zalnetix.finance.secret.fuction.login.LoginActivity;
import cn.com.dalrelix.zalnetix.finance.secret.net.BeanLoginedRequest;
import cn.com.dalrelix.zalnetix.finance.secret.net.request.CommonSender;
import cn.com.dalrelix.zalnetix.finance.secret.util.CommonHelper;
import cn.com.dalrelix.zalnetix.group.finance.secret.GroupFinanceSecretFragment;
import cn.com.dalrelix.zalnetix.group.finance.secret.R;
import cn.com.dalrelix.zalnetix.group.finance.secret.activity.GroupFinanceSecretTopControlActivity;
import cn.com.dalrelix.zalnetix.group.finance.secret.entity.FinancialPlannerEntity;
import cn.com.dalrelix.zalnetix.group.finance.secret.entity.helper.CredentialsType;
import cn.com.dalrelix.zalnetix.group.finance.secret.entity.net.receive.FinancialPlannerNetRecevier;
import cn.com.dalrelix.zalnetix.group.finance.secret.entity.net.receive.GroupEmptyCommonLoginedNetRecevier;
import cn.com.dalrelix.zalnetix.sdk.RootApplication;
import cn.com.dalrelix.zalnetix.sdk.inject.ViewInject;
import cn.com.dalrelix.zalnetix.sdk.inject.ViewInjector;
import cn.com.dalrelix.zalnetix.sdk.util.density.SoftKeyboardUtil;

/**
 * @description 理财师信息完善页面（更多）功能面板
 */
public class PersonMoreFragment extends GroupFinanceSecretFragment implements OnClickListener {

	// ---------------request_code-----------------//
	public static final int PersonFragment_city_request = 1001;// 城市页面请求编码
	/**
	 * These codes, together with 1001, route each picker's result to its case in onActivityResult,
	 * so they must stay distinct.
	 */
	public static final int PersonFragment_bank_request = 1002;// 银行页面请求编码
	public static final int PersonFragment_note_request = 1003;// 个人介绍页面请求编码
	public static final int PersonFragment_credentials_request = 1004;// 资格证书页面请求编码
	// --------end---------request_code---------------//

	// ---------------UI-----------------//
	@ViewInject(click = true, viewId = R.id.profole_return)
	LinearLayout profole_return;// 返回按钮

	/**
	 * The certificate image comes from CredentialsType.getNumber(), set either when the model is
	 * shown or when a certificate is picked.
	 */
	@ViewInject(viewId = R.id.fp)
	ImageView fp;

	@ViewInject(click = true, viewId = R.id.dialog_ok)
	TextView profile_ok;// 头部保存按钮

	@ViewInject(viewId = R.id.title)
	TextView title;// 界面标题

	@ViewInject(click = true, viewId = R.id.city_layout)
	RelativeLayout cityLayout;// 所在城市容器
	@ViewInject(viewId = R.id.city_text)
	TextView cityText;// 所在城市内容

	@ViewInject(click = true, viewId = R.id.industry_layout)
	RelativeLayout industryLayout;// 业态容器
	@ViewInject(viewId = R.id.industry_text)
	EditText industryText;// 业态内容

	@ViewInject(click = true, viewId = R.id.organization_layout)
	RelativeLayout organizationLayout;// 所在机构容器
	@ViewInject(viewId = R.id.organization_text)
	TextView organizationText;// 所在机构内容

	@ViewInject(click = true, viewId = R.id.introduction_layout)
	RelativeLayout introductionLayout;// 个人简介容器
	@ViewInject(viewId = R.id.introduction_text)
	TextView introductionText;// 个人简介内容

	@ViewInject(click = true, viewId = R.id.credentials_layout)
	RelativeLayout credentialsLayout;// 资格证书容器

	@ViewInject(click = true, viewId = R.id.noteLayout)
	RelativeLayout noteLayout;

	// ---------end------UI-----------------//
	
	//请求接口城市id和机构id
	Integer cityId;//城市id
	/**
	 * Both ids start null and are set only from a city or organisation pick, so a save before any
	 * pick passes null ids even when names loaded from the model are shown.
	 */
	Integer agencyId;//机构id
	/**
	 * Holds the certificate description sent as "credentials" on save; it is set from the
	 * CredentialsType mapping, not copied raw from the model.
	 */
	String fpText = "";//证书名称
	String fpTextURL = "";//证书图片
	/**
	 * Kept apart from the text view because both the save and the note screen read this value
	 * rather than the view.
	 */
	String introductionResult = "";//个人介绍
	
	//当前展示理财师信息
	FinancialPlannerEntity currentModel;


	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		return inflater.inflate(R.layout.fragment_add_duty_information, container, false);
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		ViewInjector.getInstance().inject(this, view);
		
		// All setup, including the title, the local load and the network request, runs only when a
		// current user exists; otherwise the screen keeps its layout defaults.
		if(FinanceSecretApplication.getInstance2().getJoleControl().getCurrentUser()!=null){
			String title12 = RootApplication.getInstance().getResources().getString(R.string.personUpdate);
			title.setText(title12);
			
			FinancialPlannerEntity temp = null;
			JoleControlModel control = FinanceSecretApplication.getInstance2().getJoleControl();
			if (control != null && control.jole != Jole.UNLOGIN) {
				UserModel user = control.getCurrentUser();
				if (user != null && user.id != null) {//如果存在用户信息，加载
					// The DAO session is acquired for the load and released right after it.
					temp = FinancialPlannerEntity.loadFinancialPlannerEntity(FinanceSecretApplication.getDaoSession().acquire());
					FinanceSecretApplication.getDaoSession().release();
				}
			}
			// temp stays null unless the role is logged in and the user has an id, in which case
			// the stored model is not shown.
			currentModel = temp;
			
			if(currentModel!=null){
				//初始化视图
				showPlannerInfo(currentModel);
			}
			
			UserModel userModel = FinanceSecretApplication.getInstance2().getJoleControl().getCurrentUser();
			if(userModel!=null){
				FinancialPlannerNetRecevier recevier = new FinancialPlannerNetRecevier();
				
				CommonSender sender = new CommonSender();
				
				sender.setParam("userId", userModel.id);
				
				// The request carries the app signature MD5 as its code; its reply comes back to
				// onResponse with type 101.
				String code = RootApplication.getSignatureMd5();
				BeanLoginedRequest request = new BeanLoginedRequest(sender);
				request.code = code;
				
				recevier.netGetUserDetailsInfo(rootActivity, request, this);
			}
		}
	}
	
	/**
	 * @param model 理财师信息
	 */
	private void showPlannerInfo(FinancialPlannerEntity model){
		//城市
		CommonHelper.setTextSafe(cityText, model.cityName);
		//业态
		CommonHelper.setTextSafe(industryText, "");
		//所在机构
		CommonHelper.setTextSafe(organizationText, model.agencyName);
		//个人简介
		CommonHelper.setTextSafe(introductionText, model.introduction);
		// A null introduction is stored as "", so the save and the note screen never get null from
		// here.
		introductionResult = model.introduction==null?"":model.introduction;
		//设置证书
		if(model.credentials != null){//理财证书
			// An unmatched credentials string maps to null, which leaves fpText and the image as
			// they were.
			CredentialsType credentialsType = CredentialsType.getCredentialsType(model.credentials);
			if(credentialsType != null){
				fpText = credentialsType.getDescrible();
				fp.setImageResource(credentialsType.getNumber());
			} 
			
		}
	}
	

	@Override
	public void onClick(View v) {
		
		// Same login gate as the rest of the app's screens: with no login control or an UNLOGIN
		// role, no case below runs.
		if (FinanceSecretApplication.getInstance2().getJoleControl() == null || FinanceSecretApplication.getInstance2().getJoleControl().jole == Jole.UNLOGIN) {
			Intent intent = new Intent(rootActivity, LoginActivity.class);
			startActivity(intent);
			return;
		}
		Intent intent = null;
		switch (v.getId()) {
		case R.id.profole_return:
			rootActivity.finish();
			break;
		case R.id.city_layout://城市
			intent = new Intent(rootActivity, GroupFinanceSecretTopControlActivity.class);
			intent.putExtra("cn.com.dalrelix.zalnetix.finance.secret.FinanceSecretContranst.FRAGMENT_INDEX", 6);
			// Index 6 is the city picker; its result returns under request code 1001.
			startActivityForResult(intent, PersonFragment_city_request);
			break;
		case R.id.industry_layout://业态
			// The industry text is only made editable and focused with the keyboard shown; the
			// save below does not send it.
			industryText.setFocusable(true);
			industryText.setFocusableInTouchMode(true);
			industryText.requestFocus();
			SoftKeyboardUtil.showSoftKeyboard(industryText, rootActivity);
			break;
		case R.id.organization_layout://所在机构
			intent = new Intent(rootActivity, GroupFinanceSecretTopControlActivity.class);
			intent.putExtra("cn.com.dalrelix.zalnetix.finance.secret.FinanceSecretContranst.FRAGMENT_INDEX", 7);
			startActivityForResult(intent, PersonFragment_bank_request);
			break;
		case R.id.introduction_layout://个人简介
			intent = new Intent(rootActivity, GroupFinanceSecretTopControlActivity.class);
			intent.putExtra("cn.com.dalrelix.zalnetix.finance.secret.FinanceSecretContranst.FRAGMENT_INDEX", 8);
			Bundle bundle = new Bundle();
			// The note screen opens with the introduction the save would send; a missing one is
			// passed on as an empty string, so the note screen never receives null.
			bundle.putString("NoteSettingFragment_init_Optional", introductionResult==null?"":introductionResult);
			intent.putExtras(bundle);
			startActivityForResult(intent, PersonFragment_note_request);
			break;
		case R.id.credentials_layout://理财证书
			intent = new Intent(rootActivity, GroupFinanceSecretTopControlActivity.class);
			intent.putExtra("cn.com.dalrelix.zalnetix.finance.secret.FinanceSecretContranst.FRAGMENT_INDEX", 30);
			Bundle cbundle = new Bundle();
			// currentModel is passed as a Serializable; it is null until a stored or fetched model
			// exists.
			cbundle.putSerializable("UpdatePlannerCertificateFragment_init_Optional", currentModel);
			intent.putExtras(cbundle);
			startActivityForResult(intent, PersonFragment_credentials_request);
			break;
		case R.id.dialog_ok://保存
			UserModel userModel = FinanceSecretApplication.getInstance2().getJoleControl().getCurrentUser();
			
			if(userModel!=null){
				GroupEmptyCommonLoginedNetRecevier recevier = new GroupEmptyCommonLoginedNetRecevier();
				
				// Names are read from the views, so they reflect either the loaded model or the
				// latest picker result.
				String cityStr = cityText.getText().toString();

				String node = organizationText.getText().toString();
				
				CommonSender sender = new CommonSender();
				
				sender.setParam("id", userModel.id);//用户id
				sender.setParam("userPic", userModel.headImageUrl);//用户头像
				sender.setParam("fullName", userModel.fullName);//用户名称
				sender.setParam("gender", userModel.gender);//性别
				sender.setParam("cityId", cityId);//城市id
				sender.setParam("cityName", cityStr+"");//城市名称
				sender.setParam("credentials", fpText);//证书名称
				sender.setParam("introduction", introductionResult+"");//个人简介
				sender.setParam("agencyId", agencyId);//机构id
				sender.setParam("agencyName", node+"");// 机构名称
				
				String code = RootApplication.getSignatureMd5();
				BeanLoginedRequest request = new BeanLoginedRequest(sender);
				request.code = code;
				
				// The save reply returns to onResponse with type 103, which closes the screen.
				recevier.netDialogGetUpdateUserInfo(rootActivity, request, this);
			}
			break;
		}
	}
	
	@Override
	public <T> void onResponse(int type, String code, T entity) {
		super.onResponse(type, code, entity);
		
		// The type and the entity class must both match, so other replies pass through to the
		// super call only.
		if(type==103 && entity instanceof GroupEmptyCommonLoginedNetRecevier){
			rootActivity.finish();
		}else if(type==101 && entity instanceof FinancialPlannerNetRecevier){
			FinancialPlannerNetRecevier recevier = (FinancialPlannerNetRecevier) entity;
			if(recevier!=null){
				currentModel = recevier.datas;
				
				FinancialPlannerEntity temp = currentModel;
				JoleControlModel control = FinanceSecretApplication.getInstance2().getJoleControl();
				if (control != null && control.jole != Jole.UNLOGIN) {
					UserModel user = control.getCurrentUser();
					if (user != null && user.id != null) {//保存用户信息
						// Storing the fetched model lets the next opening show it before the
						// network reply arrives.
						FinancialPlannerEntity.saveFinancialPlannerEntity(temp, FinanceSecretApplication.getDaoSession().acquire());
						FinanceSecretApplication.getDaoSession().release();
					}
				}
				
				//初始化视图
				showPlannerInfo(currentModel);
			}
		}
		
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Cancelled or failed picker screens change nothing.
		if (resultCode == Activity.RESULT_OK) {
			switch (requestCode) {
			case PersonFragment_city_request:
				if (data != null) {
					// For example, picking a city sets both the shown name and cityId, so the save
					// sends a matching pair.
					CityInfoEntity entity = (CityInfoEntity) data.getSerializableExtra("Select_SelectCityFragment_Result");
					if (entity != null && !"".equals(entity)) {
						cityText.setText(entity.cityName);
						cityId = entity.cityId;
					}
				}
				break;
			case PersonFragment_bank_request://从银行界面传数据
				if (data != null) {
					AgencyInfoEntity entity = (AgencyInfoEntity) data.getSerializableExtra("Select_SelectBankFragment_Result");
					if (entity != null && !"".equals(entity)) {
						organizationText.setText(entity.agencyName);
						// The organisation pick fills both agencyName in the view and agencyId for
						// the save.
						agencyId = entity.agencyId;
					}
				}
				break;
			case PersonFragment_note_request:
				if (data != null) {
					String introduction = data.getStringExtra("NoteSettingFragment_Result");
					// A literal "null" is treated as empty, and an empty result does not
					// overwrite, so clearing the text in the note screen keeps the previous
					// introduction.
					if (introduction == null || introduction.equals("null")) {
						introduction = "";
					}
					if (introduction != null && !"".equals(introduction)) {
						introductionText.setText(introduction);
						introductionResult = introduction;
					}
				}
				break;
			case PersonFragment_credentials_request:
				if (data != null) {
					CredentialsType type = (CredentialsType) data.getSerializableExtra("UpdatePlannerCertificateFragment_result_type");
					String url = data.getStringExtra("UpdatePlannerCertificateFragment_result_picurl");
					if(type != null){
						fp.setImageResource(type.getNumber());
						fpText = type.getDescrible();
						
						// Updating currentModel means the certificate screen, when reopened,
						// receives the new choice.
						currentModel.credentials = fpText;
					}
					if (url != null && !"".equals(url)) {
						// Only a non-empty URL replaces the stored certificate picture.
						currentModel.credentialsPic = url;
					}
				}
				break;
			default:
				break;
			}
		}
	}

	@Override
	public final boolean requiresLogin() {
		return true;
	}
}
