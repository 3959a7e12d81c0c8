/*
 * Shows a paged list of finance plans that the user filters by agency and by area, then reloads
 * from the server page by page. Two full-screen drop-down popups hold grids of preset agencies and
 * areas, and separate selection screens return a city or agency through onActivityResult. A filter
 * change sets operationType to Clear and calls loadAdvisorList, which sends agencyId, cityId, a
 * page size of 12 and a start offset taken from the adapter's row count. onResponse then replaces
 * or extends infoList, switches the load-more footer and shows or hides the empty placeholder.
 * cityId, orgId, operationType and infoList are the state shared by these steps, and adapt must
 * exist before any request is built.
 */
package cn.com.dalrelix.zalnetix.finance.secret.fuction.myinfo;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewGroup.LayoutParams;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.com.dalrelix.zalnetix.finance.secret.FinanceSecretActivity;
import cn.com.dalrelix.zalnetix.finance.secret.FinanceSecretApplication;
import cn.com.dalrelix.zalnetix.finance.secret.activity.FuctionsFinanceSecretSingleTaskControlActivity;
import cn.com.dalrelix.zalnetix.finance.secret.activity.FuctionsFinanceSecretTopControlActivity;
import cn.com.dalrelix.zalnetix.finance.secret.activity.FuctionsSearchFragmentControlActivity;
import cn.com.dalrelix.zalnetix.finance.secret.adapt.BankGridAdapter;
import cn.com.dalrelix.zalnetix.finance.secret.adapt.FindPlanAdapter;
import cn.com.dalrelix.zalnetix.finance.secret.entity.AgencyInfoEntity;
import cn.com.dalrelix.zalnetix.finance.secret.entity.BankInfo;
import cn.com.dalrelix.zalnetix.finance.secret.entity.CityInfoEntity;
import cn.com.dalrelix.zalnetix.finance.secret.entity.FinancePlanInfoEntity;
import cn.com.dalrelix.zalnetix.finance.secret.entity.helper.DataOperationType;
import cn.com.dalrelix.zalnetix.finance.secret.entity.helper.SearchType;
import cn.com.dalrelix.zalnetix.finance.secret.entity.net.receive.GetPlanInfoListNetRecevier;
import cn.com.dalrelix.zalnetix.finance.secret.net.BeanLoginedRequest;
import cn.com.dalrelix.zalnetix.finance.secret.net.request.CommonSender;
import cn.com.dalrelix.zalnetix.finance.secret.util.CommonHelper;
import cn.com.dalrelix.zalnetix.finance.secret.widget.LoadMoreController;
import cn.com.dalrelix.zalnetix.sdk.R;
import cn.com.dalrelix.zalnetix.sdk.RootApplication;
import cn.com.dalrelix.zalnetix.sdk.inject.ViewInject;
import cn.com.dalrelix.zalnetix.sdk.inject.ViewInjector;
import cn.com.dalrelix.zalnetix.sdk.widget.layout.ptr.PtrClassicFrameLayout;

import com.android.volley.VolleyError;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements View.OnClickListener so that a single onClick serves the back button, both filter
 * headers, the search button and the load-more footer, telling them apart by view id.
 */
public class FindAdvisorActivity extends FinanceSecretActivity implements View.OnClickListener {
    
    /**
     * Intent extra key read at the end of onCreate into clientId; a non-zero value changes what
     * the back button does.
     */
    public static final String PANAMS = "client_id";
    
    /**
     * Fields marked ViewInject are filled by ViewInjector from the inflated layout in onCreate, so
     * they are null until injectWithClass has run.
     */
    @ViewInject(fieldName = "profole_return")
    LinearLayout profole_return;

    @ViewInject(fieldName = "title")
    TextView title;

    @ViewInject(fieldName = "searchButton")
    Button searchButton;

    @ViewInject(fieldName = "layout_ptoducts_listview")
    ListView layout_ptoducts_listview;

    @ViewInject(fieldName = "rotate_header_list_view_frame")
    PtrClassicFrameLayout rotate_header_list_view_frame;

    /**
     * Anchor view below which both popups drop down in onClick.
     */
    @ViewInject(fieldName = "view")
    View view;

    @ViewInject(fieldName = "layout_fund")
    RelativeLayout layout_fund;

