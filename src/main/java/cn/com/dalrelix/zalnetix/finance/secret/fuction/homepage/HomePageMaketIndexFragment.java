/*
 * Shows two market index entries on the home page, each with a name, a price date, a formatted
 * price and a percent change, and opens a detail screen when one is tapped. onViewCreated injects
 * the views and wires both cards to onClick. It then calls netGetDifClientInfoInCache and
 * requestMarketIndex, giving each this fragment as the listener. Responses tagged 701 reach
 * onResponse, which keeps the list in datas for onClick and fills the cards. An
 * UpdateHomePagerRootEvent schedules a MarketIndexRefreshTask for logged-in users.
 */
package cn.com.dalrelix.zalnetix.finance.secret.fuction.homepage;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.com.dalrelix.zalnetix.finance.secret.FinanceSecretApplication;
import cn.com.dalrelix.zalnetix.finance.secret.FinanceSecretFragment;
import cn.com.dalrelix.zalnetix.finance.secret.activity.FuctionsFinanceSecretTopControlActivity;
import cn.com.dalrelix.zalnetix.finance.secret.entity.JoleControlModel;
import cn.com.dalrelix.zalnetix.finance.secret.entity.MakitIndexEntity;
import cn.com.dalrelix.zalnetix.finance.secret.entity.event.UpdateHomePagerRootEvent;
import cn.com.dalrelix.zalnetix.finance.secret.entity.net.receive.MakitIndexRecevier;
import cn.com.dalrelix.zalnetix.finance.secret.fuction.rate.FormatUtils;
import cn.com.dalrelix.zalnetix.finance.secret.net.BeanRequest;
import cn.com.dalrelix.zalnetix.finance.secret.net.request.CommonSender;
import cn.com.dalrelix.zalnetix.finance.secret.util.CommonHelper;
import cn.com.dalrelix.zalnetix.sdk.EventMessage;
import cn.com.dalrelix.zalnetix.sdk.R;
import cn.com.dalrelix.zalnetix.sdk.RootApplication;
import cn.com.dalrelix.zalnetix.sdk.inject.ViewInject;
import cn.com.dalrelix.zalnetix.sdk.inject.ViewInjector;

import java.util.List;

