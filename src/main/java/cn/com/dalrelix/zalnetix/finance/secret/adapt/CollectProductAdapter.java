/*
 * Shows the user's collected products, each with a name, an annual rate and a label that depends
 * on its type, and on tap fetches the full product record before a detail screen opens. The
 * product type string, mapped through ProductType, decides everything type-specific. MF rows get
 * the one-year earnings label and request fund details by fundId. BP rows get the
 * fragment_fund_year_earnings label and request bank product details by bankId. Both requests
 * carry the current user id, the register type description and the app signature MD5. They are
 * sent only for a logged-in state with a current user. Fund responses go to FundDetailCallback and
 * bank responses to BankProductDetailOpener, each built with this adapter.
 */
package cn.com.dalrelix.zalnetix.finance.secret.adapt;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.BaseAdapter;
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

@SuppressWarnings("rawtypes")
public final class CollectProductAdapter extends BaseAdapter implements OnItemClickListener {
                        
                        /**
                         * Package-private so that FundDetailCallback can start activities through
                         * this adapter's context.
                         */
                        Context context;
                        private List<CollectProductInfoEntity> products;
                        
                        /**
                         * The list is stored by reference; every count, bind and click reads it
                         * directly.
                         */
                        public CollectProductAdapter(Context context, List<CollectProductInfoEntity> products) {
                                super();
                                this.context = context;
                                this.products = products;
                        }
                        
                        @Override
                        public int getCount() {
                                return products.size();
                        }

                        @Override
                        public Object getItem(int position) {
                                return products.get(position);
                        }

                        @Override
                        public long getItemId(int position) {
                                return position;
                        }

                        @Override
                        public View getView(int position, View convertView, ViewGroup parent) {
                                if (convertView == null) {
                                        convertView = LayoutInflater.from(context).inflate(R.layout.item_collect_products, null);
                                }
                                TextView text_title = ViewHolder.findView(convertView, R.id.bank_product_title);
                                TextView text_oneyeare_earnings = ViewHolder.findView(convertView, R.id.product_oneyeare_earningss);
                                TextView text_yeare_earnings = ViewHolder.findView(convertView, R.id.item_product_oneyeare_earningss);
                                text_title.setText(products.get(position).getProductName());
                                // Every branch sets a colour, so a recycled row never keeps the
                                // previous row's colour. For example, -1.5 shows "-1.5%" in
                                // text_14ba1f and 2.0 shows "2.0%" in text_f53a15. A missing rate
                                // shows "- -" in text_ff700d.
                                if (products.get(position).getAnnualRate() != null) {
					if (products.get(position).getAnnualRate() < 0){
						text_oneyeare_earnings.setTextColor(context.getResources().getColor(R.color.text_14ba1f));
					}else{
						text_oneyeare_earnings.setTextColor(context.getResources().getColor(R.color.text_f53a15));
					}
                                	CommonHelper.setTextSafe(text_oneyeare_earnings,products.get(position).getAnnualRate() + "%");
				}else{
					text_oneyeare_earnings.setText("- -");
					text_oneyeare_earnings.setTextColor(context.getResources().getColor(R.color.text_ff700d));
				}
                                
                                CollectProductInfoEntity entity = products.get(position);
                                // Rows with a null type, or a type other than MF or BP, leave this
                                // label untouched. A recycled row therefore keeps whatever label
                                // it last showed.
                                if (entity.getProductType() != null) {
	                                ProductType productType = ProductType.getProductType(entity.getProductType());
	                            	switch (productType) {
	            					case MF:
	            						
	            						text_yeare_earnings.setText(context.getResources().getString(R.string.item_product_oneyeare_earningss));
	            						
	            						break;
	            					case BP:
	            						
	            						text_yeare_earnings.setText(context.getResources().getString((R.string.fragment_fund_year_earnings)));
	            						
	            						break;
	
	            					default:
	            						break;
	            					}
                                }
                                return convertView;
                        }
                        
                        @Override
        				public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        	// Without a login control object, or with the UNLOGIN state, the tap
                        	// opens the login screen and no detail request is made.
                        	if(FinanceSecretApplication.getInstance2().getJoleControl() == null
                        			|| FinanceSecretApplication.getInstance2().getJoleControl().jole == JoleControlModel.Jole.UNLOGIN){
                        		
                        		context.startActivity(new Intent(context,LoginActivity.class));
                        		
                        	}else{
                        		
                        		// getItemId returns the position, so id indexes products; -1
                        		// (header or footer) does nothing.
                        		if (id != -1) {
                        			CollectProductInfoEntity entity = products.get(Long.valueOf(id).intValue());
        	                                if (entity.getProductType() != null) {
        		                                ProductType productType = ProductType.getProductType(entity.getProductType());
        		                            	switch (productType) {
        		            					case MF:
        		            						
        		            						
        		            						// If no current user is available, the MF tap sends
        		            						// nothing.
        		            						UserModel	user = FinanceSecretApplication.getInstance2().getJoleControl().getCurrentUser();
        		            							if(user != null){
        		            						
        		            						Long userId = user.getId();
        		            						String userType = CommonHelper.getRegisterTypeDescrible();

        		        				
        		        				// The product id goes out as fundId here and as bankId in
        		        				// the BP branch; the user id and type parameters are the
        		        				// same in both.
        		        				CommonSender sender = new CommonSender();
        		        				sender.setParam("fundId", entity.getProductId());
        		        				sender.setParam("userId", userId);
        		        				sender.setParam("userType", userType);
        		        				// The app signature MD5 is set on the request's code field
        		        				// before sending.
        		        				String value = RootApplication.getSignatureMd5();
        		        				BeanLoginedRequest req = new BeanLoginedRequest(sender);
        		        				req.code = value;
        		        				
        		        				@SuppressWarnings("unchecked")
        						ProductInfoNetRecevier recevier = new ProductInfoNetRecevier();
        		        				// The response goes to FundDetailCallback, which opens the
        		        				// fund screen only when the response carries a record.
        		        				recevier.netGetFundDetailInfo(context,
        		        						req,
        		        						new FundDetailCallback(this));
        		            								

        	                                		}
        		            						
        		            						break;
        		            					case BP:
        		            						// Mirrors the MF branch with the bank product
        		            						// request; again nothing is sent without a current
        		            						// user.
        		            						UserModel user2 = FinanceSecretApplication.getInstance2().getJoleControl().getCurrentUser();
        		            								if(user2 != null){
        		            						Long userId2 = user2.getId();
        		            						String userType2 = CommonHelper.getRegisterTypeDescrible();

        		            						
        		        				
        		            						CommonSender sender2 = new CommonSender();
        		            						sender2.setParam("bankId", entity.getProductId());
        		            						sender2.setParam("userId", userId2);
        		            						sender2.setParam("userType", userType2);
        		        				String value2 = RootApplication.getSignatureMd5();
        		        				BeanLoginedRequest req2 = new BeanLoginedRequest(sender2);
        		        				req2.code = value2;
        		        				
        		        				BankProductInfoNetRecevier recevier2 = new BankProductInfoNetRecevier();
        		        				// The bank product response goes to
        		        				// BankProductDetailOpener, built with this adapter.
        		        				recevier2.netGetBankProductDetailInfo(context,
        		        						req2,
        		        						new BankProductDetailOpener(this));
                                }
        		                 break;
        		                 
        		                 default:
        		                	 break;
        		            
                    					}
        	                     }
        		            }
	}
        		}
        }
