/*
 * Reloads the fragment's data by calling loadAccountInfo and then loadProductList, in that order,
 * on whatever thread runs it.
 */
package cn.com.dalrelix.zalnetix.finance.secret.fuction.myinfo;

/**
 * 描述：线程加载task
 */
final class MyAccountInfoLoadTask implements Runnable {

    final MyAccoutInfoFragment fragment;

    MyAccountInfoLoadTask(MyAccoutInfoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        fragment.loadAccountInfo();
        fragment.loadProductList();
    }
}
