/*
 * Marks a field that ViewInjector.hideViews leaves visible; it is kept at runtime so reflection
 * can see it.
 */
package cn.com.dalrelix.zalnetix.sdk.inject;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.FIELD)
@Retention(RetentionPolicy.RUNTIME)
public @interface KeepVisible {

}
