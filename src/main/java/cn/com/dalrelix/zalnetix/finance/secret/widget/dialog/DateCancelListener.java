/*
 * Negative-button handler for the date dialog from DatePickerUtil. It cancels the dialog it was
 * built with and ignores the dialog argument passed to onClick.
 */
package cn.com.dalrelix.zalnetix.finance.secret.widget.dialog;

import android.app.DatePickerDialog;
import android.content.DialogInterface;

final class DateCancelListener implements DialogInterface.OnClickListener
{

    @Override
    public final void onClick(DialogInterface paramDialogInterface, int paramInt)
    {
    	 dialog.cancel(); 
    }

	DateCancelListener(DatePickerDialog datePickerDialog)
{
    dialog = datePickerDialog;
    
}
	private final DatePickerDialog dialog;
}
