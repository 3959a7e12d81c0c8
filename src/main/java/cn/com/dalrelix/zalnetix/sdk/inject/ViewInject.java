/*
 * Tags a field for ViewInjector to fill with a view, found by viewId or, when viewId is -1, by a
 * static int field named fieldName; click wires the object as listener.
 */
package cn.com.dalrelix.zalnetix.sdk.inject;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.FIELD)
@Retention(RetentionPolicy.RUNTIME)
public @interface ViewInject {
    int viewId() default -1;
    String fieldName() default "";
    boolean click() default false;
}
