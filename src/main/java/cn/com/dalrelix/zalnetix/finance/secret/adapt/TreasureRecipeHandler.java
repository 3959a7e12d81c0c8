/*
 * Runs on the looper given at construction and, on a message whose what is IdleMonitor.MSG_IDLE,
 * recomputes the owning TreasureRecipeAdapter's shares. It sums the integer amounts typed in every
 * cached row. If the sum is zero, it only marks the adapter not applied. Otherwise it passes the
 * sum to distribute and marks the adapter applied.
 */
package cn.com.dalrelix.zalnetix.finance.secret.adapt;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;

import cn.com.dalrelix.zalnetix.finance.secret.entity.TreasureRecipeEntity;
import cn.com.dalrelix.zalnetix.finance.secret.widget.CustomEdit;
import cn.com.dalrelix.zalnetix.sdk.R;
import cn.com.dalrelix.zalnetix.sdk.background.IdleMonitor;

final class TreasureRecipeHandler extends Handler {
	final TreasureRecipeAdapter owner;

	public TreasureRecipeHandler(TreasureRecipeAdapter owner, Looper looper) {
		super(looper);
		this.owner = owner;
	}

	@Override
	public final void handleMessage(Message msg) {
		super.handleMessage(msg);
		if (msg.what == IdleMonitor.MSG_IDLE) {
			// Holds the adapter's monitor for the whole recalculation; checkLock waits on this
			// same lock.
			synchronized (this) {
				synchronized (owner) {

					// 更新
					if (owner.totalView == null) {
						return;
					}
					int total = 0;
					for (int i = 0; i < owner.recipes.size(); i++) {
						TreasureRecipeEntity t1 = owner.recipes.get(i);
						View view0 = owner.itemViews.get(t1.getProductId());
						CustomEdit text = (CustomEdit) ViewHolder.findView(
								view0, R.id.text_treasure_funds);// 投资金额
						// Null or empty texts count as zero, e.g. rows "100", "" and "200" give a
						// total of 300.
						if (text.getTextOld() != null
								&& !"".equals(text.getTextOld() + "")) {
							total = (Integer.valueOf(text.getTextOld() + "")
									.intValue())
									+ total;
						}
					}
					int all[] = new int[2];
					all[0] = total;
					int i = all[0];
					// A zero sum skips distribute, which divides by the total.
					if (i == 0) {
						owner.applied = false;
					} else {
						owner.distribute(all[0]);
						owner.applied = true;
					}

				}
			}// end of synchronized (this)
		} else if (msg.what == IdleMonitor.MSG_INTERRUPTED) {
			System.out.println("msg.what==ExaminationController.ToDoCancel");
		}
	}// end of handleMessage(Message msg)
}
