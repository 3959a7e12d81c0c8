/*
 * Fills annotated fields of an object with views found under a parent view, sets them enabled or
 * disabled, and can hide an object's views. Each inject method reflects over the object's declared
 * fields and passes each field carrying ViewInject to injectField. injectField takes the id from
 * viewId or from a static int field of a supplied class, assigns the found view, and sets the
 * object as click listener when asked. hideViews separately makes view-valued fields invisible,
 * except those marked KeepVisible.
 */
package cn.com.dalrelix.zalnetix.sdk.inject;

import android.util.Log;
import android.view.View;
import android.view.View.OnClickListener;

import java.lang.reflect.Field;

public final class ViewInjector
{

    private static ViewInjector instance;

    private ViewInjector()
    {
    }

    /**
     * Creates the single instance lazily on the first call.
     */
    public static ViewInjector getInstance()
    {
        if (instance == null)
        {
            instance = new ViewInjector();
        }
        return instance;
    }

    /**
     * 注入对象，传入的Boolean参数默认是False
     *
     * @param obj
     *            Activity、View、Viewholder
     */
    public final void inject(Object obj, View parent)
    {
        // Passing false means every found view is enabled.
        injectWithEnabled(obj, parent, false);
    }

    /**
     * 注入对象
     *
     * @param obj
     *            Activity、View、Viewholder
     */
    public final void injectWithClass(Object obj, View parent, Class<?> clazz)
    {
        // getDeclaredFields covers only fields declared by the object's own class, so fields
        // inherited from a superclass are not injected.
        Field[] fields = obj.getClass().getDeclaredFields();
        // Always false here, so views injected through this path are enabled.
        boolean viewEnabled = false;
        if (fields != null && fields.length > 0)
        {
            for (Field field : fields)
            {
                if (field.isAnnotationPresent(ViewInject.class))
                {
                    // Passing clazz lets fields whose viewId is -1 resolve their id by name from
                    // that class.
                    injectField(obj, parent, field, viewEnabled, clazz);
                }
            }
        }
    }

    /**
     * 注入对象
     *
     * @param obj
     *            Activity、View、Viewholder
     */
    public final void injectWithEnabled(Object obj, View parent, Boolean viewEnabled)
    {
        Field[] fields = obj.getClass().getDeclaredFields();
        if (fields != null && fields.length > 0)
        {
            for (Field field : fields)
            {
                if (field.isAnnotationPresent(ViewInject.class))
                {
                    // clazz is null, so fields that rely on fieldName are skipped and only viewId
                    // fields are filled.
                    injectField(obj, parent, field, viewEnabled, null);
                }
            }
        }
    }

    /**
     * An error on one field is logged under tag Inv with the field name and does not stop the
     * caller's loop over the remaining fields.
     */
    private void injectField(Object obj, View parent, Field field, Boolean viewEnabled, Class<?> clazz)
    {
        if (field.isAnnotationPresent(ViewInject.class))
        {
            ViewInject viewInject = field.getAnnotation(ViewInject.class);
            int viewId = viewInject.viewId();
            String fieldName = viewInject.fieldName();
            if (viewId != -1)
            {
                boolean clickEnabled = viewInject.click();
                try
                {
                    field.setAccessible(true);
                    View view = parent.findViewById(viewId);
                    // If no view has that id, the field keeps its current value and no listener is
                    // set.
                    if (view != null)
                    {
                        field.set(obj, view);
                        // viewEnabled true disables the view; false enables it.
                        if (viewEnabled)
                        {
                            view.setEnabled(false);
                        }
                        else
                        {
                            view.setEnabled(true);
                        }
                    }

                    // The listener is set only when click is true and the object itself implements
                    // OnClickListener; otherwise the click flag has no effect.
                    if (view != null && clickEnabled && obj instanceof OnClickListener)
                    {
                        view.setOnClickListener((OnClickListener)obj);
                    }

                }
                catch (Exception e)
                {
                    e.printStackTrace();
                    Log.e("Inv", field.getName());
                }
            }
            else if (!"".equals(fieldName) && fieldName != null && clazz != null)
            {
                // 通过字段名从传入的类中读取view的id
                boolean clickEnabled = viewInject.click();
                try
                {
                    Field viewIdField = clazz.getDeclaredField(fieldName);
                    viewIdField.setAccessible(true);
                    // getInt(null) reads the field as static, so fieldName must name a static int
                    // field of clazz; a missing or instance field throws and is logged below.
                    int viewIdValue = viewIdField.getInt(null);
                    field.setAccessible(true);
                    View view = parent.findViewById(viewIdValue);
                    if (view != null)
                    {
                        field.set(obj, view);
                        if (viewEnabled)
                        {
                            view.setEnabled(false);
                        }
                        else
                        {
                            view.setEnabled(true);
                        }
                    }
                    if (view != null && clickEnabled && obj instanceof OnClickListener)
                    {
                        view.setOnClickListener((OnClickListener)obj);
                    }
                }
                catch (Exception e)
                {
                    e.printStackTrace();
                    Log.e("Inv", field.getName());
                }
            }
        }
    }

    /**
     * Sets each View-valued declared field of obj to INVISIBLE, which keeps its layout space.
     * Fields marked KeepVisible are left alone, as are null and non-View fields. Reflection errors
     * are ignored.
     */
    public static <T> void hideViews(T obj)
    {
        Field[] fields = obj.getClass().getDeclaredFields();
        int len = fields.length;
        for (int i = 0; i < len; i++)
        {
            Field f = fields[i];
            // Access is opened before the KeepVisible check so that private fields can be read
            // below.
            f.setAccessible(true);

            if (f.isAnnotationPresent(KeepVisible.class))
            {
                continue;
            }
            try
            {
                Object o = f.get(obj);
                if (o instanceof View)
                {
                    ((View)o).setVisibility(View.INVISIBLE);
                }
            }
            catch (Exception e)
            {
            }
        }
    }
}