public class HomePageMaketIndexFragment extends FinanceSecretFragment implements
        View.OnClickListener {

    /**
     * Card for entry 0 of datas. The four TextViews below it show that entry's name, date, price
     * and change; layout_two and its views do the same for entry 1.
     */
    @ViewInject(fieldName = "layout_one")
    RelativeLayout layout_one;

    @ViewInject(fieldName = "text_one_title")
    TextView text_one_title;

    @ViewInject(fieldName = "text_one_tiem")
    TextView text_one_tiem;

    @ViewInject(fieldName = "text_one_earing")
    TextView text_one_earing;

    @ViewInject(fieldName = "text_one_number")
    TextView text_one_number;

    @ViewInject(fieldName = "layout_two")
    RelativeLayout layout_two;

    @ViewInject(fieldName = "text_two_title")
    TextView text_two_title;

    @ViewInject(fieldName = "text_two_time")
    TextView text_two_time;

    @ViewInject(fieldName = "text_two_earing")
    TextView text_two_earing;

    @ViewInject(fieldName = "text_two_number")
    TextView text_two_number;

    /**
     * Last non-null list delivered with tag 701, or null before the first one, which makes clicks
     * do nothing. It is stored even when it has fewer than two entries, so with a single entry
     * layout_one opens it although the cards stay unfilled.
     */
    List<MakitIndexEntity> datas;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.layout_homepage_markit_index, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The @ViewInject fields are used only after this call, so the listener setup must stay
        // below it.
        ViewInjector.getInstance().injectWithClass(this, view, R.id.class);

        layout_one.setOnClickListener(this);
        layout_two.setOnClickListener(this);

        MakitIndexRecevier receiver = new MakitIndexRecevier();
        receiver.netGetDifClientInfoInCache(rootActivity, this);

        requestMarketIndex();
    }

    @Override
    public void onEventMainThread(EventMessage event) {
        super.onEventMainThread(event);
        if (event!=null && event instanceof UpdateHomePagerRootEvent){
            // A null role or the UNLOGIN role falls into the empty branch and nothing happens. Any
            // other role posts a task that holds this fragment, on text_one_title, with a delay of
            // 900.
            if (FinanceSecretApplication.getInstance2().getJoleControl()==null
                    ||FinanceSecretApplication.getInstance2().getJoleControl().jole== JoleControlModel.Jole.UNLOGIN){

            }else {
                CommonHelper.postDelayedSafely(text_one_title, new MarketIndexRefreshTask(this), 900);
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Sends an empty CommonSender body with the app's signature MD5 as the request code, and the
     * answer comes back through onResponse. It is package-private, so other classes in this
     * package can also trigger a reload.
     */
    final void requestMarketIndex(){
        CommonHelper.getRegisterTypeDescrible();
        CommonSender msg  = new CommonSender();
        String signature = RootApplication.getSignatureMd5();

        BeanRequest request = new BeanRequest(msg);
        request.code = signature;

        MakitIndexRecevier receiver = new MakitIndexRecevier();
        receiver.netGetIndies(rootActivity, request, this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public <T> void onResponse(int tag, String desc, T obj) {
        super.onResponse(tag, desc, obj);

        // A null list returns early, so the previous datas and the card texts are kept.
        if (tag == 701 && obj instanceof MakitIndexRecevier) {
            MakitIndexRecevier receiver = (MakitIndexRecevier) obj;
            if (receiver.datas == null) {
                return;
            }
            datas = receiver.datas;

            List<MakitIndexEntity> entity = receiver.datas;

            int size = entity.size();

            // The cards are filled only when at least two entries arrive. With zero or one entry
            // the views keep their earlier text.
            if (size > 1) {
                CommonHelper.setTextSafe(text_one_title, entity.get(0).getName());
                CommonHelper.setDateText(text_one_tiem, entity.get(0).getLatestPriceDate());
                CommonHelper.setTextSafe(text_one_earing, FormatUtils.formatMoney(entity.get(0).getLatestPrice()));
                CommonHelper.setTextSafe(text_one_number, FormatUtils.formatMoney(entity.get(0).getPercentChange()) + "%");

                CommonHelper.setTextSafe(text_two_title, entity.get(1).getName());
                CommonHelper.setDateText(text_two_time, entity.get(1).getLatestPriceDate());
                CommonHelper.setTextSafe(text_two_earing, FormatUtils.formatMoney(entity.get(1).getLatestPrice()));
                CommonHelper.setTextSafe(text_two_number, FormatUtils.formatMoney(entity.get(1).getPercentChange()) + "%");


                // The colour follows the sign of the raw change. -0.5 picks text_14ba1f, while 0
                // or 1.2 picks text_e16363, so a zero change counts as non-negative.
                if (entity.get(0).getPercentChange()<0){
                    text_one_number.setTextColor(RootApplication.getInstance().getResources().getColor(R.color.text_14ba1f));
                }else {
                    text_one_number.setTextColor(RootApplication.getInstance().getResources().getColor(R.color.text_e16363));
                }

                if (entity.get(1).getPercentChange()<0){
                    text_two_number.setTextColor(RootApplication.getInstance().getResources().getColor(R.color.text_14ba1f));
                }else {
                    text_two_number.setTextColor(RootApplication.getInstance().getResources().getColor(R.color.text_e16363));
                }
            }
        }

    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.layout_one) {
            // Each card checks the list length for its own index. With one entry, layout_one opens
            // it and layout_two does nothing.
            if (datas != null && datas.size() > 0) {
                openIndexDetail(datas.get(0));
            }
        } else if (id == R.id.layout_two) {
            if (datas != null && datas.size() > 1) {
                openIndexDetail(datas.get(1));
            }
        }
    }

    /**
     * Opens FuctionsFinanceSecretTopControlActivity with 1122 under the FRAGMENT_INDEX key and the
     * entity under INDEXT_CODE. For putExtra to compile with it, the entity must be Serializable
     * or Parcelable.
     */
    private void openIndexDetail(MakitIndexEntity data) {
        Intent intent = new Intent(getActivity(),
                FuctionsFinanceSecretTopControlActivity.class);
        intent.putExtra("cn.com.dalrelix.zalnetix.person.finance.secret.FinanceSecretContranst.FRAGMENT_INDEX",
                1122);
        intent.putExtra("INDEXT_CODE", data);
        startActivity(intent);
    }

}
