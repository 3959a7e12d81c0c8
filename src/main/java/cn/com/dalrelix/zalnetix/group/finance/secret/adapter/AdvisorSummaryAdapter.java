/*
 * List adapter for advisor summary rows. It recycles row views and caches an injected ItemHolder
 * in each view's tag. For each row it hides every holder view first, then shows the icon, name,
 * number and divider only when they apply. That way a recycled row never keeps an earlier row's
 * content.
 */
package cn.com.dalrelix.zalnetix.group.finance.secret.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import cn.com.dalrelix.zalnetix.group.finance.secret.R;
import cn.com.dalrelix.zalnetix.group.finance.secret.entity.AdvisorSummaryItemModel;
import cn.com.dalrelix.zalnetix.sdk.inject.ViewInjector;

import java.util.List;

/**
 * 理财顾问列表
 */
public final class AdvisorSummaryAdapter extends BaseAdapter {
	Context context;
	List<AdvisorSummaryItemModel> advisors;
	LayoutInflater inflater;

	public AdvisorSummaryAdapter(Context context, List<AdvisorSummaryItemModel> list) {
		this.advisors = list;
		this.context = context;
		this.inflater = LayoutInflater.from(this.context);
	}

	@Override
	public int getCount() {
		// The list is kept by reference as passed in, so changes made by the caller show up in
		// later calls.
		return advisors.size();
	}

	@Override
	public Object getItem(int position) {
		return advisors.get(position);
	}

	@Override
	public long getItemId(int position) {
		// The row position doubles as the item id.
		return position;
	}

	@Override
	public View getView(final int index, View convertView, ViewGroup container) {

		View view = convertView;
		if (view == null) {
			view = inflater.inflate(R.layout.adapter_advisor_summary, container, false);
		}

		// A freshly inflated view has no tag, so the holder is injected once and reused on later
		// recycles.
		ItemHolder holder = (ItemHolder) view.getTag();
		if(holder==null){
			holder=new ItemHolder();
			ViewInjector.getInstance().inject(holder, view);
			view.setTag(holder);
		}
		
		AdvisorSummaryItemModel model = (AdvisorSummaryItemModel) this.getItem(index);
		if (model != null) {
			// Resets every injected view before the checks below make some visible again.
			ViewInjector.hideViews(holder);
			// logo
			if (model.labelUri != 0) {
				holder.icon.setImageResource(model.labelUri);
				holder.icon.setVisibility(View.VISIBLE);
			}
			// 名称
			if (model.name != null) {
				holder.title.setText(model.name);
				holder.title.setVisibility(View.VISIBLE);
			}
			// 数量
			if (model.number != null) {
				holder.subtitle.setText(model.number+"");
				holder.subtitle.setVisibility(View.VISIBLE);
			}
			// 分割线，最后一条数据没有分割线
			if (index != advisors.size() - 1) {
				holder.container.setVisibility(View.VISIBLE);
			}
		}

		return view;
	}

}
