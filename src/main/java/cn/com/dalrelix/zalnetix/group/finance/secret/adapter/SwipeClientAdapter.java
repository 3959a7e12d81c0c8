/*
 * Backs a sticky-header client list whose rows swipe open to show delete, make-formal and detail
 * buttons. Rows are grouped by the first letter of each client's pinyin: the constructor and
 * setClients compute section start positions and their letters, which feed the fast-scroll index,
 * while header ids come from the same letter. Row buttons call back into deleteClient or
 * changeToFormal, which send a signed request for the current user, and row taps open a detail
 * screen. Swipe state lives in a SwipeItemMangerImpl that the interface methods forward to.
 */
package cn.com.dalrelix.zalnetix.group.finance.secret.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.SectionIndexer;
import android.widget.TextView;

import cn.com.dalrelix.zalnetix.finance.secret.FinanceSecretApplication;
import cn.com.dalrelix.zalnetix.finance.secret.entity.UserModel;
import cn.com.dalrelix.zalnetix.finance.secret.net.BeanLoginedRequest;
import cn.com.dalrelix.zalnetix.finance.secret.net.request.CommonSender;
import cn.com.dalrelix.zalnetix.finance.secret.util.CommonHelper;
import cn.com.dalrelix.zalnetix.finance.secret.util.ResultStatusHandler;
import cn.com.dalrelix.zalnetix.group.finance.secret.GroupFinanceSecretApplication;
import cn.com.dalrelix.zalnetix.group.finance.secret.GroupFinanceSecretContranst.Operation;
import cn.com.dalrelix.zalnetix.group.finance.secret.R;
import cn.com.dalrelix.zalnetix.group.finance.secret.activity.GroupFinanceSecretTopControlActivity;
import cn.com.dalrelix.zalnetix.group.finance.secret.control.ClientCustomerSyncTask;
import cn.com.dalrelix.zalnetix.group.finance.secret.dao.ClientCustomerEntityDao;
import cn.com.dalrelix.zalnetix.group.finance.secret.entity.ClientCustomerEntity;
import cn.com.dalrelix.zalnetix.group.finance.secret.entity.net.receive.ClientCustomerNetRecevier;
import cn.com.dalrelix.zalnetix.group.finance.secret.fragment.fuctions.FinancialPlanFuctionFragment;
import cn.com.dalrelix.zalnetix.sdk.RootApplication;
import cn.com.dalrelix.zalnetix.sdk.inject.ViewInjector;
import cn.com.dalrelix.zalnetix.sdk.widget.expandlistview.stickylist.StickyHeaderAdapter;
import cn.com.dalrelix.zalnetix.sdk.widget.layout.swipe.SwipeAdapterInterface;
import cn.com.dalrelix.zalnetix.sdk.widget.layout.swipe.SwipeItemMangerImpl;
import cn.com.dalrelix.zalnetix.sdk.widget.layout.swipe.SwipeItemMangerImpl.Mode;
import cn.com.dalrelix.zalnetix.sdk.widget.layout.swipe.SwipeItemMangerInterface;
import cn.com.dalrelix.zalnetix.sdk.widget.layout.swipe.SwipeLayout;

import java.net.URI;
import java.util.ArrayList;
import java.util.List;

/**
 * <p>
 * 可滑动的客户列表适配器
 * </p>
 */
