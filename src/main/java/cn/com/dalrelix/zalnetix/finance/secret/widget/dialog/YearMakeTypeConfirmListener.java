/*
 * Confirm handler for YearMakeTypeDialog. It reports the stored selection with the picker view,
 * then closes the dialog.
 */
package cn.com.dalrelix.zalnetix.finance.secret.widget.dialog;

import android.view.View;

final class YearMakeTypeConfirmListener implements View.OnClickListener
{

    YearMakeTypeConfirmListener(final YearMakeTypeDialog yearmaketypedialog,final YearMakeTypePicker yearMakeTypePicker)
    {
    	owner = yearmaketypedialog;
    	picker = yearMakeTypePicker;
    }
    @Override
    public final void onClick(final View paramView)
    {
	    // A tap is ignored while the selection is null or empty, so the dialog stays open until a
	    // choice has been recorded.
	    if(owner.selectedType != null && !"".equals(owner.selectedType)){
	    	if(owner.callback != null){
	    		owner.callback.onItemClick(picker, "" + owner.selectedType);
	    	}
	    	// dialog is package-private in YearMakeTypeDialog and is set on its first show.
	    	if(owner.dialog != null){
	    		owner.dialog.dismiss();
	    	}
	    }
    }
    
   final YearMakeTypeDialog owner;
   final YearMakeTypePicker picker;
}
