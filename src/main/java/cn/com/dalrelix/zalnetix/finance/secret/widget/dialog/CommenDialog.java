/*
 * Shows a one-line input dialog that checks the entered text and returns it through a Handler. The
 * caller supplies the handler, a message code, a hint and a mode through the six-argument
 * constructor, which is the one that fills the fields onClick reads. onCreate wires the buttons
 * and the input. A confirm click first applies the empty-field check and then a check that depends
 * on the mode. If these pass, it posts a Message whose obj is the trimmed text and whose what is
 * the supplied code.
 */
package cn.com.dalrelix.zalnetix.finance.secret.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.method.DigitsKeyListener;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import cn.com.dalrelix.zalnetix.finance.secret.entity.VerifyModel;
import cn.com.dalrelix.zalnetix.finance.secret.util.VerifyUtils;
import cn.com.dalrelix.zalnetix.sdk.R;

import java.util.ArrayList;
import java.util.List;

public class CommenDialog extends Dialog  implements View.OnClickListener{
	private Context context;
	private Handler handler;
	/**
	 * Copied into Message.what so the receiving handler can tell which request this answer belongs
	 * to.
	 */
	private int what;
	private String hint;
	/**
	 * Chooses the extra check: 0 none, 1 ID card, 2 email, 3 none but number-only input.
	 */
	private int mode;
    private TextView textView = null;
    private EditText editText = null;
    private Button sureButton = null;
    private Button cancelButton = null;

    public CommenDialog(Context context) {
        super(context);
    }

    public CommenDialog(Context context, int theme, Handler handler, int what, String hint, int mode){
        super(context, theme);
        this.context = context;
        this.handler = handler;
        this.what = what;
        this.hint = hint;
        this.mode = mode;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Back or a tap outside closes the dialog without posting any message.
        setCancelable(true);
        setCanceledOnTouchOutside(true);

        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.dialog_choose_common);

        textView = (TextView)findViewById(R.id.commen_dialog_text);
        editText = (EditText)findViewById(R.id.commen_dialog_edit);
        sureButton = (Button)findViewById(R.id.commen_dialog_btn_sure);
        cancelButton = (Button)findViewById(R.id.commen_dialog_btn_cacle);

        sureButton.setOnClickListener(this);
        cancelButton.setOnClickListener(this);
        if(mode == 3){
            // DigitsKeyListener(false, true) allows digits and a decimal point but no sign, so
            // 12.5 can be typed but -3 cannot.
            editText.setKeyListener(new DigitsKeyListener(false, true));
        }
        editText.setHint(hint);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.commen_dialog_btn_sure) {
            // The keyboard is toggled before validation, so its state changes even when the input
            // is rejected and the dialog stays open.
            InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
            //隐藏软键盘
            imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);

            // The trimmed text becomes msg.obj; the checks below are given the EditText itself
            // rather than this string.
            String result = editText.getText().toString().trim();
            List<VerifyModel> models = new ArrayList<>();
            // The hint is passed with the field to the empty check that every mode goes through.
            models.add(new VerifyModel(editText,hint,VerifyModel.VerifyType.Null));
            // If this check fails, nothing is posted and the dialog stays open.
            if(VerifyUtils.verifyAll(context, models)){
                // Built once and sent by whichever mode branch accepts the input.
                Message msg = new Message();
                msg.obj = result;
                msg.what = what;

                // A mode outside 0 to 3 passes the first check but matches no case, so nothing is
                // sent and the dialog stays open.
                switch (mode){
                    case 0:
                        handler.sendMessage(msg);
                        dismiss();
                        break;
                    // Email mode runs a second check with its own prompt string, and sends and
                    // dismisses only when that check passes.
                    case 2:
                        List<VerifyModel> list = new ArrayList<>();
                        list.add(new VerifyModel(editText, context.getResources().getString(R.string.dialog_please_input_info_email), VerifyModel.VerifyType.EMail));
                        if(VerifyUtils.verifyAll(context, list)){
                            handler.sendMessage(msg);
                            dismiss();
                        }
                        break;
                    // ID card mode works the same way, using the ID card prompt.
                    case 1:
                        List<VerifyModel> list2 = new ArrayList<>();
                        list2.add(new VerifyModel(editText, context.getResources().getString(R.string.dialog_please_input_info_idcare),VerifyModel.VerifyType.IDCard));
                        if(VerifyUtils.verifyAll(context,list2)){
                            handler.sendMessage(msg);
                            dismiss();
                        }
                        break;

                    // Number mode relies on the key listener set in onCreate and posts without a
                    // further check.
                    case 3:
                        handler.sendMessage(msg);
                        dismiss();
                        break;
                }

            }

        }else if(id == R.id.commen_dialog_btn_cacle){
            // Cancel closes the dialog without posting, so the handler gets nothing for this code.
            dismiss();
        }
    }
}