public class SwipeClientAdapter extends BaseAdapter implements
		AdapterView.OnItemClickListener, SectionIndexer, StickyHeaderAdapter, SwipeAdapterInterface,
		SwipeItemMangerInterface {
	
	/**
	 * Shared with the click listeners and used for resources, network calls and starting
	 * activities.
	 */
	final Context context;
	
	/**
	 * Must be non-null for getCount, getItem and the header methods; replace it through setClients
	 * so sections are rebuilt.
	 */
	List<ClientCustomerEntity> clients;
	
	private LayoutInflater inflater;
	
    /**
     * Tracks which rows are swiped open; getView registers new rows with it and rebinds recycled
     * ones.
     */
    protected SwipeItemMangerImpl swipeManager = new SwipeItemMangerImpl(this);
	
	public SwipeClientAdapter(Context context, List<ClientCustomerEntity> clients) {
		this.context = context;
		this.clients = clients;
		
		inflater = LayoutInflater.from(context);
		
		// Positions are computed before letters because getSectionLetters reads sectionPositions.
		this.sectionPositions = getSectionPositions();
		this.sectionLetters = getSectionLetters();
	}
	
	/**
	 * Start index of each letter group and that group's letter, kept in step by index.
	 */
	private int[] sectionPositions;
	private Character[] sectionLetters;
	
	/**
	 * Walks the list once and records each index where the first pinyin letter differs from the
	 * one before; first letters A, A, B, C, C give [0, 2, 3]. A null or empty list gives an empty
	 * array. Groups are contiguous runs, so a letter that reappears after another starts a second
	 * section. Every pinyin must be non-empty for charAt(0).
	 */
	private int[] getSectionPositions(){
		char lastLetter = 0;
		ArrayList<Integer> tmpList = new ArrayList<Integer>();
		
		if(clients!=null && clients.size()>0) {
			lastLetter = clients.get(0).getClientPinyin().charAt(0);
			tmpList.add(0);
			
			for(int i=1; i < clients.size(); i++){
				if(clients.get(i).getClientPinyin().charAt(0) != lastLetter){
					lastLetter = clients.get(i).getClientPinyin().charAt(0);
					tmpList.add(i);
				}
			}
		}
		
		int[] positions = new int[tmpList.size()];
		for(int j=0; j < tmpList.size(); j++){
			positions[j] = tmpList.get(j);
		}
		return positions;
	}
	
	/**
	 * Takes the first pinyin letter at each section start; [0, 2, 3] over A, A, B, C, C gives [A,
	 * B, C].
	 */
	private Character[] getSectionLetters(){
		Character[] letters = new Character[ sectionPositions.length ];
		for( int i =0; i < sectionPositions.length; i++ ){
			letters[i] = clients.get(sectionPositions[i]).getClientPinyin().charAt(0);
		}
		return letters;
	}
	
	@Override
	public int getCount() {
		return clients.size();
	}

	@Override
	public Object getItem(final int position) {
		return clients.get(position);
	}//end method

	@Override
	public long getItemId(int position) {
		return position;
	}

	/**
	 * Two view types, matching the 0 and 1 returned by getItemViewType.
	 */
	@Override
	public int getViewTypeCount() {
		return 2;
	}

	/**
	 * Returns 1 only when prospect equals the localized prospect string; a null or any other value
	 * gives 0.
	 */
	@Override
	public int getItemViewType(int position) {
		ClientCustomerEntity entity = (ClientCustomerEntity) getItem(position);
		int result = 0;
		
		if(entity.prospect!=null) {			
			String propType = context.getResources().getString(R.string.my_client_prospect);
			
			if(propType.equals(entity.prospect)){
				result = 1;
			}//end if
			else {
				result = 0;
			}
		}
		
		return result;
	}
	
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View v = convertView;
		// A new row is inflated and registered with the swipe manager at this position; a recycled
		// row is rebound so its open or closed state follows the new position.
		if (v == null) {
			v = inflater.inflate(R.layout.group_fs_swipe_layout_item, parent, false);
			if(getItemViewType(position)==0) {
				v = inflater.inflate(R.layout.group_fs_swipe_layout_prospect_item, parent, false);
			}
			swipeManager.initialize(v, position);
		}else {
			swipeManager.updateConvertView(v, position);
		}
		
		Object object = v.getTag();
		ListCustomerViewHolder holder;
		if (object == null) {
			holder = new ListCustomerViewHolder(this);

			ViewInjector.getInstance().inject(holder, v);
			
			v.setTag(holder);
		}else {
			holder = (ListCustomerViewHolder) object;
		}
		
		ClientCustomerEntity entity = (ClientCustomerEntity) getItem(position);
		if(null == entity) return v;
		
		// All holder views start hidden because a recycled row keeps the previous client's state;
		// each block below shows a view only when its field is set.
		ViewInjector.hideViews(holder);
		
		holder.avatar.setImageResource(R.drawable.logo_client_avatar);
		holder.avatar.setVisibility(View.VISIBLE);
		if(null != entity.clientPicUrl) {
			URI uri = ResultStatusHandler.createUri("http", "www.finance-portal.example/cmwebapi", -1, "" + entity.clientPicUrl, null, null);
			RootApplication root = FinanceSecretApplication.getInstance();
			root.getImageLoader().displayImage(uri.toString(), holder.avatar, root.getDisplayOptions().build());
		}
		if(null != entity.fullName) {
			String fullName = entity.fullName;
			holder.nameView.setText(fullName);
			holder.nameView.setVisibility(View.VISIBLE);
		}
		
		// The gender circle is always visible; its background picks man, woman or no-gender by
		// comparing with the localized strings.
		holder.container.setVisibility(View.VISIBLE);
		if(null != entity.gender) {
			String mang = context.getResources().getString(R.string.common_gender_man);
			String wuman = context.getResources().getString(R.string.common_gender_woman);
			if(mang.equals(entity.gender)){
				holder.container.setBackgroundResource(R.drawable.bg_circle_gender_man);
			}//end if
			else if(wuman.equals(entity.gender)){
				holder.container.setBackgroundResource(R.drawable.bg_circle_gender_woman);
			}//end elseif
			else{
				//未设置性别
				holder.container.setBackgroundResource(R.drawable.bg_circle_gender_no);
			}//end else
		} else {
			holder.container.setBackgroundResource(R.drawable.bg_circle_gender_no);
		}
		
		if(null != entity.prospect) {
			holder.prospectIcon.setVisibility(View.VISIBLE);
			String prospect = entity.prospect+"";
			String prospectStutes = context.getResources().getString(R.string.my_client_prospect);
			String formalStucus = context.getResources().getString(R.string.my_client_formal);
			if(prospectStutes.equals(entity.prospect)){
				holder.prospectIcon.setImageResource(R.drawable.bg_client_prospect_c);
			}
			else {
				holder.prospectIcon.setImageResource(R.drawable.bg_client_formal);
			}
		}
		
		if(null != entity.title) {
			String title = entity.title+"";
			holder.titleView.setText(title);
			holder.titleView.setVisibility(View.VISIBLE);
		}
		
		if(null != entity.yearIncome) {
			String income = entity.yearIncome+"";
			String incomeText = context.getResources().getString(R.string.common_year_income_k123);
			income = incomeText+income;
			holder.incomeView.setText(income);
			holder.incomeView.setVisibility(View.VISIBLE);
		}
		
		// A null birthday hides the age view explicitly; an age of zero also leaves it hidden, as
		// hideViews set it.
		if(null != entity.birthday) {
			int age = CommonHelper.yearsSince(entity.birthday);
			if(age!=0) {
				String ageText = age+"";
				holder.ageView.setText(ageText);
				holder.ageView.setVisibility(View.VISIBLE);
			}
		}else {
			holder.ageView.setVisibility(View.GONE);
		}
		if(null != entity.mobile) {
			String mobile = entity.mobile+"";
			holder.mobileView.setText(mobile);
			holder.mobileView.setVisibility(View.VISIBLE);
		}
		
		// The listeners hold the position, not the entity, and read the entity when tapped, so
		// they act on whatever the list holds at that position then.
		holder.firstButton.setOnClickListener(new DeleteClickListener(this, position));
		// secondButton can be null in the holder, so its listener is set only when it exists.
		if(null != holder.secondButton) {
			holder.secondButton.setOnClickListener(new FormalClickListener(this, position));
		}
		
		
		holder.thirdButton.setOnClickListener(new ListDetailClickListener(this, position));
		
		return v;
	}//end method


	/**
	 * Opens GroupFinanceSecretTopControlActivity at fragment index 14 with the entity serialized
	 * under FinancialPlanFuctionFragment.NESSARY_PRAMAS; nothing happens when clients is null or
	 * the position exceeds its size.
	 */
	public final void openDetail(final ClientCustomerEntity entity, final int positioin) {
		if(clients!=null && positioin<=clients.size()) {
			Intent intent = new Intent(context, GroupFinanceSecretTopControlActivity.class);
			
			intent.putExtra("cn.com.dalrelix.zalnetix.finance.secret.FinanceSecretContranst.FRAGMENT_INDEX", 14);

			
			Bundle bundle = new Bundle();
			bundle.putSerializable(FinancialPlanFuctionFragment.NESSARY_PRAMAS, entity);
			
			intent.putExtras(bundle);
			
			context.startActivity(intent);
		}
	}
	
	/**
	 * Sends a signed request with the client id to make it formal; the reply goes to
	 * ListProspectUpdateCallback with this adapter, the entity and the position. Nothing is sent
	 * without a current user, and getJoleControl is dereferenced without a null check.
	 */
	public final void changeToFormal(final ClientCustomerEntity entity, final int position) {
		FinanceSecretApplication app = FinanceSecretApplication.getInstance2();
		UserModel currentUser = app.getJoleControl().getCurrentUser();
		if(currentUser!=null) {
			CommonSender sendModel = new CommonSender();
			sendModel.setParam("clientId", entity.id);
			
			String md5 = RootApplication.getSignatureMd5();
			BeanLoginedRequest<CommonSender> req = new BeanLoginedRequest<CommonSender>(sendModel);
			req.code = md5;
			
			ClientCustomerNetRecevier recevier = new ClientCustomerNetRecevier();
			recevier.netGetChangeClientToFormal(context, req,
					new ListProspectUpdateCallback(this, entity, position));
		}//end if 
	}//end method
	
	/**
	 * Same shape as changeToFormal, but calls netGetDeleteClient and hands the reply to
	 * ListDeleteCustomerCallback.
	 */
	public final void deleteClient(final ClientCustomerEntity entity, final int position) {
		FinanceSecretApplication app = FinanceSecretApplication.getInstance2();
		UserModel currentUser = app.getJoleControl().getCurrentUser();
		if(currentUser!=null) {
			CommonSender sendModel = new CommonSender();
			sendModel.setParam("clientId", entity.id);
			
			String md5 = RootApplication.getSignatureMd5();
			BeanLoginedRequest<CommonSender> req = new BeanLoginedRequest<CommonSender>(sendModel);
			req.code = md5;
			
			ClientCustomerNetRecevier recevier = new ClientCustomerNetRecevier();
			recevier.netGetDeleteClient(context, req, new ListDeleteCustomerCallback(this, entity, position));
		}//end if 
	}//end method
	
	/**
	 * Removes the entity from the local database while holding the ClientCustomerSyncTask class
	 * lock, so it does not overlap other code locking on that class. The DAO session is acquired,
	 * then released after the delete; an entity without an id is not deleted, but the session is
	 * still released.
	 */
	public static void deleteEntity(ClientCustomerEntity entity) {
		synchronized (ClientCustomerSyncTask.class) {
			ClientCustomerEntityDao dao = (ClientCustomerEntityDao) GroupFinanceSecretApplication.getDaoSession()
					.acquire().getDao(ClientCustomerEntity.class);
			
			if(entity.id!=null) {
				dao.deleteInTx(entity);
			}//end if 
			
			GroupFinanceSecretApplication.getDaoSession().release();
		}
	}//end method
	
	/**
	 * Header rows show the first pinyin character of the client at that position; the holder in
	 * the tag keeps the title lookup to once per inflated header.
	 */
	@Override
	public final View getHeaderView(int position, View convertView, ViewGroup parent) {
		CustomerNameHolder holder;

		if (convertView == null) {
			holder = new CustomerNameHolder(this);
			convertView = inflater.inflate(R.layout.group_fs_customer_title_item, parent, false);
			holder.title = (TextView) convertView.findViewById(R.id.customer_name_header);
			convertView.setTag(holder);
		} else {
			holder = (CustomerNameHolder) convertView.getTag();
		}

		CharSequence headerChar = clients.get(position).getClientPinyin().subSequence(0, 1);
		holder.title.setText(headerChar);

		return convertView;
	}

	/**
	 * The first letter's character code is the id, for example 'A' gives 65, so consecutive
	 * clients with the same letter share one header.
	 */
	@Override
	public final long getHeaderId(int position) {
		//return header char as the ID so 'A' and 'B' will be different headers
		return (clients.get(position).getClientPinyin().subSequence(0, 1).charAt(0));
	}

	/**
	 * Clamps the section into range before the lookup; with starts [0, 2, 3], section 5 becomes 2
	 * and returns 3, section -1 becomes 0 and returns 0. An empty list returns 0.
	 */
	@Override
	public int getPositionForSection(int section) {
		if(sectionPositions.length == 0){
			return 0;
		}
		if( section >= sectionPositions.length ){
			section = sectionPositions.length - 1;
		}else if(section < 0){
			section = 0;
		}
		return sectionPositions[section];
	}

	/**
	 * Finds the first section that starts after the position and returns the one before it; with
	 * starts [0, 2, 3], position 1 stops at index 1 and gives 0, and position 4 passes every start
	 * and gives the last section, 2.
	 */
	@Override
	public int getSectionForPosition(int position) {
		for( int i =0; i < sectionPositions.length; i++ ){
			if( position < sectionPositions[i] ){
				return i-1;
			}
		}
		return sectionPositions.length-1;
	}

	/**
	 * Returns the internal array itself, rebuilt on each setClients call.
	 */
	@Override
	public Object[] getSections() {
		return sectionLetters;
	}

	/**
	 * Rebuilds sections, positions first, before notifying so the index and headers match the new
	 * list.
	 */
	public final void setClients(List<ClientCustomerEntity> clients) {
		this.clients = clients;
		
		this.sectionPositions = getSectionPositions();
		this.sectionLetters = getSectionLetters();
		
		this.notifyDataSetChanged();
	}
	
	/**
	 * The id is used as the list index, which works because getItemId returns the position; an id
	 * of -1 is ignored. Opens GroupFinanceSecretTopControlActivity at fragment index 13 in VIEW
	 * operation with the entity.
	 */
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		if(clients!=null && position<=clients.size()) {
			if(id==-1) return;
			Long pid = Long.valueOf(id);
			int index = pid.intValue();
			final ClientCustomerEntity entity = clients.get(index);
			
			Intent intent = new Intent(context, GroupFinanceSecretTopControlActivity.class);
			
			intent.putExtra("cn.com.dalrelix.zalnetix.finance.secret.FinanceSecretContranst.FRAGMENT_INDEX", 13);

			
			Bundle bundle = new Bundle();
			bundle.putSerializable("cn.com.dalrelix.zalnetix.finance.secret.FinanceSecretContranst.FRAGMENT_PARAMS", Operation.VIEW);
			bundle.putSerializable("CustomersOperationFragment_OPeration", entity);
			
			intent.putExtras(bundle);
			
			context.startActivity(intent);
		}
	}

	/**
	 * Every row uses the same swipe layout id.
	 */
	@Override
	public int getSwipeLayoutResourceId(int position) {
		return R.id.f_s_item_swipe_layout;
	}

    /**
     * This and the remaining methods forward unchanged to swipeManager.
     */
    @Override
    public void openItem(int position) {
        swipeManager.openItem(position);
    }

    @Override
    public void closeItem(int position) {
        swipeManager.closeItem(position);
    }

    @Override
    public void closeAllExcept(SwipeLayout layout) {
        swipeManager.closeAllExcept(layout);
    }

    @Override
    public List<Integer> getOpenItems() {
        return swipeManager.getOpenItems();
    }

    @Override
    public List<SwipeLayout> getOpenLayouts() {
        return swipeManager.getOpenLayouts();
    }

    @Override
    public void removeShownLayouts(SwipeLayout layout) {
        swipeManager.removeShownLayouts(layout);
    }

    @Override
    public boolean isOpen(int position) {
        return swipeManager.isOpen(position);
    }

    @Override
    public Mode getMode() {
        return swipeManager.getMode();
    }

    @Override
    public void setMode(Mode mode) {
        swipeManager.setMode(mode);
    }
}
