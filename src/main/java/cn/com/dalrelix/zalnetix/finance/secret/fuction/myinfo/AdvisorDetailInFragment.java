/*
 * Shows one advisor's profile, taken from a PlanDetailInfoEntity passed in the fragment arguments,
 * and lets the user follow or unfollow the advisor, set them as exclusive, open the dialer or open
 * a text message to them. onViewCreated injects the views, wires every click to onClick and fills
 * the fields through setPlanAdviosrData. The follow and exclusive clicks send signed requests that
 * report back to this fragment's onResponse or onErrorResponse. The fields attation_type,
 * attation_number and exclusive_type hold the state those callbacks read and flip, and each
 * successful toggle posts a ChangeAdvisorInfoRootEvent through RootApplication. Phone and SMS
 * actions run only when hasSimCard passes and the advisor has a non-empty mobile number.
 */
package cn.com.dalrelix.zalnetix.finance.secret.fuction.myinfo;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.com.dalrelix.zalnetix.finance.secret.FinanceSecretApplication;
import cn.com.dalrelix.zalnetix.finance.secret.FinanceSecretFragment;
import cn.com.dalrelix.zalnetix.finance.secret.entity.CurrentPlatformModel;
import cn.com.dalrelix.zalnetix.finance.secret.entity.PlanDetailInfoEntity;
import cn.com.dalrelix.zalnetix.finance.secret.entity.UserModel;
import cn.com.dalrelix.zalnetix.finance.secret.entity.event.ChangeAdvisorInfoRootEvent;
import cn.com.dalrelix.zalnetix.finance.secret.entity.net.receive.AttationPlanRecevier;
import cn.com.dalrelix.zalnetix.finance.secret.entity.net.receive.SaveExclusivePlanRecevier;
import cn.com.dalrelix.zalnetix.finance.secret.fuction.rate.FormatUtils;
import cn.com.dalrelix.zalnetix.finance.secret.fuction.rate.ImageOptions;
import cn.com.dalrelix.zalnetix.finance.secret.net.BeanLoginedRequest;
import cn.com.dalrelix.zalnetix.finance.secret.net.request.CommonSender;
import cn.com.dalrelix.zalnetix.finance.secret.util.CommonHelper;
import cn.com.dalrelix.zalnetix.finance.secret.util.ResultStatusHandler;
import cn.com.dalrelix.zalnetix.sdk.R;
import cn.com.dalrelix.zalnetix.sdk.RootApplication;
import cn.com.dalrelix.zalnetix.sdk.inject.ViewInject;
import cn.com.dalrelix.zalnetix.sdk.inject.ViewInjector;
import cn.com.dalrelix.zalnetix.sdk.util.density.TelephonyInfo;
import cn.com.dalrelix.zalnetix.sdk.widget.imageview.RoundedImageView;

import com.android.volley.VolleyError;

public class AdvisorDetailInFragment extends FinanceSecretFragment implements View.OnClickListener {

    @ViewInject(fieldName = "title")
    TextView title;

    @ViewInject(fieldName = "profole_return")
    LinearLayout profole_return;
    @ViewInject(fieldName = "layout_call_phone")
    RelativeLayout layout_call_phone;
    @ViewInject(fieldName = "layout_call_sms")
    RelativeLayout layout_call_sms;

    @ViewInject(fieldName = "profile_ok")
    TextView profile_ok;
    @ViewInject(fieldName = "layout_attation")
    ImageView layout_attation;

    //基本信息
    @ViewInject(fieldName = "txt_contant_name")
    TextView txt_contant_name;
    @ViewInject(fieldName = "text_org")
    TextView text_org;
    @ViewInject(fieldName = "text_people")
    TextView text_people;
    @ViewInject(fieldName = "text_number")
    TextView text_number;
    @ViewInject(fieldName = "text_eare")
    TextView text_eare;
    @ViewInject(fieldName = "text_honor")
    TextView text_honor;
    @ViewInject(fieldName = "text_good")
    TextView text_good;
    @ViewInject(fieldName = "fund_ratingBar")
    RatingBar fund_ratingBar;

    @ViewInject(fieldName = "img_certificate")
    ImageView img_certificate;

    /**
     * Follow state: 1 when the current user follows this advisor, 0 when not. It is seeded from
     * the entity's isAttention flag and flipped by each successful response with method 803. Its
     * value at response time picks the toast and icon.
     */
    private int attation_type = 0;

