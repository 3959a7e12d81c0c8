/*
 * Click handler for a SexDialog option. It stores the TextView text as selectedSex, passes it with
 * the given layout to the dialog's listener when one is set, and then dismisses the dialog.
 */
package cn.com.dalrelix.zalnetix.finance.secret.widget.dialog;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

final class TextSelectClickListenerAlt implements View.OnClickListener
{
	 private final TextView textView;
	 private final RelativeLayout layout;

    TextSelectClickListenerAlt(final SexDialog sexdialog, final TextView txtView, final RelativeLayout lout)
    {
    	this.owner = sexdialog;
        this.textView = txtView;
        layout = lout;
    }

    @Override
    public final void onClick(View paramView)
    {
    	owner.selectedSex = "" + textView.getText();
    	 if (owner.listener != null)
         {
             // The listener is called before dismiss, so it runs while the dialog is still open.
             owner.listener.onItemClick(layout, "" + owner.selectedSex);
         }
        owner.dismiss();
       
    }

	final SexDialog owner;

}
