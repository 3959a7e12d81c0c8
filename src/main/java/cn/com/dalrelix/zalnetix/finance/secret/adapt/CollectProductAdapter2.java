/*
 * Backs a ListView of collected products, which may be funds (MF) or bank products (BP). getView
 * fills each row with the name, the annual rate coloured by its sign, a caption that depends on
 * the type, and a delete button wired to CollectDeleteListener. For a logged-in user, onItemClick
 * sends a detail request for the tapped product; the reply goes to FundProductDetailCallback or
 * BankProductDetailCallback, which open the detail screen through this adapter's context. A user
 * who is not logged in is sent to LoginActivity instead.
 */
package cn.com.dalrelix.zalnetix.finance.secret.adapt;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.TextView;

import cn.com.dalrelix.zalnetix.finance.secret.FinanceSecretApplication;
import cn.com.dalrelix.zalnetix.finance.secret.entity.CollectProductInfoEntity;
import cn.com.dalrelix.zalnetix.finance.secret.entity.JoleControlModel;
import cn.com.dalrelix.zalnetix.finance.secret.entity.UserModel;
import cn.com.dalrelix.zalnetix.finance.secret.entity.helper.ProductType;
import cn.com.dalrelix.zalnetix.finance.secret.entity.net.receive.BankProductInfoNetRecevier;
import cn.com.dalrelix.zalnetix.finance.secret.entity.net.receive.ProductInfoNetRecevier;
import cn.com.dalrelix.zalnetix.finance.secret.fuction.login.LoginActivity;
import cn.com.dalrelix.zalnetix.finance.secret.net.BeanLoginedRequest;
import cn.com.dalrelix.zalnetix.finance.secret.net.request.CommonSender;
import cn.com.dalrelix.zalnetix.finance.secret.util.CommonHelper;
import cn.com.dalrelix.zalnetix.sdk.R;
import cn.com.dalrelix.zalnetix.sdk.RootApplication;

import java.util.List;

/**
 * 自定义适配器，为ListView提供
 */
public final class CollectProductAdapter2 extends BaseAdapter implements AdapterView.OnItemClickListener{

	/**
	 * Package-visible so CollectDeleteListener can remove rows. The caller's list reference is
	 * kept as is, so those removals show in the caller's list too.
	 */
	List<CollectProductInfoEntity> products;
	/**
	 * Also read by both detail callbacks to start activities.
	 */
	Context context;

	public CollectProductAdapter2(Context ctx, List<CollectProductInfoEntity> products) {
		context = ctx;
		this.products = products;
	}
	
	@Override
	public int getCount() {
		return products.size();
	}

	@Override
	public Object getItem(int item) {
		return products.get(item);
	}

