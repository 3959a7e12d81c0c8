/*
 * Empty public interface; implementing it adds no methods to a class.
 */
package cn.com.dalrelix.zalnetix.sdk.widget.picker;

public interface PickerCallback {

}
