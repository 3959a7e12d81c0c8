/*
 * Runs one share on the UI thread after ShareManager's delay. It refreshes the target URL, stops
 * with a toast if that URL is null, fills the remaining share fields with fallbacks, and
 * dispatches on the share type label.
 */
package cn.com.dalrelix.zalnetix.finance.secret.control;

import cn.com.dalrelix.zalnetix.sdk.R;
import cn.com.dalrelix.zalnetix.sdk.widget.toast.ToastHelper;

final class ShareRunnable
        implements Runnable
{
	ShareManager manager;

    public final void run()
    {
        String message = null;
        if(manager.contentProvider!=null)
        	manager.targetUrl = manager.contentProvider.doProcessingShareURL();
        if(manager.targetUrl == null)
            message = manager.activity.getResources().getString(R.string.share_url_not_null);

        // A missing URL closes the wait dialog here, because this path returns before the
        // dismissProgressDialog call at the end.
        if(message != null)
        {
            ToastHelper toast=new ToastHelper(manager.activity, message);
			toast.show();
            manager.progressDialog.dismiss();
            return;
        }

        manager.summary = manager.contentProvider.doProcessingShareContent();
        manager.title = manager.contentProvider.doProcessingShareTitle();
        manager.imageUrl = manager.contentProvider.doProcessingTitleURL();

        // Fallbacks: the title becomes appName, the summary becomes appDescription, and the image
        // URL reuses the target URL.
        if(manager.title == null)
            manager.title = manager.appName;

        if(manager.summary == null)
            manager.summary = manager.appDescription;

        if(manager.imageUrl == null)
        	manager.imageUrl = manager.targetUrl;

        // The type is compared with localized label strings, so it must be exactly the label the
        // dialog passed. A type matching no label starts no share but still closes the wait
        // dialog.
        if(shareType.equals(manager.activity.getString(R.string.dialog_wechat_cicle)))
        {
            // For the timeline share, title and summary are joined on a newline: "A" and "B"
            // become "A\nB".
            manager.title = (new StringBuilder()).append(manager.title).append("\n").append(manager.summary).toString();
            manager.shareToWeChatTimeline();
        } else
        if(shareType.equals(manager.activity.getString(R.string.dialog_wechat_person)))
        {
        	manager.shareToWeChatFriend();
        } else
        if(shareType.equals(manager.activity.getString(R.string.dialog_qq_plase)))
        {
        	manager.shareToQzone();
        } else
        if(shareType.equals(manager.activity.getString(R.string.dialog_qq_person)))
        {
        	manager.shareToQQFriend();
        } else
        if(shareType.equals(manager.activity.getString(R.string.dialog_message_person)))
        {
        	manager.shareBySms();
        } else
        if(shareType.equals(manager.activity.getString(R.string.dialog_more_plase)))
        {
        	manager.shareByChooser();
        }
        manager.dismissProgressDialog();
    }

    private final String shareType;

    ShareRunnable(ShareManager managerr, String type)
    {
        manager=managerr;
    	shareType = type;
    }
}
