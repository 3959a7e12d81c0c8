/*
 * Runnable that starts an automatic refresh of the given fragment's rotate_header_list_view_frame
 * whenever it is run, for example when posted to a view.
 */
package cn.com.dalrelix.zalnetix.finance.secret.fuction.financing;

final class HeaderRefreshRunnable implements Runnable
{
    final FuctionColloctProductsFragment fragment;

    HeaderRefreshRunnable(FuctionColloctProductsFragment fuctioncolloctproductsfragment)
    {
        fragment = fuctioncolloctproductsfragment;
    }

    public final void run()
    {
        fragment.rotate_header_list_view_frame.autoRefresh();
    }
}
