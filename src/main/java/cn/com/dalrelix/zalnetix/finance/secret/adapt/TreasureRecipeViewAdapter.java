/*
 * Shows TreasureRecipeEntity items read-only. Each row displays the product name, the amount as a
 * whole number in a disabled edit, and the proportion as a progress value. Rows use the same
 * layout as TreasureRecipeAdapter and are cached per productId in the same way.
 */
package cn.com.dalrelix.zalnetix.finance.secret.adapt;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import cn.com.dalrelix.zalnetix.finance.secret.entity.TreasureRecipeEntity;
import cn.com.dalrelix.zalnetix.finance.secret.util.CommonHelper;
import cn.com.dalrelix.zalnetix.finance.secret.widget.CustomEdit;
import cn.com.dalrelix.zalnetix.finance.secret.widget.view.NumberProgressBar;
import cn.com.dalrelix.zalnetix.sdk.R;

import java.util.HashMap;
import java.util.List;

/**
 * 产品分析.
 */
public final class TreasureRecipeViewAdapter extends BaseAdapter {
	private Context context;
	private List<TreasureRecipeEntity> recipes;
	private HashMap<String, View> viewCache = new HashMap<String, View>();

	public TreasureRecipeViewAdapter(Context context, List<TreasureRecipeEntity> recipes) {
		super();
		this.context = context;
		this.recipes = recipes;
	}

	@Override
	public final int getCount() {
		return recipes.size();
	}

	@Override
	public final Object getItem(final int position) {
		return recipes.get(position);
	}

	@Override
	public final long getItemId(final int position) {
		return position;
	}

	@Override
	public final View getView(final int position, final View convertView, final ViewGroup parent) {
		// convertView is ignored; each product keeps one cached row view keyed by productId.
		View view0 = viewCache.get(recipes.get(position).productId);
		if (view0==null) {
			view0 = LayoutInflater.from(context).inflate(R.layout.item_treasure_report_seek, parent, false);
			viewCache.put(recipes.get(position).productId, view0);
		}

		TextView title0 = (TextView) ViewHolder.findView(view0, R.id.text_treasure_title);
		final CustomEdit text = (CustomEdit) ViewHolder.findView(view0, R.id.text_treasure_funds);
		// Disabled, and no watchers are attached, so nothing here triggers a recalculation.
		text.setEnabled(false);
		text.setSaveEnabled(true);
		NumberProgressBar progressbar = (NumberProgressBar) ViewHolder.findView(view0, R.id.recipe_seekbar);

		CommonHelper.setTextSafe(title0, recipes.get(position).getProductName());

		// Quota and proportion must be non-null; this class does not replace nulls with 0.0 as
		// TreasureRecipeAdapter does.
		text.setText(recipes.get(position).getInvestmentQuota().intValue() + "");
		// The proportion is scaled to a percentage and truncated, e.g. 0.25 gives progress 25.
		progressbar.setProgress((int) (recipes.get(position).getProportion() * 100.0));

		return view0;
	}
}
