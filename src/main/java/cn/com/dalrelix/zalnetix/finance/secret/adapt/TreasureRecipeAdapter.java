/*
 * Binds editable investment amounts for TreasureRecipeEntity items and recomputes each one's share
 * of the total after editing. Every text or focus change feeds an IdleMonitor whose
 * TreasureRecipeHandler reacts to IdleMonitor.MSG_IDLE by summing the amounts in all rows and
 * calling distribute. distribute writes each positive entry's amount and rounded proportion back
 * into the entity, animates its progress bar and writes the sum into totalView. Row views are
 * cached per productId in itemViews, and both distribute and the handler read the edits from
 * there. So every recipe needs its row built by getView before a recalculation runs.
 */
package cn.com.dalrelix.zalnetix.finance.secret.adapt;

import android.content.Context;
import android.graphics.Paint;
import android.os.Looper;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import cn.com.dalrelix.zalnetix.finance.secret.entity.TreasureRecipeEntity;
import cn.com.dalrelix.zalnetix.finance.secret.widget.CustomEdit;
import cn.com.dalrelix.zalnetix.finance.secret.widget.view.NumberProgressBar;
import cn.com.dalrelix.zalnetix.sdk.R;
import cn.com.dalrelix.zalnetix.sdk.background.IdleMonitor;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 宝箱.
 */
public final class TreasureRecipeAdapter extends BaseAdapter implements TextWatcher, View.OnFocusChangeListener {
	TextView totalView;
	List<TreasureRecipeEntity> recipes;
	/**
	 * One row view per productId, filled by getView; convertView is never used, so each edit keeps
	 * its own view.
	 */
	HashMap<String, View> itemViews = new HashMap<String, View>();
	private int totalAmount;
	/**
	 * The last amount text distribute processed, per productId.
	 */
	private HashMap<String, String> editedTexts = new HashMap<String, String>();
	/**
	 * Set by the handler: true after a recalculation with a non-zero sum, false when the sum was
	 * zero.
	 */
	boolean applied = false;
	private Context context;

