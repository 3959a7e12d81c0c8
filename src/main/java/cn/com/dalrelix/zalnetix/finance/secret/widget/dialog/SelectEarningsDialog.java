/*
 * Shows a five-row, non-cyclic wheel of labels supplied by the caller, starting at the index taken
 * from initialValue. Changes on the wheel go to an EarningsSelectListener that is built with this
 * dialog. That listener can reach the package-private handler, items and position fields through
 * the dialog. The six-argument constructor is the one that supplies these values before onCreate
 * reads them.
 */
package cn.com.dalrelix.zalnetix.finance.secret.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.WindowManager;

import cn.com.dalrelix.zalnetix.finance.secret.widget.view.ArrayWheelAdapter;
import cn.com.dalrelix.zalnetix.finance.secret.widget.view.WheelView;
import cn.com.dalrelix.zalnetix.sdk.R;

public class SelectEarningsDialog extends  Dialog implements View.OnClickListener{

    private WheelView wheelView;
    private Context context;
    /**
     * The labels shown on the wheel. They are package-private so the change listener, which holds
     * this dialog, can read them.
     */
    String[] items ;

    int position;
    private double initialValue;

    /**
     * Package-private so the change listener, which holds this dialog, can reach the caller's
     * handler.
     */
    Handler handler;

    public SelectEarningsDialog(Context context) {
        super(context);
    }
    public SelectEarningsDialog(Context context, int theme, Handler handler, int position, String[] items, double initialValue){
        super(context, theme);
        this.context = context;
        this.handler = handler;
        this.position = position;
        this.items = items;
        this.initialValue = initialValue;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Back or a tap outside closes the dialog.
        setCancelable(true);
        setCanceledOnTouchOutside(true);
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.dialog_select_earnings);
        WindowManager wm = (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);
        int width = wm.getDefaultDisplay().getWidth();
        int height = wm.getDefaultDisplay().getHeight();

        wheelView = (WheelView) findViewById(R.id.wheelView);
        wheelView.setVisibleItems(5);
        wheelView.setCyclic(false);
        wheelView.setAdapter(new ArrayWheelAdapter<String>(items, 108));
        // The double is cut down to an index, so 3.9 selects index 3, the fourth label.
        wheelView.setCurrentItem((int)initialValue);

        wheelView.addChangingListener(new EarningsSelectListener(SelectEarningsDialog.this));
    }

    @Override
    public void onClick(View v) {
    }
}
