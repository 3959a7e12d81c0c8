/*
 * Passes a share-grid click to the dialog's callback, with the title stored at the clicked
 * position.
 */
package cn.com.dalrelix.zalnetix.finance.secret.widget.dialog;

import android.view.View;
import android.widget.AdapterView;

final class ShareItemClickListener implements AdapterView.OnItemClickListener
{

    ShareItemClickListener(ShareDialog shareDialog)
    {
        this.owner = shareDialog;
    }

    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id)
    {
        // Adding an empty string turns the stored title Object into a String for onItemClick.
        owner.callback.onItemClick(view, owner.dataList.get(position).get("title") + "");
    }

   
    final ShareDialog owner;

}
