/*
 * Asks whether the user wants to apply to become the dedicated planner of a client whose phone
 * number already exists. show() builds the dialog once from the shared two-button layout, fills
 * the annotated views by id and caches the dialog, so later calls only show it again. The left
 * button reports false and the right button reports true to the SelectionCallback, and each closes
 * the dialog. A touch outside closes it with no callback.
 */
package cn.com.dalrelix.zalnetix.group.finance.secret.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup.LayoutParams;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.TextView;

import cn.com.dalrelix.zalnetix.finance.secret.widget.dialog.SelectionCallback;
import cn.com.dalrelix.zalnetix.sdk.R;
import cn.com.dalrelix.zalnetix.sdk.inject.ViewInject;
import cn.com.dalrelix.zalnetix.sdk.inject.ViewInjector;

/**
 * 类ClientExistDialog.java的实现描述：客户手机号已存在提示
 * 
 */
public final class ClientExistDialog implements OnClickListener {

    protected Context context;

    protected SelectionCallback listener;

    public ClientExistDialog(Context context, SelectionCallback listener) {
        super();
        this.context = context;
        this.listener = listener;
    }

    @ViewInject(fieldName = "fragment_title")
    TextView titleView;

    @ViewInject(fieldName = "fragment_content")
    TextView contentView;

    @ViewInject(fieldName = "fragment_button_left_layout")
    FrameLayout leftButtonLayout;

    @ViewInject(fieldName = "fragment_button_left")
    TextView leftButton;

    @ViewInject(fieldName = "fragment_button_right_layout")
    FrameLayout rightButtonLayout;

    @ViewInject(fieldName = "fragment_button_right")
    TextView rightButton;

    Dialog dialog;

    /**
     * Clicks are matched on the button layout ids rather than the inner TextViews, because the
     * listener is set on the layouts.
     */
    @Override
    public final void onClick(View v) {
        if (v.getId() == R.id.fragment_button_left_layout) {
            if (listener != null) {
                listener.onConfirm(false);
            }
            dismiss();
        } else if (v.getId() == R.id.fragment_button_right_layout) {
            if (listener != null) {
                listener.onConfirm(true);
            }
            dismiss();
        }
    }

    @SuppressWarnings("deprecation")
    public final ClientExistDialog show() {
        // The dialog is built only on the first show(); later calls reuse the same views and
        // listeners.
        if (dialog == null) {
            View v = LayoutInflater.from(context).inflate(R.layout.fragment_delete_selection, null);
            // 遍历视图注解
            ViewInjector.getInstance().injectWithClass(this, v, R.id.class);
            // 设置切换按钮事件
            leftButtonLayout.setOnClickListener(this);
            rightButtonLayout.setOnClickListener(this);

            titleView.setText("系统通知");
            contentView.setText("您好，您创建的客户的手机号已经存在，是否需要申请成为他/她的专属理财师？");
            leftButton.setText("取消");
            rightButton.setText("确定");

            // A local variable named dialog hides the field until it is stored at the end of this
            // block.
            Dialog dialog = new Dialog(context, R.style.showDialogStyle);
            dialog.setContentView(v, new LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.WRAP_CONTENT));
            Window window = dialog.getWindow();
            window.setWindowAnimations(R.style.showDialogAnimation); // 添加动画

            // 设置额外属性
            window.setGravity(Gravity.CENTER_VERTICAL);// 设置对话框位置
            // A touch outside cancels the dialog without reaching onClick, so the listener gets no
            // answer.
            dialog.setCanceledOnTouchOutside(true);// 设置窗口外可触摸

            this.dialog = dialog;
        }
        dialog.show();
        return this;
    }

    /**
     * This does nothing if show() was never called.
     */
    private ClientExistDialog dismiss() {
        if (dialog != null) {
            dialog.dismiss();
        }
        return this;
    }
}