	@Override
	public long getItemId(int id) {
		// The row position doubles as the id, which lets onItemClick index products with it.
		return id;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		// A recycled row is reused as is; only a new one is inflated, and with no parent.
		convertView = convertView != null ? convertView : LayoutInflater.from(
				context).inflate(R.layout.item_select_products, null);
		TextView title = (TextView) ViewHolder.findView(convertView,
				R.id.bank_product_title);
		TextView oneyear = (TextView) ViewHolder.findView(convertView,
				R.id.product_oneyeare_earningss);
		
		TextView stypeView = (TextView) ViewHolder.findView(convertView,
				R.id.item_product_oneyeare_earningss);
		
		Button delete = (Button) ViewHolder.findView(convertView,
				R.id.select_delete);
		
		
		title.setText(products.get(position).getProductName());
		
		// A null rate shows "- -" in text_ff700d. A rate below zero is coloured text_14ba1f, and
		// zero or above is coloured text_f53a15.
		if (products.get(position).getAnnualRate() != null) {
			if (products.get(position).getAnnualRate() < 0) {

				oneyear.setTextColor(context.getResources().getColor(
						R.color.text_14ba1f));
			} else {
				oneyear.setTextColor(context.getResources().getColor(
						R.color.text_f53a15));

			}

			CommonHelper.setTextSafe(
					oneyear,
					products.get(position).getAnnualRate() + "%");
		} else {
			oneyear.setText("- -");
			oneyear.setTextColor(context.getResources().getColor(
					R.color.text_ff700d));
		}
		// A new listener is set on each bind, so a recycled button deletes the row it currently
		// shows.
		delete.setOnClickListener(new CollectDeleteListener(this, position));
		
		CollectProductInfoEntity entity = products.get(position);
		String productType = entity.getProductType();
        // Only MF and BP set the caption; a null or any other type leaves stypeView as it is.
        if (productType != null) {
            // 转换类型
            ProductType tp = ProductType.getProductType(productType);
            switch (tp) {
                // 基金
                case MF:
                	stypeView.setText(context.getResources().getString(R.string.item_product_oneyeare_earningss));
                    break;
                // 银行产品
                case BP:
                	stypeView.setText(context.getResources().getString(R.string.fragment_fund_year_earnings));
                    break;

                default:
                    break;
            }
        }
		return convertView;

	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		// Login is checked first: a missing role control or an UNLOGIN role sends the user to
		// LoginActivity, and no request is made.
		if (FinanceSecretApplication.getInstance2().getJoleControl() != null
				&& FinanceSecretApplication.getInstance2().getJoleControl()
						.jole != JoleControlModel.Jole.UNLOGIN) {
			// An id of -1 is skipped. Any other id equals the position (see getItemId) and picks
			// the product.
			if (id != -1) {
				
				CollectProductInfoEntity entity = products.get(Long.valueOf(id).intValue());
				String productType = entity.getProductType();
				if (productType != null) {
				    // 转换类型
				    ProductType tp = ProductType.getProductType(productType);
				    switch (tp) {
				        // 基金
				        case MF:
				        	// Without a current user, no request is sent and the tap does nothing.
				        	UserModel userModel = FinanceSecretApplication.getInstance2().getJoleControl()
									.getCurrentUser();
							if (userModel != null) {
								Long uid = userModel.getId();
								String utp = CommonHelper.getRegisterTypeDescrible();
								// Fund requests carry fundId and bank requests carry bankId. Both
								// also carry userId, userType from the register type description,
								// and the signature MD5 as the request code.
								CommonSender sender = new CommonSender();
								sender.setParam("fundId", entity.getProductId());
								sender.setParam("userId", uid);
								sender.setParam("userType", utp);
								String code = RootApplication.getSignatureMd5();
								BeanLoginedRequest request = new BeanLoginedRequest(sender);
								request.code = code;
								// The reply arrives later in FundProductDetailCallback, which
								// opens the fund detail with index 1107.
								new ProductInfoNetRecevier().netGetFundDetailInfo(context, request, new FundProductDetailCallback(this));

								
							}
			                break;
			            // 银行产品
				        case BP:
				        	UserModel userModel2 = FinanceSecretApplication
									.getInstance2().getJoleControl()
									.getCurrentUser();
							if (userModel2 != null) {
								Long uid = userModel2.getId();
								String utp = CommonHelper.getRegisterTypeDescrible();
								CommonSender sender = new CommonSender();
								sender.setParam("bankId",
										entity.getProductId());
								sender.setParam("userId", uid);
								sender.setParam("userType",
										utp);
								String code = RootApplication
										.getSignatureMd5();
								BeanLoginedRequest request1 = new BeanLoginedRequest(
										sender);
								request1.code = code;
								// Bank replies go to BankProductDetailCallback, which opens the
								// bank detail with index 1108.
								new BankProductInfoNetRecevier()
										.netGetBankProductDetailInfo(context,
												request1, new BankProductDetailCallback(this));
							}
				            break;

				        default:
				            break;
				    }
				}
			}
		} else {
			context.startActivity(new Intent(context,
					LoginActivity.class));
		}
	}
	
}
