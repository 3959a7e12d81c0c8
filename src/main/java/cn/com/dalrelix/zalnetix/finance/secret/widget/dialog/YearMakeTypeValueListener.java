/*
 * Turns NumberPicker value changes into YearMakeTypeChangedListener calls carrying the label at
 * the new index.
 */
package cn.com.dalrelix.zalnetix.finance.secret.widget.dialog;

import cn.com.dalrelix.zalnetix.sdk.widget.picker.NumberPicker;
import cn.com.dalrelix.zalnetix.sdk.widget.picker.OnValueChangedListener;

final class YearMakeTypeValueListener implements OnValueChangedListener
{
	final YearMakeTypePicker owner;
	
	YearMakeTypeValueListener(YearMakeTypePicker picker)
    {
        this.owner = picker;
    }

    @Override
    public final void onValueChanged(NumberPicker picker, int oldVal, int newVal)
    {
        // Only newVal is used, so a replay with equal values still reports the label.
        String nameCh = this.owner.namesCh[newVal];
        // Nothing is reported until a listener has been set.
        if(this.owner.changedListener!=null){
        	this.owner.changedListener.onYearMakeTypeSelected(nameCh);
        }
    }
}
