/*
 * Runnable that, when run, makes the product fragment reload its followed products through
 * loadAttentionProducts.
 */
package cn.com.dalrelix.zalnetix.finance.secret.fuction.homepage;

final class ProductRefreshTask implements Runnable
{
	final HomePageProductFragment f_;

	ProductRefreshTask(HomePageProductFragment homePageProductFragment)
	{
		this.f_ = homePageProductFragment;
	}

	@Override
	public void run()
	{
		f_.loadAttentionProducts();
	}
}
