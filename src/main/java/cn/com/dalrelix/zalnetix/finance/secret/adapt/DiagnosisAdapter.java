/*
 * Shows a list of name and value rows. Each row layout is inflated once per position and cached,
 * and every getView call then fills in the description and a thousands-grouped value.
 */
package cn.com.dalrelix.zalnetix.finance.secret.adapt;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import cn.com.dalrelix.zalnetix.finance.secret.entity.FinaceBaseDataEntity;
import cn.com.dalrelix.zalnetix.sdk.R;

import java.text.DecimalFormat;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class DiagnosisAdapter extends BaseAdapter {
	
	private Map<Integer, ViewGroup> cachedViews = new HashMap<Integer, ViewGroup>();
	
	private Context context;
	List<FinaceBaseDataEntity> items;
	/**
	 * Groups digits by three and shows no fraction digits, so for example 1234567 is shown as
	 * "1,234,567".
	 */
	private DecimalFormat numberFormat = new DecimalFormat("#,###,###,###");
	
	public DiagnosisAdapter(Context context, List<FinaceBaseDataEntity> items) {
		super();
		this.context = context;
		this.items = items;
	}

	@Override
	public int getCount() {
		return items.size();
	}

	@Override
	public Object getItem(int position) {
		return items.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// convertView is ignored; the row cached for this position is reused, so the findViewById
		// lookups below run on the same row each time.
		ViewGroup item = cachedViews.get(position);
		if(item == null){
			item = (ViewGroup) LayoutInflater.from(context).inflate(R.layout.adapter_finance_part_diagnosis, parent, false);
			cachedViews.put(position, item);
		}
		View top = item.findViewById(R.id.topLine);
		TextView desc = (TextView) item.findViewById(R.id.fragment_diagnosis_desc);
		TextView value = (TextView) item.findViewById(R.id.fragment_diagnosis_value);

		// Only the first row hides its top line, and other rows keep the visibility set in the
		// inflated layout.
		if (position == 0) {
			top.setVisibility(View.GONE);
		}
		desc.setText(items.get(position).getName());
		String data = numberFormat.format(Float.valueOf(items.get(position).getValue()));
		value.setText(new StringBuilder(data).toString());
		return item;
	}
}
