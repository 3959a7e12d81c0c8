/*
 * Posted after a collapsed measure; once layout has run, it records how much taller the whole view
 * is than its text view.
 */
package cn.com.dalrelix.zalnetix.sdk.widget.textview;

final class CollapsedOffsetTask implements Runnable {
	final ExpandableTextView owner;
	
	CollapsedOffsetTask(ExpandableTextView expandableTextView) {
		owner = expandableTextView;
	}
	
	@Override
	public final void run() {
		owner.collapsedOffset = owner.getHeight() - owner.contentView.getHeight();
	}
}
