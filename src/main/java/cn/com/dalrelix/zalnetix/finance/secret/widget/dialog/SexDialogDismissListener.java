/*
 * Click handler that closes the SexDialog given to its constructor, whichever view was clicked.
 */
package cn.com.dalrelix.zalnetix.finance.secret.widget.dialog;

import android.view.View;

final class SexDialogDismissListener implements View.OnClickListener
{

 @Override
 public final void onClick(View paramView)
    {
       owner.dismiss();
    }

	final SexDialog owner;
    SexDialogDismissListener(SexDialog sexDialog){
    	this.owner = sexDialog;
    }
}
