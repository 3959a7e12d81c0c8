/*
 * Turns NumberPicker value changes into AfterHourChangedListener calls carrying the Chinese and
 * English labels at the new index.
 */
package cn.com.dalrelix.zalnetix.finance.secret.widget.dialog;

import cn.com.dalrelix.zalnetix.sdk.widget.picker.NumberPicker;
import cn.com.dalrelix.zalnetix.sdk.widget.picker.OnValueChangedListener;

final class AfterHourPickerValueListener implements OnValueChangedListener
{
	final AfterHourPicker owner;
	
	AfterHourPickerValueListener(AfterHourPicker afterhourpicker)
    {
        this.owner = afterhourpicker;
    }

    @Override
    public final void onValueChanged(NumberPicker picker, int oldVal, int newVal)
    {
        // Only newVal is used, so a replay with equal old and new values still reports the entry.
        String nameCh = this.owner.namesCh[newVal];
        String nameEn = this.owner.namesEn[newVal];
        // Nothing is reported until a listener has been set.
        if(this.owner.changedListener!=null){
        	this.owner.changedListener.onAfterHourSelected(nameCh,nameEn);
        }
    }
}
