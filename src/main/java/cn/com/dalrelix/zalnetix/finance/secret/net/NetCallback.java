package cn.com.dalrelix.zalnetix.finance.secret.net;

/**
 * 网络回调，同 EmptyResponseListener：子类只覆盖需要的回调
 */
public class NetCallback extends EmptyResponseListener {
}
