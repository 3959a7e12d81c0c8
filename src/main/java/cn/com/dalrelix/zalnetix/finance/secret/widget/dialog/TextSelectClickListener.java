/*
 * Click handler for one option in SexDialog. It stores the option's TextView text as selectedSex,
 * reports it with the given layout to the dialog's listener when one is set, then closes the
 * dialog.
 */
package cn.com.dalrelix.zalnetix.finance.secret.widget.dialog;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

final class TextSelectClickListener implements View.OnClickListener
{
	 private final TextView textView;
	 private final RelativeLayout layout; 

    TextSelectClickListener(final SexDialog sexdialog, final TextView txtView,final  RelativeLayout tLayout)
    {
    	this.owner = sexdialog;
        this.textView = txtView;
        this.layout = tLayout;
    }

    @Override
    public final void onClick(View paramView)
    {
    	// The text is read at click time, so the stored value is whatever the view shows at that
    	// moment.
    	owner.selectedSex = (textView.getText()) + "";
    	if (owner.listener != null) {
			owner.listener.onItemClick(layout, owner.selectedSex);
		}
		owner.dismiss();
    }

	final SexDialog owner;
	
}
