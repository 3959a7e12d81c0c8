/*
 * Shows one market news article, passed in under FRAGMENT_INFO, in a WebView and lets the user
 * share it. onViewCreated reads the entity and runs init, which sets the title, wires the back and
 * share buttons and shows a wait dialog; it then loads the article URL with the inner
 * WebViewClient, which dismisses the dialog when a page finishes. The share button builds a
 * ShareManager with this fragment as its ShareContentProvider, whose methods at the end supply the
 * title, URL and icon. App ids for the two share SDKs come from the application object when it
 * implements LabelSource.
 */
package cn.com.dalrelix.zalnetix.finance.secret.fuction.homepage;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.com.dalrelix.zalnetix.finance.secret.FinanceSecretApplication;
import cn.com.dalrelix.zalnetix.finance.secret.FinanceSecretFragment;
import cn.com.dalrelix.zalnetix.finance.secret.LabelSource;
import cn.com.dalrelix.zalnetix.finance.secret.control.ShareContentProvider;
import cn.com.dalrelix.zalnetix.finance.secret.control.ShareManager;
import cn.com.dalrelix.zalnetix.finance.secret.entity.CurrentPlatformModel;
import cn.com.dalrelix.zalnetix.finance.secret.entity.MakitInfomationEntity;
import cn.com.dalrelix.zalnetix.finance.secret.util.CommonHelper;
import cn.com.dalrelix.zalnetix.finance.secret.util.WaitDialogHelper;
import cn.com.dalrelix.zalnetix.sdk.R;
import cn.com.dalrelix.zalnetix.sdk.RootApplication;
import cn.com.dalrelix.zalnetix.sdk.inject.ViewInject;
import cn.com.dalrelix.zalnetix.sdk.inject.ViewInjector;

import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;
import com.tencent.tauth.Tencent;

/**
 * 首页--市场资讯
 */
public class MaketInfomationFragment extends FinanceSecretFragment implements OnClickListener, ShareContentProvider {
	/**
	 * Argument key; its value is cast to MakitInfomationEntity in onViewCreated.
	 */
	public static final String FRAGMENT_INFO = "infomation";

	@ViewInject(fieldName = "profole_return")
	LinearLayout profole_return;
	@ViewInject(fieldName = "title")
	TextView title;
	@ViewInject(fieldName = "webview")
	WebView webview;
	@ViewInject(fieldName = "layout_no_info")
	RelativeLayout layout_no_info;
	@ViewInject(fieldName = "profile_image_ok")
	RelativeLayout profile_image_ok; // 右侧分享图标
	
	/**
	 * Created and shown in init; the WebViewClient shows it again for each page start and
	 * dismisses it on finish or error.
	 */
	Dialog dialog;
	boolean flag = false;
	/**
	 * Created on the first share tap and reused for later taps.
	 */
	ShareManager shareControl;
	
	MakitInfomationEntity entity;

	public MaketInfomationFragment() {
		super();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		return inflater.inflate(R.layout.fragment_maketinfomation_info, container, false);
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		ViewInjector.getInstance().injectWithClass(this, view, R.id.class);

		// A missing key leaves entity null, which shows layout_no_info and loads no page.
		entity = (MakitInfomationEntity) getArguments().get(FRAGMENT_INFO);

		// init runs before the null check, so the buttons are wired and the wait dialog is shown
		// in either case.
		init();
		
		if ( entity == null ) {
			layout_no_info.setVisibility(View.VISIBLE);
		} else {
			// Replaces the generic title that init just set with the article's own title.
			CommonHelper.setTextSafe(title, entity.getTitle());

			WebSettings mWebSettings = webview.getSettings();
			// 设置是否允许加载javascript文件
			mWebSettings.setJavaScriptEnabled(true);
			// 设置是否允许访问文件数据
			mWebSettings.setAllowFileAccess(true);
			mWebSettings.setSupportZoom(true);
			webview.setScrollBarStyle(WebView.SCROLLBARS_OUTSIDE_OVERLAY);
			webview.loadUrl(entity.getUrl());
			
			webview.setWebViewClient(new MarketInfomationWebViewClient());
		}
	}

