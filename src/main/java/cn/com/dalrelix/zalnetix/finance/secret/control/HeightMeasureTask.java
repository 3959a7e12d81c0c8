/*
 * A Runnable posted by ExpandHeightHelper.expand. It records the view's measured height after the
 * relayout and marks the helper expanded, holding the helper's lock so that getHeightDifference
 * sees both changes together.
 */
package cn.com.dalrelix.zalnetix.finance.secret.control;

final class HeightMeasureTask
        implements Runnable
{
	final ExpandHeightHelper helper;

    HeightMeasureTask(ExpandHeightHelper expandheighthelper)
    {
    	helper = expandheighthelper;
    }

    public final void run()
    {
        synchronized( helper )
        {
        	helper.expandedHeight = helper.view.getMeasuredHeight();
            helper.expanded = true;
        }
    }
}
