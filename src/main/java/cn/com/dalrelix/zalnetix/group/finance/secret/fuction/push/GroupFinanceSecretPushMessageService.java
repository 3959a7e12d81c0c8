/*
 * Push callbacks for the group app, built on FinanceSecretPushMessageService. An arriving
 * notification queues a ClientCustomerSyncTask on the application executor, but only while the app
 * process is running and the application instance exists. A tapped notification launches the app
 * with a go-to-notice extra, but only when the process is not running. Custom messages are
 * ignored.
 */
package cn.com.dalrelix.zalnetix.group.finance.secret.fuction.push;

import android.content.Context;
import android.content.Intent;

import cn.com.dalrelix.zalnetix.finance.secret.FinanceSecretApplication;
import cn.com.dalrelix.zalnetix.finance.secret.entity.helper.PushType;
import cn.com.dalrelix.zalnetix.finance.secret.fuction.push.FinanceSecretPushMessageService;
import cn.com.dalrelix.zalnetix.group.finance.secret.GroupFinanceSecretApplication;
import cn.com.dalrelix.zalnetix.group.finance.secret.control.ClientCustomerSyncTask;
import cn.com.dalrelix.zalnetix.sdk.util.density.ProcessChecker;

public class GroupFinanceSecretPushMessageService extends
        FinanceSecretPushMessageService {

    @Override
    public void onNotificationArrived(final Context context, final String title,
            final String content, final String extra) {
    	if (ProcessChecker.isProcessRunning(context, "cn.com.dalrelix.zalnetix.group.finance.secret")) {
    		// Fixed to BecomeOwner here, so the type check below always passes.
    		PushType currentType = PushType.BecomeOwner;
            if (FinanceSecretApplication.getInstance2() != null) {
            	// Any exception from submitting the sync task is caught and dropped, so this
            	// callback does not throw.
            	try{
                	if (currentType == PushType.BecomeOwner) {
                    	GroupFinanceSecretApplication.getInstance3().getExecutor().submit(new ClientCustomerSyncTask());
                    }
            	}catch(Exception e){}
            }
        }
    }

    @Override
    public void onNotificationClicked(final Context context, final String title,
            final String content, final String extra) {
    	// When the process is already running, a tap does nothing here.
    	if (!ProcessChecker.isProcessRunning(context, "cn.com.dalrelix.zalnetix.group.finance.secret")) {
    		Intent notifyIntent = context.getPackageManager()
            .getLaunchIntentForPackage("cn.com.dalrelix.zalnetix.group.finance.secret");
	    	// NEW_TASK lets a non-activity context start the launch activity; RESET_TASK_IF_NEEDED
	    	// brings an existing task to its launch state.
	    	notifyIntent.setFlags(
	            Intent.FLAG_ACTIVITY_NEW_TASK
	            | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
	        // Boolean extra telling the launched start activity to open notices.
	        notifyIntent.putExtra("GroupFinanceSecretStartActivity_OptionParams_goNotice", true);
	        context.startActivity(notifyIntent);
    	}
    }

    @Override
    public void onMessage(final Context context, final String message, final String cusomeContentString) {
    }

}