	private void init() {
		title.setText(RootApplication.getInstance().getResources().getString(R.string.fragment_homepage_infomations));
		
		profole_return.setOnClickListener(this);
		profile_image_ok.setOnClickListener(this);

		dialog = WaitDialogHelper.createWaitDialog(getActivity());
		dialog.show();
		
	}

	@Override
	public void onClick(View v) {
		int id = v.getId();

		if (id == R.id.profole_return) {
			getActivity().finish();
		} else if (id == R.id.profile_image_ok){
			shareTo();
		}
	}
	
	/**
	 * The SDK objects from getWxApi and getTencentApi are built only with the first ShareManager,
	 * not on every tap.
	 */
	private void shareTo(){  	  
	  if ( shareControl == null ){
	    shareControl = new ShareManager(rootActivity, this, getWxApi(), getTencentApi());
	  }
	  
	  shareControl.showShareDialog();
	}
	
	@Override
	public void onDestroy() {
		super.onDestroy();
	}

	/**
	 * While a page loads, the wait dialog shows, the share icon is hidden and the no-info layout is
	 * shown. They swap back only in onPageFinished, for every page that a link or a redirect loads.
	 */
	private class MarketInfomationWebViewClient extends WebViewClient{
		@Override
		public void onPageFinished(WebView view, String url) {
			// The swap back sits inside the isShowing test, so it only happens while the dialog
			// started by onPageStarted or init is still open.
			if(dialog != null && dialog.isShowing()){
				dialog.dismiss();
				layout_no_info.setVisibility(View.GONE);
				profile_image_ok.setVisibility(View.VISIBLE);
			}
		}

		@Override
		public void onPageStarted(WebView view, String url, Bitmap favicon) {
			dialog.show();
			profile_image_ok.setVisibility(View.GONE);
			layout_no_info.setVisibility(View.VISIBLE);
		}

		@Override
		public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
			// Only closes the dialog; if onPageFinished comes afterwards it finds the dialog
			// closed and skips its swap, so layout_no_info stays visible and the share icon
			// hidden.
			if(dialog != null && dialog.isShowing()){
				dialog.dismiss();
			}
		}
	}
	
	//============share==================================================================================
  public int getAppDrawId() {
  	return R.drawable.logo_yellow;
  }

	/**
	 * The app id is LabelSource.getDescription when the application implements it, otherwise null;
	 * each call creates a new instance.
	 */
	public Tencent getTencentApi() {
		FinanceSecretApplication app = FinanceSecretApplication.getInstance2();
		String appid = app instanceof LabelSource ? ((LabelSource)app).getDescription() : null;
		Tencent api = Tencent.createInstance(appid, getActivity());
		return api;
	}

	/**
	 * Same pattern as getTencentApi, but the app id is LabelSource.getTitle.
	 */
	public IWXAPI getWxApi() {
  	FinanceSecretApplication app = FinanceSecretApplication.getInstance2();
  	String appid = app instanceof LabelSource ? ((LabelSource)app).getTitle() : null;

  	IWXAPI api = WXAPIFactory.createWXAPI(getActivity(), appid);
  	return api;
	}

	  @Override
	  public String doProcessingShareContent() {
	  	// Supplies no body text in every case.
	  	return null;
	  }
	  
	  @Override
	  public String doProcessingShareTitle() {
	  	// Null when no article was passed in.
	  	return (entity==null) ? null : entity.title;
	  }
	  
	  @Override
	  public String doProcessingShareURL() {
	  	// Appends the share flag as one more query parameter, so a URL ending in ?id=5 becomes one
	  	// ending in ?id=5&share=1.
	  	return (entity==null) ? null : entity.getUrl() + "&share=1";
	  }

	  @Override
	  public String doProcessingTitleURL() {
	  	// Picks the icon by the current platform: one for FinancialPlanner, another for
	  	// FinancialRequirePerson, and null for any other value.
	  	CurrentPlatformModel model = FinanceSecretApplication.getInstance2().getCurrentPlatform();
	  	if ( model == CurrentPlatformModel.FinancialPlanner )
	  		return "http://images.example/app/image/advisor_icon.png";
	  	else if ( model == CurrentPlatformModel.FinancialRequirePerson )
	  		return "http://images.example/app/image/person_icon.png";
	  	else
	  		return null;
	  }
}
