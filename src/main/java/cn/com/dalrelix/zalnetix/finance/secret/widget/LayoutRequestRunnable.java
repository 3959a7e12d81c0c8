/*
 * Wraps requestLayout on the list view so a layout pass can be asked for from a posted or delayed
 * task.
 */
package cn.com.dalrelix.zalnetix.finance.secret.widget;

final class LayoutRequestRunnable implements Runnable {
    final HorizontalListView listView;
    LayoutRequestRunnable(HorizontalListView listView){
        this.listView = listView;
    }

    @Override
    public void run() {
        listView.requestLayout();
    }
}