    @ViewInject(fieldName = "layout_eare")
    RelativeLayout layout_eare;

    @ViewInject(fieldName = "layout_null_info")
    RelativeLayout layout_null_info;

    @ViewInject(fieldName = "img_eare_tag")
    ImageView img_eare_tag;

    @ViewInject(fieldName = "img_bank_tag")
    ImageView img_bank_tag;

    @ViewInject(fieldName = "text_all_eare")
    TextView text_all_eare;

    @ViewInject(fieldName = "text_all_org")
    TextView text_all_org;
    /**
     * Not injected: it is looked up by hand in the agency popup's own inflated layout, because
     * that view is not part of the activity content.
     */
    GridView grid_bank;

    /** * 机构Popupwindow */
    PopupWindow popupWindow;
    /**
     * Preset agency entries for the popup grid; the third constructor argument is the id, and the
     * first and last entries use 0 for both image and id.
     */
    List<BankInfo> bankInfos;

    /** * 地区Popupwindow */
    PopupWindow popupWindowEare;
    private GridView grid_eare;
    /**
     * Preset area entries for the second popup grid, built the same way as bankInfos with 0 as the
     * image and the code as the third argument.
     */
    List<BankInfo> eareInfos;

    /** * 数据集合类 */
    List<FinancePlanInfoEntity> infoList = new ArrayList<FinancePlanInfoEntity>();

    /**
     * Request codes passed to startActivityForResult and matched in onActivityResult to tell a
     * city pick from an agency pick.
     */
    private static final int PersonFragment_city_request = 1;
    private static final int PersonFragment_bank_request = 2;

    private int stary = 1;

    /** * 地区选择ID */
    int cityId = 0;
    /** * 理财机构选择ID */
    int orgId = 0;

    /** * 列表适配器 */
    FindPlanAdapter adapt;
    LoadMoreController loadMoreView;
    /**
     * Read from the PANAMS extra and 0 when the extra is absent; 0 makes the back button simply
     * finish.
     */
    private Long clientId = 0l;// 客户ID

    /**
     * Decides whether the next response replaces or extends the list: Clear forces startNum 0 and
     * empties infoList once data arrives, then switches back to ADD.
     */
    DataOperationType operationType;

    @SuppressWarnings("unchecked")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = getLayoutInflater().inflate(R.layout.activity_find_plan, null);
        setContentView(view);
        // Injection must come before any use of the annotated fields below.
        ViewInjector.getInstance().injectWithClass(this, view, R.id.class);

        title.setText(RootApplication.getInstance().getResources().getString(R.string.activity_find_title));

        layout_ptoducts_listview.setAdapter(adapt);

        profole_return.setOnClickListener(this);
        layout_fund.setOnClickListener(this);
        layout_eare.setOnClickListener(this);
        searchButton.setOnClickListener(this);

        // The local list is stored in the field and handed to the grid adapter, so both refer to
        // the same entries.
        List<BankInfo> bankInfos = new ArrayList<BankInfo>();
        bankInfos.add(new BankInfo("全部机构", 0, 0));
        bankInfos.add(new BankInfo("中国银行", R.drawable.activity_boc, 7));
        bankInfos.add(new BankInfo("工商银行", R.drawable.activity_icbc, 2));
        bankInfos.add(new BankInfo("建设银行", R.drawable.activity_cbb, 3));
        bankInfos.add(new BankInfo("农业银行", R.drawable.activity_abc, 6));
        bankInfos.add(new BankInfo("招商银行", R.drawable.activity_cmbcc, 8));
        bankInfos.add(new BankInfo("中信银行", R.drawable.activity_ccb, 1));
        bankInfos.add(new BankInfo("交通银行", R.drawable.activity_bfc, 4));
        bankInfos.add(new BankInfo("民生银行", R.drawable.activity_cmbc, 5));
        bankInfos.add(new BankInfo("更多机构", 0, 0));
        this.bankInfos = bankInfos;

