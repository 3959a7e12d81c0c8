/*
 * Checks form fields against rules and shows the field's tip as a toast for the first one that
 * fails. verifyAll walks the models in order, reads each view's text and passes it with the
 * model's type to verifyValue, stopping at the first failure. showTip shows the tip, and its false
 * return becomes that check's result.
 */
package cn.com.dalrelix.zalnetix.finance.secret.util;

import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import cn.com.dalrelix.zalnetix.finance.secret.entity.VerifyModel;
import cn.com.dalrelix.zalnetix.finance.secret.entity.VerifyModel.VerifyType;
import cn.com.dalrelix.zalnetix.sdk.widget.textview.UnderlineTextView;
import cn.com.dalrelix.zalnetix.sdk.widget.textview.autofit.AutofitTextView;
import cn.com.dalrelix.zalnetix.sdk.widget.toast.ToastHelper;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 验证工具类
 */
public final class VerifyUtils {

    /**
     * 验证所有的字段 
     * @param context 上下文
     * @param models 需要验证的model
     * @return 是否验证通过
     */
    public static boolean verifyAll(Context context, List<VerifyModel> models) {
        boolean isFlag = true;

        // Stops at the first failing model, so at most one tip is shown; an empty list returns
        // true.
        for(int i = 0; i < models.size(); i++) {
            VerifyModel model = models.get(i);
            if (model != null) {
                View view = model.view;
                String tips = model.tips;
                VerifyType type = model.type;
                // A null model, or one missing its view, tips or type, fails without showing any
                // tip.
                if (view == null || tips == null || type == null) {
                    isFlag = false;
                } else {
                    // Each subclass is checked before plain TextView, and all of them read getText
                    // the same way.
                    if (view instanceof AutofitTextView) {
                        AutofitTextView tv = (AutofitTextView)view;
                        isFlag = verifyValue(context, type, tv.getText() + "", tips);
                    } else if (view instanceof EditText) {
                        EditText tv = (EditText)view;
                        isFlag = verifyValue(context, type, tv.getText() + "", tips);
                    } else if (view instanceof UnderlineTextView) {
                        UnderlineTextView tv = (UnderlineTextView)view;
                        isFlag = verifyValue(context, type, tv.getText() + "", tips);
                    } else if (view instanceof TextView) {
                        TextView tv = (TextView)view;
                        isFlag = verifyValue(context, type, tv.getText() + "", tips);
                    } else {
                        // A view that is not a TextView fails without showing a tip.
                        isFlag = false;
                    }
                }
            } else {
                isFlag = false;
            }

            if (!isFlag) {
                break;
            }
        }

        return isFlag;
    }

    /**
     * 验证某一个字段是否符合要求
     * @param context 上下文
     * @param type 要验证的类型
     * @param text 验证的值
     * @param tips 验证的提示
     * @return 是否验证成功
     */
    private static boolean verifyValue(Context context, VerifyType type, String text, String tips) {
        boolean isSuccess = true;

        text = text + "";

        switch (type) {
        // Null rejects only the empty string; whitespace passes.
        case Null:
            if ("".equals(text)) {
                isSuccess = showTip(context, tips);
            }
            break;
        // Needs exactly 11 digits: a prefix of 13x, 145, 15 followed by any digit but 4, 17
        // followed by 0, 6, 7 or 8, or 18x, then 8 more digits; a number starting 154 fails.
        case Mobile:
            Pattern cellPhone = Pattern
                    .compile("^((13[0-9])|(145)|(15[^4,\\D])|(17[^1^2^3^4^5^9,\\D])|(18[0-9]))\\d{8}");
            Matcher matcherPhone = cellPhone.matcher(text);
            boolean result = matcherPhone.matches();
            if (!result) {
                isSuccess = showTip(context, tips);
            }
            break;
        case Phone:
            // Text longer than 9 characters must use the area-code form of 0, a nonzero digit, one
            // or two more digits, a hyphen, then 5 to 10 digits; a 10-digit string with no hyphen
            // therefore fails. Shorter text must be 6 to 9 digits that do not start with 0.
            Pattern fixPhone = Pattern.compile("^[0][1-9][0-9]{1,2}-[0-9]{5,10}$"); //验证带区号的  
            Pattern fixPhone2 =  Pattern.compile("^[1-9]{1}[0-9]{5,8}$");  //验证没有区号的  
            boolean result1 = false;
            if (text.length() > 9 ){
                Matcher matcherPhone2 = fixPhone.matcher(text);
                result1 = matcherPhone2.matches();
            } else {
                Matcher matcherPhone3 = fixPhone2.matcher(text);
                result1 = matcherPhone3.matches();
            }

            if (!result1) {
                isSuccess = showTip(context, tips);
            }
            break;
        case EMail:
            // The whole text must match: word characters optionally joined by -, + or ., then @,
            // then a domain containing at least one dot.
            Pattern emailer = Pattern.compile("\\w+([-+.]\\w+)*@\\w+([-.]\\w+)*\\.\\w+([-.]\\w+)*");
            Matcher emailerMatcher = emailer.matcher(text);
            boolean result2 = emailerMatcher.matches();
            if (!result2) {
                isSuccess = showTip(context, tips);
            }
            break;
        case IDCard:
            // Accepts 15 or 18 characters that are all digits except the last, which may be a
            // digit or a letter.
            Pattern idCard = Pattern.compile("(\\d{14}[0-9a-zA-Z])|(\\d{17}[0-9a-zA-Z])");
            Matcher idCardMatcher = idCard.matcher(text);
            boolean result3 = idCardMatcher.matches();
            if (!result3) {
                isSuccess = showTip(context, tips);
            }
            break;
        }

        // A type with no case here passes with isSuccess still true.
        return isSuccess;
    }

    /**
     * 显示tips内容
     * @param context 上下文
     * @param tips 提示文字
     * @return 始终为false
     */
    private static boolean showTip(Context context, String tips) {
        new ToastHelper(context, tips);
        ToastHelper.show();
        return false;
    }
}
