/*
 * Lists a user's products with name, total value and year-to-date earnings, and on a click fetches
 * the product's details over the network. onItemClick maps the product type to fund (MF) or bank
 * product (BP) and builds a BeanLoginedRequest carrying the product id, user id and user type. It
 * hands the request to the matching receiver along with a ProductFundCallback or
 * ProductBankCallback, which opens the detail screen when data comes back.
 */
package cn.com.dalrelix.zalnetix.finance.secret.adapt;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.BaseAdapter;
import android.widget.TextView;

import cn.com.dalrelix.zalnetix.finance.secret.FinanceSecretApplication;
import cn.com.dalrelix.zalnetix.finance.secret.entity.ProductEaryEntity;
import cn.com.dalrelix.zalnetix.finance.secret.entity.UserModel;
import cn.com.dalrelix.zalnetix.finance.secret.entity.helper.ProductType;
import cn.com.dalrelix.zalnetix.finance.secret.entity.net.receive.BankProductInfoNetRecevier;
import cn.com.dalrelix.zalnetix.finance.secret.entity.net.receive.ProductInfoNetRecevier;
import cn.com.dalrelix.zalnetix.finance.secret.fuction.rate.FormatUtils;
import cn.com.dalrelix.zalnetix.finance.secret.util.CommonHelper;
import cn.com.dalrelix.zalnetix.finance.secret.net.BeanLoginedRequest;
import cn.com.dalrelix.zalnetix.finance.secret.net.request.CommonSender;
import cn.com.dalrelix.zalnetix.sdk.R;
import cn.com.dalrelix.zalnetix.sdk.RootApplication;

import java.util.List;

public final class ProductEarningsAdapter extends BaseAdapter implements OnItemClickListener {
private List<ProductEaryEntity> earnings;
	
	/**
	 * Package-private so that ProductFundCallback and ProductBankCallback can start the detail
	 * activity from it.
	 */
	Context context;
	

	public ProductEarningsAdapter(Context context, List<ProductEaryEntity> earnings) {
		super();
		this.context = context;
		this.earnings = earnings;
	}

	@Override
	public int getCount() {
		return earnings.size();
	}
	

	@Override
	public Object getItem(int position) {
		// Always returns null, so callers cannot get the entity through getItem; onItemClick reads
		// the list directly instead.
		return null;
	}
	

	@Override
	public long getItemId(int position) {
		return position;
	}
	
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View view=convertView;
		if(null==view){
			view=LayoutInflater.from(context).inflate(R.layout.item_my_accout,null);
		}
		TextView textTitle=ViewHolder.findView(view, R.id.text_title);
		TextView textProperty=ViewHolder.findView(view, R.id.text_all_property);
		TextView textEarying=ViewHolder.findView(view, R.id.all_earying);
		
		CommonHelper.setTextSafe(textTitle, earnings.get(position).getProductName());
		
		// Negative year-to-date earnings get one resource color, and zero or positive earnings get
		// the other.
		if (earnings.get(position).getYtdValue() < 0) {
			textEarying.setTextColor(context.getResources().getColor(R.color.text_14ba1f));
		} else {
			textEarying.setTextColor(context.getResources().getColor(R.color.text_f53a15));
		}
		
		CommonHelper.setTextSafe(textProperty, FormatUtils.formatMoney(earnings.get(position).getAllValue()));
		CommonHelper.setTextSafe(textEarying, FormatUtils.formatMoney(earnings.get(position).getYtdValue()));
		
		return view;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// Skips a click whose id is -1. Any id from this adapter equals a position, since
		// getItemId returns it, and serves as the index into earnings.
		if (id != -1) {
			ProductEaryEntity einfo = earnings.get((int)Long.valueOf(id).intValue());
			// A product without a type does nothing. Otherwise ProductType.getProductType maps the
			// raw type, and only MF and BP lead to a request.
			if (einfo.getProductType() != null) {
				ProductType  productType = ProductType.getProductType(einfo.getProductType());
				switch (productType) {
				case MF: {
					// Without a current user no request is sent and the click is dropped silently.
					UserModel userModel = FinanceSecretApplication.getInstance2().getJoleControl().getCurrentUser();
					if (userModel != null) {
						Long userId = userModel.getId();
						String usertype =CommonHelper.getRegisterTypeDescrible();
						CommonSender commonSender = new CommonSender();
						commonSender.setParam("fundId", einfo.getProductId());
						commonSender.setParam("userId",userId);
						commonSender.setParam("userType",usertype);
						// The value of RootApplication.getSignatureMd5() goes into the request's
						// code field, alongside the sender's params.
						String code = RootApplication.getSignatureMd5();
						BeanLoginedRequest<CommonSender> request = new BeanLoginedRequest<CommonSender>(commonSender);
						request.code = code;
						new ProductInfoNetRecevier().netGetFundDetailInfo(context, request, new ProductFundCallback(ProductEarningsAdapter.this));
					}
					break;
				}
				case BP: {
					UserModel userModel1 = FinanceSecretApplication.getInstance2().getJoleControl().getCurrentUser();
					if (userModel1 != null) {
						Long userId = userModel1.getId();
						String usertype =CommonHelper.getRegisterTypeDescrible();
						CommonSender commonSender = new CommonSender();
						// The bank branch sends the product id as bankId, where the fund branch
						// sends fundId; the user id and type are the same in both.
						commonSender.setParam("bankId", einfo.getProductId());
						commonSender.setParam("userId",userId);
						commonSender.setParam("userType",usertype);
						String code = RootApplication.getSignatureMd5();
						BeanLoginedRequest<CommonSender> request = new BeanLoginedRequest<CommonSender>(commonSender);
						request.code = code;
						new BankProductInfoNetRecevier().netGetBankProductDetailInfo(context,  request, new ProductBankCallback(ProductEarningsAdapter.this));
					}
					break;
				}
				default:
					break;
				}
			}
		}
	}
}
