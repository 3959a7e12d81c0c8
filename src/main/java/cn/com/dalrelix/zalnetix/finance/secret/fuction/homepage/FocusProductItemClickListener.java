/*
 * Item click listener for the followed-products list that reads the tapped entry's product type
 * and id from the fragment's infos and hands them to openProductDetail, which chooses a fund or
 * bank request.
 */
package cn.com.dalrelix.zalnetix.finance.secret.fuction.homepage;

import android.view.View;
import android.widget.AdapterView;

final class FocusProductItemClickListener implements AdapterView.OnItemClickListener
{
	final MyFocusProductsFragment f_;

	FocusProductItemClickListener(MyFocusProductsFragment myFocusProductsFragment)
	{
		this.f_ = myFocusProductsFragment;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id)
	{
		// Open Product Detail
		f_.openProductDetail(f_.infos.get(position).getProductType(), f_.infos.get(position).getProductId());
	}
}
