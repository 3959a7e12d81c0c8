/*
 * Abstract screen offering invitations by SMS, QQ or WeChat. Subclasses supply the share text,
 * title, download URL and SDK handles. onViewCreated binds the views, picks a platform-specific
 * image file on external storage, and writes the launcher icon there if the file is missing. It
 * then caches the subclass values into fields. A tap shows the wait dialog and posts
 * ShareActionRunnable, which reads those cached fields, performs the share and dismisses the
 * dialog.
 */
package cn.com.dalrelix.zalnetix.finance.secret.fuction.findfriend;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.com.dalrelix.zalnetix.finance.secret.FinanceSecretApplication;
import cn.com.dalrelix.zalnetix.finance.secret.FinanceSecretFragment;
import cn.com.dalrelix.zalnetix.finance.secret.entity.CurrentPlatformModel;
import cn.com.dalrelix.zalnetix.finance.secret.fuction.rate.FormatUtils;
import cn.com.dalrelix.zalnetix.finance.secret.util.CommonHelper;
import cn.com.dalrelix.zalnetix.finance.secret.util.WaitDialogHelper;
import cn.com.dalrelix.zalnetix.sdk.R;
import cn.com.dalrelix.zalnetix.sdk.RootApplication;
import cn.com.dalrelix.zalnetix.sdk.inject.ViewInject;

import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.tauth.Tencent;

import java.io.File;

/**
 * 找朋友
 */
public abstract class FindFriendFragment extends FinanceSecretFragment implements
        View.OnClickListener {	
	
	Dialog dialog;
	
	IWXAPI api;
	Tencent mTencent;
	
	String downloadURL;
	String describe;
	String titlesString;
	
	@ViewInject(fieldName="title")
	TextView title;
	
	@ViewInject(fieldName="profole_return")
	LinearLayout profole_return;
	@ViewInject(fieldName="layout_msm")
	LinearLayout layout_msm;
	@ViewInject(fieldName="layout_qq")
	LinearLayout layout_qq;
	@ViewInject(fieldName="layout_wechat")
	LinearLayout layout_wechat;
	
	/**
	 * Default image path; it is replaced in onViewCreated depending on the current platform.
	 */
	File tempFile = new File(Environment.getExternalStorageDirectory(),
	"logon.png");
	int appDrawId;
	
	 @Override
	 public void onCreate(Bundle savedInstanceState) {
		 super.onCreate(savedInstanceState);
	
	}
	 
	 @Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		return inflater.inflate(R.layout.fragment_find_friend, container, false);
	}
	
	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
	    super.onViewCreated(view, savedInstanceState);
	    
	    title = (TextView)view.findViewById(R.id.title);
		title.setText(RootApplication.getInstance().getResources().getString(R.string.fragment_find_friendd));
		profole_return = (LinearLayout)view.findViewById(R.id.profole_return);
		
		layout_msm=(LinearLayout)view.findViewById(R.id.layout_msm);
		layout_qq=(LinearLayout)view.findViewById(R.id.layout_qq);
		layout_wechat=(LinearLayout)view.findViewById(R.id.layout_wechat);
		
		
		profole_return.setOnClickListener(this);
		layout_msm.setOnClickListener(this);
		layout_qq.setOnClickListener(this);
		layout_wechat.setOnClickListener(this);
		
		// FinancialPlanner uses "logon2.png" and FinancialRequirePerson uses "logon.png"; any
		// other platform keeps the default path.
		CurrentPlatformModel currentPlatform =FinanceSecretApplication.getInstance2().getCurrentPlatform();
		// drawable resource id of the app image shared to QQ
		appDrawId = R.drawable.ic_launcher;
		if(currentPlatform == CurrentPlatformModel.FinancialPlanner){
			tempFile = new File(Environment.getExternalStorageDirectory(), "logon2.png");
		}else if(currentPlatform == CurrentPlatformModel.FinancialRequirePerson){
			tempFile = new File(Environment.getExternalStorageDirectory(), "logon.png");
		}
		// The icon is written only when the file is missing, so an existing file is reused as it
		// is.
		if (!tempFile.exists()) {
			Bitmap bmp =  BitmapFactory
					.decodeResource(rootActivity.getResources(), appDrawId);
			FormatUtils.saveBitmap(tempFile, bmp);
		}
		
		// This overrides the title set a few lines earlier.
		title.setText(RootApplication.getInstance().getResources().getString(R.string.fragment_my_friends));
		dialog = WaitDialogHelper.createWaitDialog(getActivity());
		// The abstract getters run once here. Later changes in a subclass are not seen by
		// ShareActionRunnable, which reads these fields.
		describe = getDescribe();
		titlesString = getTitlesString();
		downloadURL = getDownloadURL();
		api = getWxApi();
		mTencent = getTencent();
	}
	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
	}
	
	
	
	public abstract Tencent getTencent();
	public abstract IWXAPI getWxApi();
	public abstract String getDescribe();
	public abstract String getTitlesString();
	public abstract String getDownloadURL();

	@Override
	public void onResume() {
		super.onResume();
	}

	@Override
	public void onPause() {
		super.onPause();
	}
	
	@Override
	public void onClick(View v) {
		int i = v.getId();
		if (i == R.id.profole_return) {
			getActivity().finish();
		} else {
			// Every id other than back goes through here. The runnable acts only on the SMS,
			// WeChat and QQ ids and dismisses the dialog for any id.
			CommonHelper.disableViewBriefly(v);
			dialog.show();
			// The 100 ms delay lets the wait dialog appear before the share work runs on the main
			// thread.
			profole_return.postDelayed(new ShareActionRunnable(this, i), 100);
		}
	}
	
	@Override
	public void onDetach() {
		super.onDetach();
	}
	
	 @Override
	public void onDestroyView() {
		super.onDestroyView();
	}
    @Override
	public void onDestroy() {
		super.onDestroy();
	}
}
