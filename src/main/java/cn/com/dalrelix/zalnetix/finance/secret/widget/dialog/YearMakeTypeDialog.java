/*
 * Builds a bottom dialog with a year-make picker, a description text and a confirm button on the
 * first call to show, then reuses it. Picker changes update selectedType and the text through
 * YearMakeTypeChangeListener. The sure button passes selectedType to the callback through
 * YearMakeTypeConfirmListener.
 */
package cn.com.dalrelix.zalnetix.finance.secret.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import cn.com.dalrelix.zalnetix.sdk.R;
import cn.com.dalrelix.zalnetix.sdk.widget.popup.DialogHelper;

public final class YearMakeTypeDialog
{
Dialog dialog;

protected Context context;
protected SelectionCallback callback;
	
	/**
	 * Shared by the change and confirm listeners: the first writes it, the second reads it.
	 */
	protected String selectedType;
		  public YearMakeTypeDialog(final Context context, final SelectionCallback callback) {
		    this.context = context;
		    this.callback = callback;
		  }

		  public final YearMakeTypeDialog show() {
		    if (dialog == null) {
		      View inflate = LayoutInflater.from(context).inflate(R.layout.dialog_choose_yearmaketype, null);
		      
		      Button sure = (Button) inflate.findViewById(R.id.typepicker_sure);
		     TextView text = (TextView) inflate.findViewById(R.id.typepicker_text);
		     
		     YearMakeTypePicker typePicker =  (YearMakeTypePicker) inflate.findViewById(R.id.typepicker);
		     // Plain description until the first change call adds the chosen label.
		     text.setText(context.getResources().getString(R.string.yearmake_type_choose_desc));
		     dialog = DialogHelper.createBottomDialog(context, inflate);
		     // The listener is attached before fireValueChanged so the picker's preselected middle
		     // entry is recorded at once and confirm works without any scrolling.
		     typePicker.setOnYearMakeTypeChangedListener(new YearMakeTypeChangeListener(this,text));
		     typePicker.fireValueChanged();
		     sure.setOnClickListener(new YearMakeTypeConfirmListener(this,typePicker));
		    }
		    
		    dialog.show();
		    
		    return this;
		  }

}
