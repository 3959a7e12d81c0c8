/*
 * Gson type token that captures the full generic type BeanLoginedRequest<CommonSender>.
 * Subclassing TypeToken keeps the type argument at runtime, which erasure would otherwise lose.
 */
package cn.com.dalrelix.zalnetix.group.finance.secret.fragment.fuctions;

import com.google.gson.reflect.TypeToken;

import cn.com.dalrelix.zalnetix.finance.secret.net.BeanLoginedRequest;
import cn.com.dalrelix.zalnetix.finance.secret.net.request.CommonSender;

final class LoginedRequestTypeToken extends
        TypeToken<BeanLoginedRequest<CommonSender>> {
    final QueryMobileCallback owner;

    LoginedRequestTypeToken(QueryMobileCallback owner) {
        this.owner = owner;
    }
}
