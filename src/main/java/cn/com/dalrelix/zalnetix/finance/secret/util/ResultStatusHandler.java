/*
 * Helpers for network replies: trim quotes from a string and URL-decode it, turn a ResultStatus
 * into a pass or fail answer with toasts, and build a request URI. handleResult returns true only
 * for a successful status whose HTTP status is Success. Every other path returns false and prints
 * a stack trace or shows a toast, and a login error also posts a LoginOutTimeRootEvent.
 */
package cn.com.dalrelix.zalnetix.finance.secret.util;

import android.content.Context;
import android.widget.Toast;

import cn.com.dalrelix.zalnetix.finance.secret.FinanceSecretApplication;
import cn.com.dalrelix.zalnetix.finance.secret.event.LoginOutTimeRootEvent;
import cn.com.dalrelix.zalnetix.finance.secret.net.ResultStatus;
import cn.com.dalrelix.zalnetix.finance.secret.net.ResultStatus.RHttpStatus;
import cn.com.dalrelix.zalnetix.sdk.R;

import com.zalnetix.sdk.log.core.Logger;

import java.io.UnsupportedEncodingException;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URLDecoder;

import org.apache.http.client.utils.URIUtils;

/**
 * 处理返回的各种状态HTTP码
 */
public class ResultStatusHandler {

    public static String urlDecode(String txt, String charset) throws UnsupportedEncodingException {
        // Only one leading and one trailing double quote are removed, so "a%20b" in quotes decodes
        // to a b; a null txt throws.
        if (txt.startsWith("\"")) {
            txt = txt.substring(1);
        }

        if (txt.endsWith("\"")) {
            txt = txt.substring(0, txt.length() - 1);
        }

        return URLDecoder.decode(txt, charset);
    }

    public static Boolean handleResult(Context context, ResultStatus status) {
        // Uses FALSE for isSilente, so failures show toasts.
        return handleResult(context, status, Boolean.FALSE);
    }

    public static Boolean handleResult(Context context, ResultStatus status, Boolean isSilente) {
        // A failed request shows the version check string even when isSilente is true.
        if (!status.success) {
            Toast.makeText(context, context.getResources().getString(R.string.official_version_check), 1).show();
            return false;
        }

        if (status.httpStatus == RHttpStatus.Success) {
            return true;
        }

        if (status.httpStatus == RHttpStatus.LoginedError) {
            if (!isSilente) {
                Toast.makeText(context, status.message + "", 1).show();
            }
            // The Exception is only built to print a stack trace with the message; it is never
            // thrown.
            new Exception(status.message + "").printStackTrace();

            FinanceSecretApplication.getInstance2();
            // The event carries this class's canonical name as its source.
            FinanceSecretApplication.postEvent(new LoginOutTimeRootEvent(ResultStatusHandler.class.getCanonicalName()));
        } else if (status.httpStatus == RHttpStatus.NotFinded) {
            if (!isSilente) {
                Toast.makeText(context, status.message + "", 1).show();
            }
            new Exception(status.message + "").printStackTrace();
        } else if(status.httpStatus == RHttpStatus.CustomerExit) {
            new Exception(status.message + "").printStackTrace();
        } else {
            // Other statuses show the status's own description rather than the server message.
            if (!isSilente) {
                Toast.makeText(context, status.httpStatus.getDescrible(), 1).show();
            }
            new Exception(status.httpStatus.getDescrible()).printStackTrace();
        }

        return false;
    }

    /**
     * 创建URI
     * @param scheme http/https/... etc
     * @param host 主体地址
     * @param port 端口
     * @param path 路径
     * @param query 查询字符串
     * @param fragment 片段(未使用)
     * @return URI对象
     */
    public static URI createUri(String scheme, String host, int port, String path, String query, String fragment) {
        // Returns null, after logging, when the parts do not form a valid URI.
        URI uri = null;

        try {
            uri = URIUtils.createURI(scheme, host, port, path, query, null);
        } catch (URISyntaxException e) {
            e.printStackTrace();
            Logger.getLogger(ResultStatusHandler.class).error(e.getMessage(), e);
        }

        return uri;
    }
}
