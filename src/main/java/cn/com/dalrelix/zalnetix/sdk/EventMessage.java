/*
 * Marker type for events delivered to RootFragmentActivity.onEventMainThread.
 */
package cn.com.dalrelix.zalnetix.sdk;

public interface EventMessage {

}