        List<BankInfo> eareInfos = new ArrayList<BankInfo>();
        eareInfos.add(new BankInfo("全部地区", 0, 0));
        eareInfos.add(new BankInfo("北京市", 0, 110000));
        eareInfos.add(new BankInfo("上海市", 0, 310000));
        eareInfos.add(new BankInfo("杭州市", 0, 330100));
        eareInfos.add(new BankInfo("武汉市", 0, 420100));
        eareInfos.add(new BankInfo("广州市", 0, 440100));
        eareInfos.add(new BankInfo("深圳市", 0, 440300));
        eareInfos.add(new BankInfo("重庆市", 0, 500000));
        eareInfos.add(new BankInfo("西安市", 0, 610100));
        eareInfos.add(new BankInfo("更多地区", 0, 0));
        this.eareInfos = eareInfos;

        // 机构
        View popupwindwow = rootActivity.getLayoutInflater().inflate(R.layout.layout_select_bank, null);
        popupWindow = new PopupWindow(popupwindwow, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        popupWindow.setFocusable(true);
        popupWindow.setBackgroundDrawable(new BitmapDrawable(RootApplication.getInstance().getResources(), (Bitmap) null));
        popupWindow.setOutsideTouchable(true);

        RelativeLayout layout_bank = (RelativeLayout) popupwindwow.findViewById(R.id.layout_bank);
        grid_bank = (GridView) popupwindwow.findViewById(R.id.grid_bank);
        grid_bank.setAdapter(new BankGridAdapter(this, bankInfos));
        grid_bank.setOnItemClickListener(new BankItemClickListener(this));

        // Taps on the popup's root layout around the grid go to PopupCloseListener.
        layout_bank.setOnClickListener(new PopupCloseListener(this));

        // 地区
        View popupwindwowEare = rootActivity.getLayoutInflater().inflate(R.layout.layout_select_bank, null);
        popupWindowEare = new PopupWindow(popupwindwowEare, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        popupWindowEare.setFocusable(true);
        popupWindowEare.setBackgroundDrawable(new BitmapDrawable(RootApplication.getInstance().getResources(), (Bitmap) null));
        popupWindowEare.setOutsideTouchable(true);

        RelativeLayout layout_bankEare = (RelativeLayout) popupwindwowEare.findViewById(R.id.layout_bank);
        grid_eare = (GridView) popupwindwowEare.findViewById(R.id.grid_bank);
        grid_eare.setAdapter(new BankGridAdapter(this, eareInfos));
        grid_eare.setOnItemClickListener(new FindAdvisorEareItemListener(this));

        layout_bankEare.setOnClickListener(new FindAdvisorEareClickListener(this));

        // Starts in ADD mode; while the adapter is empty the first request still gets startNum 0.
        operationType = DataOperationType.ADD;

        // The 12 given here, the recordNum in loadAdvisorList and the 12-row threshold in
        // onResponse are kept equal in the code; changing one alone would upset load-more
        // detection.
        loadMoreView = new LoadMoreController(12, rootActivity, layout_ptoducts_listview, this);
        adapt = new FindPlanAdapter(rootActivity, infoList);
        // The footer is added before the final setAdapter call; on older platform versions
        // ListView only accepts footers added before an adapter is set.
        layout_ptoducts_listview.addFooterView(loadMoreView.createFooterView());
        loadMoreView.setRefreshLayout(rotate_header_list_view_frame);
        // Keeps row children from taking focus, so item clicks reach the list's
        // OnItemClickListener, here adapt.
        layout_ptoducts_listview.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
        layout_ptoducts_listview.setAdapter(adapt);
        layout_ptoducts_listview.setOnItemClickListener(adapt);

        rotate_header_list_view_frame.setLastUpdateTimeRelateObject(this);
        rotate_header_list_view_frame.disableWhenHorizontalMove(true);
        rotate_header_list_view_frame.setPtrHandler(new AdvisorRefreshHandler(this));
        // A task holding this activity is posted on the refresh layout with a 200 ms delay, after
        // the layout has been set up.
        rotate_header_list_view_frame.postDelayed(new AdvisorAutoRefreshTask(this), 200);
        
        clientId = getIntent().getLongExtra(PANAMS, 0l);
    }

    /**
     * Sends one page request only while a current user exists; otherwise nothing is sent and no
     * callback follows. startNum is the adapter's row count, so with 24 rows loaded the next page
     * starts at 24, and Clear overrides this to 0 so that a new filter starts over. The app
     * signature MD5 is attached as the request code, and replies come back to this activity's
     * onResponse or onErrorResponse.
     */
    final void loadAdvisorList() {
        if (null != FinanceSecretApplication.getInstance2().getJoleControl().getCurrentUser()) {
            CommonSender commonSender = new CommonSender();
            commonSender.put("agencyId", orgId);
            commonSender.put("cityId", cityId);
            commonSender.put("recordNum", 12);
            commonSender.put("startNum", adapt.getCount());
            if (operationType == DataOperationType.Clear) {
                commonSender.put("startNum", 0);
            }
            String resp = RootApplication.getSignatureMd5();
            BeanLoginedRequest<CommonSender> beanloginrequest = new BeanLoginedRequest<CommonSender>(commonSender);
            beanloginrequest.code = resp;
            new GetPlanInfoListNetRecevier().netGetFindAllAdvisors(rootActivity, beanloginrequest, this);
        }

    }

    @Override
    public <T extends Object> void onResponse(int requestId, String origialResponses, T t) {
        super.onResponse(requestId, origialResponses, t);
        switch (requestId) {
            case 602:
                if (t instanceof GetPlanInfoListNetRecevier) {
                    GetPlanInfoListNetRecevier result = (GetPlanInfoListNetRecevier) t;
                    if (null != result.datas && result.datas.size() > 0) {
                        layout_null_info.setVisibility(View.GONE);

                        // Old rows are cleared here, when new data arrives, rather than when the
                        // filter changes, so the previous list stays visible until then.
                        if (DataOperationType.Clear == operationType) {
                            operationType = DataOperationType.ADD;
                            infoList.clear();
                        }

                        infoList.addAll(result.datas);
                        adapt.notifyDataSetChanged();
                        if (result.datas.size() >= 12) {
                            loadMoreView.showLoadMore();
                        } else {
                            loadMoreView.showLoadOver();
                        }

                    } else {
                        // A null or empty page ends paging; if it answered a new filter, the old
                        // rows are dropped as well before the placeholder check.
                        loadMoreView.showLoadOver();
                        if (DataOperationType.Clear == operationType) {
                            operationType = DataOperationType.ADD;
                            infoList.clear();
                        }
                        adapt.notifyDataSetChanged();
                        // The placeholder is shown only when the adapter holds no rows at all once
                        // a new filter has dropped the old ones; otherwise the rows shown are kept.
                        if (adapt.getCount() == 0) {
                            layout_null_info.setVisibility(View.VISIBLE);
                        }

                    }
                }
                break;

            default:
                break;
        }
    }

    @Override
    public void onErrorResponse(int requestId, String errorHost, VolleyError error) {
        super.onErrorResponse(requestId, errorHost, error);
        switch (requestId) {
            case 602:
                if (adapt.getCount() == 0) {
                    layout_null_info.setVisibility(View.VISIBLE);
                }
                break;

            default:
                break;
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.profole_return) {
            // A clientId of 0 means no client was passed, so the activity just finishes; otherwise
            // it opens the single-task host with fragment index 1126 and the client id under
            // FRAGMENT_CliectId.
            if (0 == clientId) {
                finish();
            } else {
                Intent intent = new Intent(this, FuctionsFinanceSecretSingleTaskControlActivity.class);
                intent.putExtra("cn.com.dalrelix.zalnetix.person.finance.secret.FinanceSecretContranst.FRAGMENT_INDEX", 1126);
                Bundle bun = new Bundle();
                bun.putLong("FRAGMENT_CliectId", clientId);
                intent.putExtras(bun);
                startActivity(intent);
            }
        } else if (id == R.id.layout_fund) {
            // Resets both headers to their resting colour and tag and closes the area popup, then
            // toggles the agency popup: an open popup is closed, and a closed one gets the
            // highlight colour and drops below view, so at most one popup is open at a time.
            text_all_eare.setTextColor(RootApplication.getInstance().getResources().getColor(R.color.text_474544));
            img_eare_tag.setImageResource(R.drawable.activity_gral_tag);
            if (popupWindowEare.isShowing()) {
                popupWindowEare.dismiss();
            }

            text_all_org.setTextColor(RootApplication.getInstance().getResources().getColor(R.color.text_474544));
            img_bank_tag.setImageResource(R.drawable.activity_gral_tag);
            if (popupWindow.isShowing()) {
                popupWindow.dismiss();
            } else {
                text_all_org.setTextColor(RootApplication.getInstance().getResources().getColor(R.color.text_ff700d));
                img_bank_tag.setImageResource(R.drawable.activity_yellow_tag);
                popupWindow.showAsDropDown(view);
            }
        } else if (id == R.id.layout_eare) {
            // Mirror of the agency branch with the roles swapped: the agency popup is closed and
            // the area popup is toggled.
            text_all_org.setTextColor(RootApplication.getInstance().getResources().getColor(R.color.text_474544));
            img_bank_tag.setImageResource(R.drawable.activity_gral_tag);
            if (popupWindow.isShowing()) {
                popupWindow.dismiss();
            }

            text_all_eare.setTextColor(RootApplication.getInstance().getResources().getColor(R.color.text_474544));
            img_eare_tag.setImageResource(R.drawable.activity_gral_tag);
            if (popupWindowEare.isShowing()) {
                popupWindowEare.dismiss();
            } else {
                text_all_eare.setTextColor(RootApplication.getInstance().getResources().getColor(R.color.text_ff700d));
                img_eare_tag.setImageResource(R.drawable.activity_yellow_tag);
                popupWindowEare.showAsDropDown(view);
            }
        } else if (id == R.id.searchButton) {
            // Opens the search host at fragment index 3 with SearchType.Planner as the operation.
            Intent intent = new Intent(rootActivity, FuctionsSearchFragmentControlActivity.class);
            intent.putExtra(FuctionsSearchFragmentControlActivity.FRAGMENT_INDEX, 3);
            Bundle bundle = new Bundle();
            bundle.putSerializable("CommonRefreshFragment_OPeration", SearchType.Planner);
            intent.putExtras(bundle);
            rootActivity.startActivity(intent);
        } else if (v.getId() == LoadMoreController.getLoadMoreLayoutId()) {
            // The footer view is passed to CommonHelper.disableViewBriefly before the next page is
            // requested in ADD mode, so startNum becomes the current row count.
            CommonHelper.disableViewBriefly(v);
            operationType = DataOperationType.ADD;
            loadAdvisorList();
        }

    }

    /** * 打开城市选择页面 */
    static void startSelectCity(FindAdvisorActivity activity) {
        Intent intent = new Intent(activity.rootActivity, FuctionsFinanceSecretTopControlActivity.class);
        intent.putExtra("cn.com.dalrelix.zalnetix.person.finance.secret.FinanceSecretContranst.FRAGMENT_INDEX", 108);
        activity.startActivityForResult(intent, PersonFragment_city_request);
    }

    /** * 打开机构选择页面 */
    static void startSelectBank(FindAdvisorActivity activity) {
        Intent intent = new Intent(activity.rootActivity, FuctionsFinanceSecretTopControlActivity.class);
        intent.putExtra("cn.com.dalrelix.zalnetix.person.finance.secret.FinanceSecretContranst.FRAGMENT_INDEX", 109);
        activity.startActivityForResult(intent, PersonFragment_bank_request);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case PersonFragment_city_request:
                    if (null != data) {
                        CityInfoEntity city = (CityInfoEntity) data.getSerializableExtra("Select_SelectCityFragment_Result");
                        if (null != city && !"".equals(city)) {
                            text_all_eare.setText(city.cityName);
                            this.cityId = city.cityId;
                            operationType = DataOperationType.Clear;
                            loadAdvisorList();
                        }
                    } else {
                        toast(rootActivity, RootApplication.getInstance().getResources().getString(R.string.setting_person_upload_headportrait_failed));
                    }
                    break;
                case PersonFragment_bank_request:
                    if (null != data) {
                        AgencyInfoEntity agency = (AgencyInfoEntity) data.getSerializableExtra("Select_SelectBankFragment_Result");
                        if (null != agency && !"".equals(agency)) {
                            text_all_org.setText(agency.agencyName);
                            this.orgId = agency.agencyId;

                            stary = 1;
                            operationType = DataOperationType.Clear;
                            loadAdvisorList();

                        }
                    } else {
                        toast(rootActivity, RootApplication.getInstance().getResources().getString(R.string.setting_person_upload_headportrait_failed));
                    }
                    break;

                default:
                    break;
            }
        }
    }
}
