/*
 * Binds fund products to rows that show a name, launch date, daily change, latest price and a
 * read-only research rating. A tap opens a fund detail screen for logged-in users. On first bind,
 * each row's daily-change view saves its default text colours in a keyed tag. A recycled row that
 * once showed a fall can then go back to the default colour. ViewHolder keeps its cache in the
 * row's plain tag, so this keyed tag on a child view does not clash with it. Taps with no login
 * control, or in the UNLOGIN state, go to the login screen instead.
 */
package cn.com.dalrelix.zalnetix.finance.secret.adapt;

import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.BaseAdapter;
import android.widget.RatingBar;
import android.widget.TextView;

import cn.com.dalrelix.zalnetix.finance.secret.FinanceSecretApplication;
import cn.com.dalrelix.zalnetix.finance.secret.activity.FuctionsFinanceSecretThirdControlActivity;
import cn.com.dalrelix.zalnetix.finance.secret.entity.JoleControlModel;
import cn.com.dalrelix.zalnetix.finance.secret.entity.ProductInfoEntity;
import cn.com.dalrelix.zalnetix.finance.secret.fuction.login.LoginActivity;
import cn.com.dalrelix.zalnetix.finance.secret.fuction.rate.FormatUtils;
import cn.com.dalrelix.zalnetix.finance.secret.util.CommonHelper;
import cn.com.dalrelix.zalnetix.sdk.R;

import java.util.List;

public final class FundProductAdapter extends BaseAdapter implements OnItemClickListener {
                        private Context context;
                        private List<ProductInfoEntity> products;
                        
                        /**
                         * The list is stored by reference and read on every count, bind and click.
                         */
                        public FundProductAdapter(Context context, List<ProductInfoEntity> products) {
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
                                        convertView = LayoutInflater.from(context).inflate(R.layout.item_nestproducts_fund, null);
                                }
                                TextView text_title = ViewHolder.findView(convertView, R.id.product_title);
                                TextView text_oneyeare_earnings = ViewHolder.findView(convertView,R.id.product_oneyeare_earnings);
                                TextView text_Yestday_earnings = ViewHolder.findView(convertView,R.id.product_yestday_earnings);
                                // Colours are saved only once per view, before this adapter
                                // changes them. The saved value is therefore the layout's own
                                // ColorStateList and never the colour used for negative values.
                                if (text_Yestday_earnings.getTag(R.id.product_yestday_earnings) == null) {
                                        text_Yestday_earnings.setTag(R.id.product_yestday_earnings, text_Yestday_earnings.getTextColors());
                                }
                                TextView text_netvalue = ViewHolder.findView(convertView, R.id.product_netvalue);
                                RatingBar ratingBar = ViewHolder.findView(convertView, R.id.fund_ratingBar);
                                // A null rating gives progress 0; otherwise its int value is used
                                // as progress.
                                ratingBar.setProgress(products.get(position).getResearchRatingImageUrl() == null ? 0 : products.get(position).getResearchRatingImageUrl().intValue());
				// Disabled so the stars only display the rating and cannot be changed by touch.
				ratingBar.setEnabled(false);
                                
                                CommonHelper.setTextSafe(text_title,products.get(position).getFundName());
                                // The launch date is shown in the view whose id names one-year
                                // earnings.
                                CommonHelper.setDateText(text_oneyeare_earnings,products.get(position).getLaunchDate());
                                // A negative change, for example -0.8, is coloured text_14ba1f.
                                // Zero or above restores the saved default colours.
                                if (products.get(position).getDayUpsAndDowns() < 0) {
                                	text_Yestday_earnings.setTextColor(context.getResources().getColor(R.color.text_14ba1f));
                                } else {
                                	text_Yestday_earnings.setTextColor((ColorStateList) text_Yestday_earnings.getTag(R.id.product_yestday_earnings));
                                }
                                // The change is formatted by FormatUtils.formatMoney and then
                                // given a "%" suffix.
                                CommonHelper.setTextSafe(text_Yestday_earnings,FormatUtils.formatMoney(products.get(position).getDayUpsAndDowns()) +"%");
                                CommonHelper.setTextSafe(text_netvalue,FormatUtils.formatPreciseAmount(products.get(position).getLatestPrice()));
                                
                                return convertView;
                        }

                        @Override
                        public void onItemClick(AdapterView<?> parent, View view,
                                        int position, long id) {
                                if(FinanceSecretApplication.getInstance2().getJoleControl() == null
            					|| FinanceSecretApplication.getInstance2().getJoleControl().jole == JoleControlModel.Jole.UNLOGIN){
            				context.startActivity(new Intent(context,LoginActivity.class));
            			}else{
            				// getItemId returns the position, so id indexes products; -1 (header
            				// or footer) opens nothing.
            				if (id != -1) {
            					Intent intent = new Intent(context, FuctionsFinanceSecretThirdControlActivity.class);
            					// The entity is taken straight from the list with no network
            					// fetch. It is sent with the same index and key that
            					// FundDetailCallback uses.
            					intent.putExtra("cn.com.dalrelix.zalnetix.person.finance.secret.FinanceSecretContranst.FRAGMENT_INDEX", 1107);
            					Bundle bundle = new Bundle();
            					bundle.putSerializable("Fund_Product_Info", products.get(Long.valueOf(id).intValue()));
            					intent.putExtras(bundle);
            					context.startActivity(intent);
            				}
            			}
                        }

        }
