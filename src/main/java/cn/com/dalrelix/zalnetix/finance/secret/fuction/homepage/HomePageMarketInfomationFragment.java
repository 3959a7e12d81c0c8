/*
 * Shows the first two market information articles on the home page, each with a title, content,
 * date and image, plus a "more" link to the full list. onViewCreated injects the views and wires
 * both article cards and layout_more to onClick. It then sends the list request and afterwards
 * calls netGetDifClientInfoInCache, passing this fragment as the listener both times. Responses
 * tagged 702 land in onResponse, which stores the list in datas for onClick and fills the cards.
 * An UpdateHomePagerRootEvent schedules a MarketInfomationRefreshTask for logged-in users.
 */
package cn.com.dalrelix.zalnetix.finance.secret.fuction.homepage;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.com.dalrelix.zalnetix.finance.secret.FinanceSecretApplication;
import cn.com.dalrelix.zalnetix.finance.secret.FinanceSecretFragment;
import cn.com.dalrelix.zalnetix.finance.secret.activity.FuctionsFinanceSecretSecondControlActivity;
import cn.com.dalrelix.zalnetix.finance.secret.activity.FuctionsFinanceSecretTopControlActivity;
import cn.com.dalrelix.zalnetix.finance.secret.entity.CurrentPlatformModel;
import cn.com.dalrelix.zalnetix.finance.secret.entity.JoleControlModel;
import cn.com.dalrelix.zalnetix.finance.secret.entity.MakitInfomationEntity;
import cn.com.dalrelix.zalnetix.finance.secret.entity.event.UpdateHomePagerRootEvent;
import cn.com.dalrelix.zalnetix.finance.secret.entity.net.receive.MakitInfomationRecevier;
import cn.com.dalrelix.zalnetix.finance.secret.fuction.rate.FormatUtils;
import cn.com.dalrelix.zalnetix.finance.secret.fuction.rate.ImageOptions;
import cn.com.dalrelix.zalnetix.finance.secret.net.BeanRequest;
import cn.com.dalrelix.zalnetix.finance.secret.net.request.CommonSender;
import cn.com.dalrelix.zalnetix.finance.secret.util.CommonHelper;
import cn.com.dalrelix.zalnetix.sdk.EventMessage;
import cn.com.dalrelix.zalnetix.sdk.R;
import cn.com.dalrelix.zalnetix.sdk.RootApplication;
import cn.com.dalrelix.zalnetix.sdk.inject.ViewInject;
import cn.com.dalrelix.zalnetix.sdk.inject.ViewInjector;
import cn.com.dalrelix.zalnetix.sdk.widget.imageview.RoundedImageView;

import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.List;

