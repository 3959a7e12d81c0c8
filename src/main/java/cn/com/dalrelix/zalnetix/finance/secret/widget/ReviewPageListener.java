package cn.com.dalrelix.zalnetix.finance.secret.widget;

/**
 * Declares no methods, so implementing it adds no behaviour.
 */
public interface ReviewPageListener {
}