    /**
     * Follower count shown in text_good. It is seeded from getAttentionCount and moved by one on
     * each successful toggle, so 12 becomes 13 after a follow succeeds and goes back to 12 after
     * an unfollow.
     */
    private int attation_number = 0;


    @ViewInject(fieldName = "img_tx")
    RoundedImageView img_tx;

    /**
     * Argument key under which the caller must store the PlanDetailInfoEntity; onViewCreated casts
     * whatever object sits under it.
     */
    public static final String NESSARY_PARAMS = "AdvisorDetailInFragment_NESSARY_PARAMS";

    /**
     * Exclusive-advisor state. It always starts at 0 for a new fragment, is not read from the
     * entity, and is flipped by each successful response with method 905.
     */
    private int exclusive_type = 0;


    /**
     * Kept after onViewCreated because onClick reads the advisor id and mobile number from it.
     */
    private PlanDetailInfoEntity entity;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_plan_info, container, false);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Fills every @ViewInject field by matching its fieldName against R.id. All view access
        // below depends on this call running first.
        ViewInjector.getInstance().injectWithClass(this, view, R.id.class);
        title.setText(RootApplication.getInstance().getResources().getString(R.string.activity_plan_title));
        profole_return.setOnClickListener(this);
        layout_call_phone.setOnClickListener(this);
        layout_call_sms.setOnClickListener(this);
        profile_ok.setOnClickListener(this);
        layout_attation.setOnClickListener(this);
        // The exclusive-advisor button starts hidden, and this fragment never sets it visible
        // again.
        profile_ok.setVisibility(View.GONE);

        // On the FinancialPlanner platform the follow icon is hidden, so no follow request can
        // start from this screen.
        if(FinanceSecretApplication.getInstance2().getCurrentPlatform()== CurrentPlatformModel.FinancialPlanner){
            layout_attation.setVisibility(View.GONE);
        }


        //获取数据
        entity = (PlanDetailInfoEntity) getArguments().get(NESSARY_PARAMS);
        //取各种数据
        if (entity != null) {
            setPlanAdviosrData(entity);
        }
    }

    /**
     * 设置理财顾问的信息
     *
     * @param entity
     */
    private void setPlanAdviosrData(PlanDetailInfoEntity entity) {
        // Name and mobile go through setTextSafe, while the client and follower counts go through
        // setTextAny. text_org shows city and agency joined by FormatUtils.
        CommonHelper.setTextSafe(txt_contant_name, entity.getFullName());
        FormatUtils.setJoinedText(entity.getCityName(), entity.getAgencyName(), text_org);
        CommonHelper.setTextAny(text_people, entity.getClientNum());
        CommonHelper.setTextSafe(text_number, entity.getMobile());
        // A missing city shows a placeholder string instead. An empty but non-null city is still
        // passed to setTextSafe.
        if (entity.getCityName() != null) {
            CommonHelper.setTextSafe(text_eare, entity.getCityName());
        } else {
            text_eare.setText(getResources().getString(R.string.activity_find_eare));
        }
        // The introduction replaces the layout's default text, color and left gravity only when it
        // is non-empty; otherwise the layout's defaults stay.
        if (FormatUtils.isNotEmpty(entity.getIntroduction())) {
            text_honor.setTextColor(RootApplication.getInstance().getResources().getColor(R.color.text_474544));
            text_honor.setGravity(Gravity.LEFT);
            CommonHelper.setTextSafe(text_honor, entity.getIntroduction());
        }
        CommonHelper.setTextAny(text_good, entity.getAttentionCount());
        attation_number = entity.getAttentionCount();
        // Only the exact value "Y" counts as followed; any other value shows the follow icon and
        // sets the state to 0.
        if (entity.getIsAttention().equals("Y")) {
            layout_attation.setImageResource(R.drawable.fragment_plan_cacle_attation);
            attation_type = 1;//关注
        } else {
            layout_attation.setImageResource(R.drawable.fragment_plan_attation);
            attation_type = 0;//未关注
        }
        // intValue() drops any fraction, so a star level of 4.5 becomes progress 4.
        fund_ratingBar.setProgress(entity.getStarLevel().intValue());
        //设置证书
        String certification = entity.getCredentials();
        ImageView img = img_certificate;
        // Only the four listed codes set an image; a null or unknown code leaves the layout's
        // image in place.
        if (certification != null) {
            if (certification.equals("AFP")) {
                img.setImageResource(R.drawable.fragment_plan_afp);
            } else if (certification.equals("CFP")) {
                img.setImageResource(R.drawable.fragment_plan_cfp);
            } else if (certification.equals("EFP")) {
                img.setImageResource(R.drawable.fragment_plan_efp);
            } else if (certification.equals("CPB")) {
                img.setImageResource(R.drawable.fragment_plan_cpb);
            }
        }
        //图像头像显示


        if (FormatUtils.isNotEmpty(entity.getUserPic())) {
            // The avatar loads only when a picture path is present. createUri combines the path
            // with a fixed http host, and the shared image loader displays the result with
            // planOptions.
            String url = "";
            url =  ResultStatusHandler.createUri("http", "www.advisor-portal.example/webapi", -1, entity.getUserPic(), null, null).toString();
            FinanceSecretApplication.getInstance().getImageLoader().displayImage(url, img_tx, ImageOptions.planOptions());
        }
    }

    @Override
    public <T> void onResponse(final int method, String url, T response) {
        // The superclass handles the response first; the branches below key on the request's
        // method code.
        super.onResponse(method, url, response);
        // The toggle uses the state from before the request. For example, with attation_type 0 and
        // a count of 12, success shows the follow toast, switches the icon, and sets the state to
        // 1 and the count to 13. The else branch undoes the same steps.
        if (method == 803) {//关注
            if (response instanceof AttationPlanRecevier) {
                if (attation_type == 0) {//关注但未关注
                    toast(rootActivity, RootApplication.getInstance().getResources().getString(R.string.activity_plan_attation_success));
                    layout_attation.setImageResource(R.drawable.fragment_plan_cacle_attation);
                    attation_type = 1;//已经关注
                    attation_number = attation_number + 1;
                    CommonHelper.setTextAny(text_good, attation_number);
                } else {//取消关注
                    toast(rootActivity, RootApplication.getInstance().getResources().getString(R.string.activity_plan_attation_cacle_success));
                    layout_attation.setImageResource(R.drawable.fragment_plan_attation);
                    attation_type = 0;//未关注
                    attation_number = attation_number - 1;
                    CommonHelper.setTextAny(text_good, attation_number);
                }
                //发送
                RootApplication.getInstance().postEvent(new ChangeAdvisorInfoRootEvent());
            }
        } else if (method == 905) {//专属顾问设置
            // A successful set changes the button text to the cancel label and sets the state to
            // 1. A successful cancel sets the state back to 0 but leaves the text as it is.
            if (response instanceof SaveExclusivePlanRecevier) {
                if (exclusive_type == 0) {
                    toast(rootActivity, RootApplication.getInstance().getResources().getString(R.string.activity_plan_set_success));
                    profile_ok.setText(RootApplication.getInstance().getResources().getString(R.string.activity_plan_cacle));
                    exclusive_type = 1;//已经设置
                } else {
                    toast(rootActivity, RootApplication.getInstance().getResources().getString(R.string.activity_plan_set_cacle_success));
                    exclusive_type = 0;//取消设置
                }
                //发送
                RootApplication.getInstance().postEvent(new ChangeAdvisorInfoRootEvent());
            }
        }
    }

    @Override
    public void onErrorResponse(int method, String url, VolleyError error) {
        // A failure changes no state, icon or count; the current state only chooses which failure
        // toast appears.
        super.onErrorResponse(method, url, error);
        if (method == 803) {//关注
            if (attation_type == 0) {
                toast(rootActivity, RootApplication.getInstance().getResources().getString(R.string.activity_plan_attation_calce_failure));
            } else {
                toast(rootActivity, RootApplication.getInstance().getResources().getString(R.string.activity_plan_attation_failure));
            }
        } else if (method == 905) {
            if (exclusive_type == 0) {
                toast(rootActivity, RootApplication.getInstance().getResources().getString(R.string.activity_set_failure));
            } else {
                toast(rootActivity, RootApplication.getInstance().getResources().getString(R.string.activity_plan_cacle_failure));
            }
        }
    }

    @Override
    public void onClick(View v) {
        // Disables the tapped view for 500 ms, so a quick double tap cannot send two toggle
        // requests, each of which would flip the state again.
        CommonHelper.disableViewForMillis(v, 500);
        int id = v.getId();
        if (id == R.id.profile_ok) {
            // A request is sent only when a user is logged in. It sends the user's id as clientId,
            // the advisor entity's id as userId, and the app signature MD5 in the request's code
            // field.
            UserModel 	user =   FinanceSecretApplication.getInstance2().getJoleControl().getCurrentUser();
            if(user!=null) {
                Long clientId = user.getId();
                CommonSender receiver = new CommonSender();
                receiver.put("clientId", clientId);
                receiver.put("userId",entity.getId());
                final String codeMd5 = RootApplication.getSignatureMd5();
                BeanLoginedRequest request = new BeanLoginedRequest(receiver);
                request.code = codeMd5;
                SaveExclusivePlanRecevier recevier=new SaveExclusivePlanRecevier();
                // The result returns to this fragment's onResponse or onErrorResponse under method
                // 905.
                recevier.netGetSaveExclusiveAdvisor(rootActivity, request, this);
            }
        } else if (id == R.id.profole_return) {
            getActivity().finish();
        } else if (id == R.id.layout_attation) {
            UserModel 	userl =   FinanceSecretApplication.getInstance2().getJoleControl().getCurrentUser();
            if(userl!=null) {
                Long clientId = userl.getId();
                CommonSender receiver = new CommonSender();
                receiver.put("clientId", clientId);
                receiver.put("userId",entity.getId());
                final String codeMd5 = RootApplication.getSignatureMd5();
                BeanLoginedRequest request = new BeanLoginedRequest(receiver);
                request.code = codeMd5;
                AttationPlanRecevier recevier=new AttationPlanRecevier();
                // The result returns to this fragment's onResponse or onErrorResponse under method
                // 803.
                recevier.netGetAttentionAdvisor(rootActivity, request, this);
            }
        } else if (id == R.id.layout_call_phone) {
            if(entity!=null) {
                // Without a SIM, the no-phone toast is shown and no intent is started.
                if (!hasSimCard()) {
                    toast(rootActivity, RootApplication.getInstance().getResources().getString(R.string.advisor_not_phone));
                }else {
                    if (FormatUtils.isNotEmpty(entity.getMobile())) {
                        try {
                            // ACTION_DIAL only opens the dialer with the number filled in; it does
                            // not place the call. Any exception, such as no activity able to
                            // handle the intent, shows the error toast.
                            Intent intent = new Intent(Intent.ACTION_DIAL);
                            intent.setData(Uri.parse("tel:" + entity.getMobile()));
                            startActivity(intent);
                        } catch (Exception e) {
                            toast(rootActivity, RootApplication.getInstance().getResources().getString(R.string.phone_error_info));
                        }

                    } else {
                        toast(rootActivity, RootApplication.getInstance().getResources().getString(R.string.advisor_not_phone));

                    }
                }
            }
        } else if (id == R.id.layout_call_sms) {
            if(entity!=null) {
                if(!hasSimCard()){
                    toast(rootActivity, RootApplication.getInstance().getResources().getString(R.string.phone_error_info));
                }else{
                    if(FormatUtils.isNotEmpty(entity.getMobile())){
                        try {
                            Uri uri = Uri.parse("smsto:");
                            Intent it = new Intent(Intent.ACTION_VIEW, uri);
                            // setType clears the smsto: data set in the constructor, so the number
                            // reaches the messaging app only through the address extra.
                            it.setType("vnd.android-dir/mms-sms");
                            it.putExtra("address", entity.getMobile());
                            it.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            startActivity(it);
                        } catch (Exception e) {
                            toast(rootActivity, RootApplication.getInstance().getResources().getString(R.string.phone_error_info));
                        }
                    }else {
                        toast(rootActivity, RootApplication.getInstance().getResources().getString(R.string.phone_error_info));
                    }

                }
            }
        }
    }

    /**
     * Returns true only when TelephonyInfo.getPhoneInfo returns a non-null array with at least two
     * entries; a null or shorter array counts as no SIM.
     */
    private boolean hasSimCard() {
        String[] phoneInfo= TelephonyInfo.getPhoneInfo(rootActivity);
        boolean bool=false;
        if(phoneInfo!=null&&phoneInfo.length>=2){
            bool=true;
        }
        return  bool;
    }
}