	/**
	 * @param context
	 * @param totalView
	 *            资产总额
	 * @param recipeList
	 *            资产比例
	 */
	public TreasureRecipeAdapter(Context context, TextView totalView,
			List<TreasureRecipeEntity> recipeList) {
		this.context = context;
		this.totalView = totalView;
		(this.recipes) = recipeList;
		// The total text is parsed as a double and truncated, e.g. "1000.8" gives 1000; text that
		// is not a number throws NumberFormatException.
		totalAmount = Double.valueOf(totalView.getText() + "").intValue();
		// Null quotas and proportions become 0.0 so later reads of these fields do not meet null.
		normalizeQuotas();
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
	public final View getView(final int position, final View convertView,
			final ViewGroup parent) {
		// The row is looked up by productId, so the same product always gets the same view.
		View view0 = itemViews.get(recipes.get(position).productId);
		if (view0 == null) {
			view0 = LayoutInflater.from(context).inflate(
					R.layout.item_treasure_report_seek, parent, false);
			itemViews.put(recipes.get(position).productId, view0);
		}
		final TextView title0 = (TextView) ViewHolder.findView(view0,
				R.id.text_treasure_title);
		final CustomEdit edit = (CustomEdit) ViewHolder.findView(view0,
				R.id.text_treasure_funds);
		edit.setSaveEnabled(true);
		edit.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
		NumberProgressBar progressbar = (NumberProgressBar) ViewHolder
				.findView(view0, R.id.recipe_seekbar);
		// The adapter watches text and focus of every edit; the setText just below already fires
		// onTextChanged and so feeds the monitor.
		edit.addTextChangedListener(this);
		edit.setOnFocusChangeListener(this);
		title0.setText(recipes.get(position).getProductName() + "");
		// The quota is shown truncated to a whole number, e.g. 250.7 becomes "250", matching the
		// Integer parsing in distribute and the handler.
		edit.setText(recipes.get(position).getInvestmentQuota().intValue() + "");
		double dou = recipes.get(position).getProportion();
		return view0;
	}

	/**
	 * 检查线程资源
	 * 
	 * @return 总是返回 true
	 */
	private boolean checkLock() {
		// Takes and releases the adapter's monitor, the one TreasureRecipeHandler holds during a
		// recalculation, so a call from another thread waits for a running one to end.
		synchronized (this) {
		}

		return true;
	}

	public final boolean isApplied() {
		return applied;
	}

	/**
	 * Created on first need by initTimer or the text and focus callbacks, with a handler bound to
	 * the calling thread's looper.
	 */
	private IdleMonitor delayTimer;// 延迟读取数据;

	/**
	 * totalInt comes from the handler's sum of all row amounts and must be non-zero, because each
	 * amount is divided by it.
	 */
	final void distribute(int totalInt) {
		// 各投资产品投资金额与差分的求和，都正确的转换为比例，并分配
		List<TreasureRecipeEntity> list = new ArrayList<TreasureRecipeEntity>();
		for (int i = 0; i < recipes.size(); i++) {
			TreasureRecipeEntity t0 = recipes.get(i);
			View view0 = itemViews.get(t0.getProductId());
			CustomEdit text = (CustomEdit) ViewHolder.findView(view0,
					R.id.text_treasure_funds);// 投资金额
			// Only rows whose text parses to a positive integer take part; empty or zero rows keep
			// their old proportion, and non-integer text throws NumberFormatException.
			if (text.getTextOld() != null && !"".equals(text.getTextOld() + "")
					&& Integer.valueOf(text.getTextOld() + "").intValue() > 0) {
				list.add(t0);
			}
		}
		// 已分配比例之和
		int sa = 0;
		for (int j = 0; j < list.size(); j++) {
			TreasureRecipeEntity t1 = list.get(j);
			View view = itemViews.get(t1.getProductId());
			CustomEdit edit = (CustomEdit) ViewHolder.findView(view,
					R.id.text_treasure_funds);// 投资金额
			NumberProgressBar progressbar = (NumberProgressBar) ViewHolder
					.findView(view, R.id.recipe_seekbar);// 滑动条
			Double tempdou = Double.valueOf(edit.getTextOld() + "");
			// The share is rounded half-up to two places, e.g. 100 of 300 gives 0.3333, then 0.33,
			// so e is 33.
			Double dou = tempdou / Integer.valueOf(totalInt).doubleValue();
			BigDecimal bd0 = new BigDecimal(dou.doubleValue());
			dou = bd0.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();

			int e = Double.valueOf(dou.doubleValue() * 100).intValue();

			sa += e;
			// The last entry's bar absorbs the rounding gap. With three rows of 100 out of 300,
			// each e is 33, sa reaches 99 and the last bar gets 100 - 99 + 33 = 34. If sa is above
			// 100, the excess is subtracted instead.
			if (j == list.size() - 1) {
				// 最后一项补齐，使比例之和为 100
				if (sa < 100)
					e = 100 - sa + e;
				else if (sa > 100)
					e = e - (sa - 100);
				totalView.setText(totalInt + "");
			}
			// A bar already at its target is not animated again; others animate to e with duration
			// 800.
			if (progressbar.getProgress() != (int) e) {
				progressbar.animateProgress(e, 800);
			}
			// The entity keeps the rounded share, not the adjusted e, so stored proportions need
			// not add up to exactly 1.0.
			t1.proportion = dou;
			t1.investmentQuota = tempdou;
			// 为编辑对象
			editedTexts.put(t1.getProductId(), edit.getTextOld() + "");
		}
	}

	private void normalizeQuotas() {
		for (int i = 0; i < recipes.size(); i++) {
			TreasureRecipeEntity r0 = recipes.get(i);
			if (r0.investmentQuota == null)
				r0.investmentQuota = 0.0;
			if (r0.proportion == null)
				r0.proportion = 0.0;
		}
	}

	/**
	 * Replaces any existing monitor. It must run on a thread with a Looper, since
	 * Looper.myLooper() returns null elsewhere.
	 */
	public final void initTimer() {
		// 实例化
		delayTimer = new IdleMonitor(
				new TreasureRecipeHandler(this, Looper.myLooper()));
	}

	@Override
	public final void beforeTextChanged(CharSequence s, int start, int count,
			int after) {
	}

	@Override
	public final void onTextChanged(CharSequence s, int start, int before,
			int count) {
		if (delayTimer == null) {
			delayTimer = new IdleMonitor(new TreasureRecipeHandler(this,
					Looper.myLooper()));
		}
		// The monitor is started only once; after that each change just passes its current time to
		// update.
		if (!delayTimer.running) {
			delayTimer.start();
		}
		Long doNow = System.currentTimeMillis();
		boolean isStart = checkLock();
		delayTimer.update(isStart, doNow);
	}

	@Override
	public final void afterTextChanged(Editable s) {
	}

	@Override
	public final void onFocusChange(View v, boolean hasFocus) {
		// A focus change feeds the monitor the same way a text change does.
		if (delayTimer == null) {
			delayTimer = new IdleMonitor(new TreasureRecipeHandler(this,
					Looper.myLooper()));
		}
		if (!delayTimer.running) {
			delayTimer.start();
		}
		Long doNow = System.currentTimeMillis();
		boolean isStart = checkLock();
		delayTimer.update(isStart, doNow);
	}

	public final void cancelTimer() {
		// Does nothing when no monitor has been created yet.
		if (delayTimer != null) {
			delayTimer.stop();
		}
	}
}
