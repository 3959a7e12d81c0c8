/*
 * Gson type token for a logged-in request wrapping a CommonSender. It is bound to the prediction
 * fragment that builds the request.
 */
package cn.com.dalrelix.zalnetix.finance.secret.fuction.financing;

import cn.com.dalrelix.zalnetix.finance.secret.net.BeanLoginedRequest;
import cn.com.dalrelix.zalnetix.finance.secret.net.request.CommonSender;

/**
 * Subclassing TypeToken keeps the full generic type available at runtime, so Gson can handle the
 * nested CommonSender payload.
 */
final class WealthPredictRequestType extends com.google.gson.reflect.TypeToken<BeanLoginedRequest<CommonSender>>
{
    final WealthPredictFragment fragment;

    WealthPredictRequestType(WealthPredictFragment fragment){
        this.fragment = fragment;
    }
}