// 首页-市场资讯
public class HomePageMarketInfomationFragment extends FinanceSecretFragment implements
        View.OnClickListener {

    /**
     * Image, title, time and description for article 0; layout_infomation is the clickable card
     * that holds them.
     */
    @ViewInject(fieldName = "img_infomation")
    RoundedImageView img_infomation;

    @ViewInject(fieldName = "text_title")
    TextView text_title;

    @ViewInject(fieldName = "text_time")
    TextView text_time;

    @ViewInject(fieldName = "layout_more")
    LinearLayout layout_more;

    @ViewInject(fieldName = "layout_infomation")
    LinearLayout layout_infomation;

    @ViewInject(fieldName = "text_describle")
    TextView text_describle;

    /**
     * Separator that onResponse makes visible together with layout_infomation_two, and only on the
     * FinancialPlanner platform.
     */
    @ViewInject(fieldName = "view")
    View view;

    /**
     * Image, title, time and description for article 1; its card is layout_infomation_two.
     */
    @ViewInject(fieldName = "img_infomation_two")
    RoundedImageView img_infomation_two;

    @ViewInject(fieldName = "text_title_two")
    TextView text_title_two;

    @ViewInject(fieldName = "text_time_two")
    TextView text_time_two;

    @ViewInject(fieldName = "text_describle_two")
    TextView text_describle_two;

    @ViewInject(fieldName = "layout_infomation_two")
    LinearLayout layout_infomation_two;

    /**
     * Last non-null list delivered with tag 702, or null before the first one. It is kept even
     * when it has fewer than two items, so clicks can still open article 0 while the cards stay
     * unfilled.
     */
    List<MakitInfomationEntity> datas;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.layout_homepage_infomation, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The @ViewInject fields are used only after this call, so the listener setup must stay
        // below it.
        ViewInjector.getInstance().injectWithClass(this, view, R.id.class);

        layout_infomation.setOnClickListener(this);
        layout_more.setOnClickListener(this);
        layout_infomation_two.setOnClickListener(this);

        // The network request is sent before the cache lookup, which is the reverse of the order
        // in the index fragment.
        requestInfomationList();
        MakitInfomationRecevier receiver = new MakitInfomationRecevier();
        receiver.netGetDifClientInfoInCache(rootActivity, this);
    }

    @Override
    public void onEventMainThread(EventMessage event) {
        super.onEventMainThread(event);
        if (event!=null && event instanceof UpdateHomePagerRootEvent){
            // A null role or the UNLOGIN role falls into the empty branch and nothing happens. Any
            // other role posts a task that holds this fragment, on layout_infomation, with a delay
            // of 1100.
            if (FinanceSecretApplication.getInstance2().getJoleControl()==null
                    ||FinanceSecretApplication.getInstance2().getJoleControl().jole== JoleControlModel.Jole.UNLOGIN){

            }else {
                CommonHelper.postDelayedSafely(layout_infomation, new MarketInfomationRefreshTask(this), 1100);
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Asks for the list with accountNum 2 and startNum 0, signed with the app's signature MD5 as
     * the request code. It is package-private, so other classes in this package can reuse it for a
     * reload.
     */
    final void requestInfomationList() {
        CommonSender msg = new CommonSender();
        msg.put("accountNum", 2);
        msg.put("startNum", 0);
        String signature = RootApplication.getSignatureMd5();

        BeanRequest request = new BeanRequest(msg);
        request.code = signature;

        MakitInfomationRecevier receiver = new MakitInfomationRecevier();
        receiver.netGetCompanyArticleList(rootActivity, request, this);

    }

    @Override
    public <T> void onResponse(int tag, String desc, T obj) {
        super.onResponse(tag, desc, obj);

        // Only a 702 tag with a MakitInfomationRecevier payload is handled. A null list returns
        // early and leaves datas and the cards as they were.
        if (tag == 702
                && obj instanceof MakitInfomationRecevier) {
            MakitInfomationRecevier infoReceiver = (MakitInfomationRecevier) obj;
            if (null == infoReceiver.datas) {
                return;
            }

            datas = infoReceiver.datas;
            List<MakitInfomationEntity> one = infoReceiver.datas;
            int size = one.size();
            ImageLoader imageLoader = FinanceSecretApplication
                    .getInstance().getImageLoader();
            // Both cards are filled only when at least two items arrive; with zero or one item
            // nothing on screen changes.
            if (size > 1) {
                FormatUtils.setTextOrBlank(text_title, one.get(0).getTitle());
                FormatUtils.setTextOrBlank(text_describle, one.get(0).getContent());
                CommonHelper.setDateText(text_time, one.get(0).getCreateTime());
                // With an empty image URL the card shows the bundled fragment_makitinfo drawable
                // instead of loading one.
                if (FormatUtils.isNotEmpty(one.get(0).getImageUrl())) {
                    imageLoader.displayImage(one.get(0).getImageUrl().toString(),
                            img_infomation, ImageOptions.makitInfoOptions());
                } else {
                    img_infomation.setImageResource(R.drawable.fragment_makitinfo);
                }

                FormatUtils.setTextOrBlank(text_title_two, one.get(1).getTitle());
                FormatUtils.setTextOrBlank(text_describle_two, one.get(1).getContent());
                CommonHelper.setDateText(text_time_two, one.get(1).getCreateTime());
                if (FormatUtils.isNotEmpty(one.get(1).getImageUrl())) {
                    imageLoader.displayImage(one.get(1).getImageUrl().toString(),
                            img_infomation_two, ImageOptions.makitInfoOptions());
                } else {
                    img_infomation_two.setImageResource(R.drawable.fragment_makitinfo);
                }

                // The second card and its separator are made visible only on the FinancialPlanner
                // platform. On other platforms they keep the visibility the layout gives them.
                if (FinanceSecretApplication.getInstance2().getCurrentPlatform() == CurrentPlatformModel.FinancialPlanner) {
                    view.setVisibility(View.VISIBLE);
                    layout_infomation_two.setVisibility(View.VISIBLE);
                    // The image is hidden only when both the title and the content are empty. With
                    // only one of them empty, the image stays.
                    if (!FormatUtils.isNotEmpty(one.get(1).getTitle()) && !FormatUtils.isNotEmpty(one.get(1).getContent())){
                        img_infomation_two.setVisibility(View.GONE);
                    }
                }

                if (!FormatUtils.isNotEmpty(one.get(0).getTitle()) && !FormatUtils.isNotEmpty(one.get(0).getContent())){
                    img_infomation.setVisibility(View.GONE);
                }
            }
        }


    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Each article card checks the list length for its own index, so with one item only the
        // first card opens a detail screen.
        if (id == R.id.layout_infomation) {
            if(null!=datas && datas.size()>0) {
                openInfomationDetail(datas.get(0));
            }
        } else if (id == R.id.layout_more) {
            // "More" opens FuctionsFinanceSecretTopControlActivity with 1121 under the
            // FRAGMENT_INDEX key and passes no article.
            Intent intent = new Intent(getActivity(),
                    FuctionsFinanceSecretTopControlActivity.class);
            intent.putExtra("cn.com.dalrelix.zalnetix.person.finance.secret.FinanceSecretContranst.FRAGMENT_INDEX",
                    1121);
            startActivity(intent);
        } else if (id== R.id.layout_infomation_two){
            if(null!=datas && datas.size()>1) {
                openInfomationDetail(datas.get(1));
            }
        }
    }

    /**
     * Opens FuctionsFinanceSecretSecondControlActivity with 1120 under the FRAGMENT_INDEX key and
     * the article under "infomation". For putExtra to compile with it, the entity must be
     * Serializable or Parcelable.
     */
    private void openInfomationDetail(MakitInfomationEntity data){
        Intent intent = new Intent(getActivity(),
                FuctionsFinanceSecretSecondControlActivity.class);
        intent.putExtra("cn.com.dalrelix.zalnetix.person.finance.secret.FinanceSecretContranst.FRAGMENT_INDEX",
                1120);
        intent.putExtra("infomation", data);
        startActivity(intent);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
