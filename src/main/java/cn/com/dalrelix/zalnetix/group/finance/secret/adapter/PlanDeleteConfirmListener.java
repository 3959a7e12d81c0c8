/*
 * Runs after the user confirms deleting a plan chosen by long press in PlanningInfoAdapter.
 * onConfirm looks the plan up by its row id, sends its proposalId together with the signature
 * value as a logged-in request, and passes a ProposalDeleteCallback to the network receiver.
 * Nothing is sent when no user is logged in, and the row is removed from the list only by that
 * callback.
 */
package cn.com.dalrelix.zalnetix.group.finance.secret.adapter;

import cn.com.dalrelix.zalnetix.finance.secret.FinanceSecretApplication;
import cn.com.dalrelix.zalnetix.finance.secret.entity.UserModel;
import cn.com.dalrelix.zalnetix.finance.secret.entity.net.receive.DelectFinanceProgremNetRecevier;
import cn.com.dalrelix.zalnetix.finance.secret.net.BeanLoginedRequest;
import cn.com.dalrelix.zalnetix.finance.secret.net.request.CommonSender;
import cn.com.dalrelix.zalnetix.finance.secret.widget.dialog.SelectionCallback;
import cn.com.dalrelix.zalnetix.group.finance.secret.entity.PlanningInfoEntity;
import cn.com.dalrelix.zalnetix.sdk.RootApplication;

final class PlanDeleteConfirmListener extends SelectionCallback {
	/**
	 * Row id from the long press. It equals the adapter position and serves as the index into
	 * adapter.plans.
	 */
	private final long itemId;
	private final int position;
	private final PlanningInfoAdapter adapter;
	PlanDeleteConfirmListener(PlanningInfoAdapter adapter ,int location,
			long arg3){
		this.adapter = adapter;
		this.position = location;
		this.itemId = arg3;
	}
	@Override
	public void onConfirm(boolean result) {
		super.onConfirm(result);
		FinanceSecretApplication app = FinanceSecretApplication.getInstance2();
		UserModel user = app.getJoleControl().getCurrentUser();
		if (user != null) {
			// The plan is read when the user confirms, not when the dialog opened, so the index is
			// applied to the list as it stands at confirm time.
			PlanningInfoEntity plan = adapter.plans.get(Long
					.valueOf(itemId).intValue());
			CommonSender reques = new CommonSender();
			reques.put("proposalId", plan.proposalId);
			String md5 = RootApplication.getSignatureMd5();
			BeanLoginedRequest<CommonSender> beanq = new BeanLoginedRequest<CommonSender>(
					reques);
			// The signature MD5 travels in the request's code field, next to the proposalId
			// parameter.
			beanq.code = md5;
			DelectFinanceProgremNetRecevier back = new DelectFinanceProgremNetRecevier();
			// The plan is passed on so the callback removes the same row locally once the server
			// confirms.
			back.netGetDeleteProposal(
					adapter.context,
					beanq,
					new ProposalDeleteCallback(
							adapter, plan));
		}
	}
}
