/*
 * Hosts two warning tabs, client warnings and product warnings, above a container that holds the
 * current tab's list fragment. onViewCreated sets the title and click listeners, shows the product
 * red dot if the arguments ask for it, marks tab 0 and places a new FuctionWarnShowClinetFragment
 * in the container. onClick swaps in a fresh client or product fragment with replace and updates
 * the underlines, label colors and red dot. selectTab only changes underline visibility.
 */
package cn.com.dalrelix.zalnetix.group.finance.secret.fuction.profile;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.com.dalrelix.zalnetix.group.finance.secret.GroupFinanceSecretFragment;
import cn.com.dalrelix.zalnetix.group.finance.secret.R;
import cn.com.dalrelix.zalnetix.sdk.RootApplication;
import cn.com.dalrelix.zalnetix.sdk.inject.ViewInject;
import cn.com.dalrelix.zalnetix.sdk.inject.ViewInjector;

/**
 * 预警信息界面
 */
public class FuctionWarnShowFragment extends GroupFinanceSecretFragment implements View.OnClickListener{

	@ViewInject(viewId=R.id.title)
	TextView title;

	@ViewInject(viewId=R.id.profole_return)
	LinearLayout profole_return;

	@ViewInject(viewId=R.id.layout_accout_warn_line)
	RelativeLayout layout_accout_warn_line;
	@ViewInject(viewId=R.id.layout_product_warn_line)
	RelativeLayout layout_product_warn_line;

	@ViewInject(viewId=R.id.layout_accout_set)
	LinearLayout layout_accout_set;
	
	@ViewInject(viewId=R.id.layout_accout_warn)
	RelativeLayout layout_accout_warn;
	@ViewInject(viewId=R.id.text_accout_warn)
	TextView text_accout_warn;
	
	@ViewInject(viewId=R.id.layout_product_warn)
	RelativeLayout layout_product_warn;
	@ViewInject(viewId=R.id.text_product_warn)
	TextView text_product_warn;
	@ViewInject(viewId=R.id.layout_product_warn_red)
	ImageView layout_product_warn_red;
	
	/**
	 * Argument key for a boolean that, when true, shows the red dot on the product tab.
	 */
	public static String shouldShowProductWarnRed="FuctionWarnShowFragment_shouldShowProductWarnRed";



	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		final View view=inflater.inflate(R.layout.function_warn_show_layout,
				container, false);
		ViewInjector.getInstance().inject(this,view);
		return view;
	}
	


	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		ViewInjector.getInstance().inject(this,view);
		
		title.setText(RootApplication.getInstance().getResources().getString(R.string.warn_show));
		
		profole_return.setOnClickListener(this);
		layout_accout_warn.setOnClickListener(this);
		layout_product_warn.setOnClickListener(this);
		
		// getArguments() must be non-null, so this fragment has to be created with an arguments
		// Bundle; a missing key reads as false and leaves the dot as the layout sets it.
		boolean shouldShowProductWarnRedbb=this.getArguments().getBoolean(FuctionWarnShowFragment.shouldShowProductWarnRed,false);
		if(shouldShowProductWarnRedbb){
			layout_product_warn_red.setVisibility(View.VISIBLE);
		}
		
		// Start-up marks tab 0 and loads the client list but leaves the label colors as the layout
		// defines them; only onClick recolors them.
		selectTab(0);
		FuctionWarnShowClinetFragment msgFragment=new FuctionWarnShowClinetFragment();
		android.support.v4.app.FragmentTransaction transaction=getChildFragmentManager().beginTransaction();
		transaction.replace(R.id.layout_accout_set, msgFragment);
		transaction.commit();
    	}
	
	/**
	 * Index 0 shows the client tab's underline and 1 the product tab's; any other index changes
	 * nothing.
	 */
	private void selectTab(int index){
		if(index == 0){
			layout_accout_warn_line.setVisibility(View.VISIBLE);
			layout_product_warn_line.setVisibility(View.INVISIBLE);
		}else if(index == 1){
			layout_accout_warn_line.setVisibility(View.INVISIBLE);
			layout_product_warn_line.setVisibility(View.VISIBLE);
		}
	}

	@Override
	public void onClick(View view) {
		final int id=view.getId();
		if(id==R.id.profole_return){
			// Back finishes the hosting activity rather than popping a fragment.
			getActivity().finish();
		}else if(id==R.id.layout_accout_warn){
			selectTab(0);
			// A new fragment is built on every tab click, even on the tab already selected, so its
			// rows start empty and are loaded again.
			FuctionWarnShowClinetFragment msgFragment=new FuctionWarnShowClinetFragment();
			// The selected tab's label takes color text_9 and the other takes text_4; the product
			// branch swaps them.
			text_accout_warn.setTextColor(RootApplication.getInstance().getResources().getColor(R.color.text_9));
			text_product_warn.setTextColor(RootApplication.getInstance().getResources().getColor(R.color.text_4));
			android.support.v4.app.FragmentTransaction transaction=getChildFragmentManager().beginTransaction();
			// replace removes whatever fragment was in layout_accout_set before adding the new
			// one.
			transaction.replace(R.id.layout_accout_set, msgFragment);
			transaction.commit();
		}else if(id==R.id.layout_product_warn){
			selectTab(1);
			// Opening the product tab hides its red dot; nothing in this class shows it again
			// until onViewCreated runs.
			layout_product_warn_red.setVisibility(View.INVISIBLE);
			FuctionWarnShowProductFragment msgFragment=new FuctionWarnShowProductFragment();
			text_accout_warn.setTextColor(RootApplication.getInstance().getResources().getColor(R.color.text_4));
			text_product_warn.setTextColor(RootApplication.getInstance().getResources().getColor(R.color.text_9));
			android.support.v4.app.FragmentTransaction transaction=getChildFragmentManager().beginTransaction();
			transaction.replace(R.id.layout_accout_set, msgFragment);
			transaction.commit();
		}
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
	}

	@Override
	public final boolean requiresLogin() {
		return true;
	}
}
