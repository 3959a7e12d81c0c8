/*
 * A picker that searches products by keyword and hands the chosen ones back to its host activity.
 * onViewCreated reads the search type and client id from the arguments and checks the matching
 * radio button. search sends a logged-in request with the user, keyword and paging values to the
 * fund receiver or the bank receiver. onResponse either appends a page or replaces baseAdapter
 * with a new ProductSelectAdapter or BankProductAdapter. canRefresh puts the selected ids into the
 * activity result and finishes the activity. currentFuctionsSearchType and baseAdapter are shared
 * by all of these, and search and onCheckedChanged run under the same lock.
 */
package cn.com.dalrelix.zalnetix.finance.secret.fuction;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import cn.com.dalrelix.zalnetix.finance.secret.FinanceSecretApplication;
import cn.com.dalrelix.zalnetix.finance.secret.activity.FuctionsSearchFragmentControlActivity;
import cn.com.dalrelix.zalnetix.finance.secret.adapt.BankProductAdapter;
import cn.com.dalrelix.zalnetix.finance.secret.adapt.FundProductSelectListener;
import cn.com.dalrelix.zalnetix.finance.secret.adapt.ProductSelectAdapter;
import cn.com.dalrelix.zalnetix.finance.secret.util.CommonHelper;
import cn.com.dalrelix.zalnetix.finance.secret.control.FuctionsSearchType;
import cn.com.dalrelix.zalnetix.finance.secret.entity.JoleControlModel;
import cn.com.dalrelix.zalnetix.finance.secret.entity.BankProductInfoEntity;
import cn.com.dalrelix.zalnetix.finance.secret.entity.ProductInfoEntity;
import cn.com.dalrelix.zalnetix.finance.secret.entity.UserModel;
import cn.com.dalrelix.zalnetix.finance.secret.entity.net.receive.BankProductGetInfoNetRecevier;
import cn.com.dalrelix.zalnetix.finance.secret.entity.net.receive.SetWarnSearchNetRecevier;
import cn.com.dalrelix.zalnetix.finance.secret.net.BeanLoginedRequest;
import cn.com.dalrelix.zalnetix.finance.secret.net.request.CommonSender;
import cn.com.dalrelix.zalnetix.sdk.R;
import cn.com.dalrelix.zalnetix.sdk.RootApplication;
import cn.com.dalrelix.zalnetix.sdk.inject.ViewInject;
import cn.com.dalrelix.zalnetix.sdk.inject.ViewInjector;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

/**
 * Searches fund or bank products for warning settings and returns the selected ones.
 */
public class FuctionsWarnProductAddDatasRefreshFragment extends PagingQueryRefreshFragment implements RadioGroup.OnCheckedChangeListener, FundProductSelectListener {

    /**
     * Argument key for the client id; that id is only passed on to every BankProductAdapter this
     * fragment builds.
     */
    public static final String FuctionsAcountProductAddDatasRefreshFragment_Client_id = "FuctionsWarnProductAddDatasRefreshFragment_Client_id";

    /**
     * Argument key for the FuctionsSearchType; onViewCreated throws if it is absent.
     */
    public static final String NESSY_PRAMAS = "FuctionsWarnProductAddDatasRefreshFragment_OPeration";
    private Long clientId;
    /**
     * Chooses which backend search runs and which adapter type is built; it is set in
     * onViewCreated and in onCheckedChanged.
     */
    FuctionsSearchType currentFuctionsSearchType;

    /**
     * Holds a ProductSelectAdapter or a BankProductAdapter, depending on the last response; it
     * stays null until the first response arrives.
     */
    BaseAdapter baseAdapter;
    
    @ViewInject(fieldName="resultList")
    ListView resultList;
    
    @ViewInject(fieldName="radioGroup")
    protected RadioGroup radioGroup;
    
    @ViewInject(fieldName="radio_funds")
    protected RadioButton radio_funds;
    
    @ViewInject(fieldName="radio_bank")
    protected RadioButton radio_bank;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
    
    @ViewInject(fieldName="layout_radio")
    protected LinearLayout layout_radio;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_product_search, container, false);
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Injection must run before radioGroup, layout_radio and resultList are used below.
        ViewInjector.getInstance().injectWithClass(this, view, R.id.class);
        Bundle bundle = getArguments();
        // The search type is required, so a caller must always put it into the arguments under
        // NESSY_PRAMAS.
        FuctionsSearchType op = (FuctionsSearchType) bundle.get(NESSY_PRAMAS);
        this.clientId = (Long) bundle.get(FuctionsAcountProductAddDatasRefreshFragment_Client_id);
        if (op == null)
            throw new IllegalAccessError("此处不可接近，FuctionsSearchType类型不能为空");
        this.currentFuctionsSearchType = (FuctionsSearchType) op;
        
        switch (currentFuctionsSearchType) {
        case AccountSelectBankProductors:
            radioGroup.check(R.id.radio_bank);
            break;
        case WarnSelectProductors:
            radioGroup.check(R.id.radio_funds);
            break;

        default:
            radioGroup.check(R.id.radio_funds);
            break;
        }
        
        
        // The listener is attached after the initial check, so that check does not call
        // onCheckedChanged and start a search.
        radioGroup.setOnCheckedChangeListener(this);
        
        // The radio row is hidden, so the type given in the arguments stays in force.
        layout_radio.setVisibility(View.GONE);//隐藏基金还是银行

        // setupLoadMore adds the footer and sets the operation to Clear, so the first search asks
        // for records from index 0.
        setupLoadMore(resultList);
    }
    

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
    

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Locks on the fragment, the same monitor used by search and restartSearch, so a type
        // switch and a running search cannot interleave.
        synchronized (this) {
            if (checkedId == R.id.radio_funds){
                currentFuctionsSearchType = FuctionsSearchType.WarnSelectProductors;
            }else if (checkedId == R.id.radio_bank){
                currentFuctionsSearchType = FuctionsSearchType.AccountSelectBankProductors;
            }else{
                currentFuctionsSearchType = FuctionsSearchType.WarnSelectProductors;
            }
            // Switching type reruns the current keyword from the first page; if no keyword has
            // been entered yet, no request is sent.
            if (currentSearch != null && !currentSearch.equals("")) {
                restartSearch(currentSearch);
            }
        }
    }
    
    @Override
    public final void search(String info) {
        synchronized (this) {
            currentSearch = info;
            switch (currentFuctionsSearchType) {
            case AccountSelectBankProductors:
                // An empty keyword, or one that starts with a space such as " fund", only shows a
                // toast and sends nothing.
                if (info == null || info.equals("") || info.startsWith(" ")) {
                    toast(rootActivity, RootApplication.getInstance().getResources().getString(R.string.search_none));
                } else {
                    JoleControlModel joleControl = FinanceSecretApplication.getInstance2().getJoleControl();
                    UserModel currentUser = joleControl.getCurrentUser();
                    // If no user is logged in, nothing is sent and no message is shown.
                    if (currentUser != null) {
                        Long userId = currentUser.getId();
                        String userType = CommonHelper.getRegisterTypeDescrible();
                        CommonSender bankSender = new CommonSender();
                        bankSender.setParam("userId", userId);
                        bankSender.setParam("userType", userType);
                        bankSender.setParam("searchKey", info);
                        // Adds a page size of 12 and a start index: 0 on Clear, or the number of
                        // rows baseAdapter already holds on ADD.
                        addPagingParams(bankSender, baseAdapter);
                        // The request carries the app signature digest in its code field.
                        String code = RootApplication.getSignatureMd5();
                        BeanLoginedRequest<CommonSender> bankRequest = new BeanLoginedRequest<CommonSender>(bankSender);
                        bankRequest.code = code;
                        // The result comes back through onResponse and is handled there in the
                        // branch for request code 220 and this receiver type.
                        new BankProductGetInfoNetRecevier().netGetSearchBank(rootActivity, bankRequest, this);
                    }
                }
                break;
            case WarnSelectProductors:
                if (info == null || info.equals("") || info.startsWith(" ")) {
                    toast(rootActivity, RootApplication.getInstance().getResources().getString(R.string.search_none));
                } else {
                    JoleControlModel joleControl = FinanceSecretApplication.getInstance2().getJoleControl();
                    UserModel currentUser = joleControl.getCurrentUser();
                    if (currentUser != null) {
                        Long userId = currentUser.getId();
                        String userType = CommonHelper.getRegisterTypeDescrible();
                        CommonSender bankSender = new CommonSender();
                        bankSender.setParam("userId", userId);
                        bankSender.setParam("userType", userType);
                        bankSender.setParam("searchKey", info);
                        addPagingParams(bankSender, baseAdapter);
                        String code = RootApplication.getSignatureMd5();
                        BeanLoginedRequest<CommonSender> bankRequest = new BeanLoginedRequest<CommonSender>(bankSender);
                        bankRequest.code = code;
                        // The result is handled in onResponse in the branch for request code 2010
                        // and this receiver type.
                        new SetWarnSearchNetRecevier().netGetSettingSearchFund(rootActivity, bankRequest, this);
                    }
                }
                
            default:
                break;
            }
        }
    }

    
    /**
     * 用户选择发生改变
     */
    @Override
    public final void onSelectionChanged(int position, Long id, ProductInfoEntity entity, boolean selected) {
        // This only has an effect when the host is FuctionsSearchFragmentControlActivity. Its
        // cancel control reads "cancel" while no product is selected and "ok" once one or more
        // are.
        if (rootActivity instanceof FuctionsSearchFragmentControlActivity) {

            FuctionsSearchFragmentControlActivity frag = (FuctionsSearchFragmentControlActivity) rootActivity;
            HashSet<ProductInfoEntity> prodormArrayList = new HashSet<ProductInfoEntity>();
            // If the selected-id set is null, the button text is left as it is.
            if(((ProductSelectAdapter) baseAdapter).getSelectedIds() != null){
                if(((ProductSelectAdapter) baseAdapter).getSelectedIds().size() == 0){
                    frag.getCancelEdit().setText(RootApplication.getInstance().getResources().getString(R.string.customers_cancel));
                }else{
                    frag.getCancelEdit().setText(RootApplication.getInstance().getResources().getString(R.string.text_ok));
                }
            }
        }
    }

    @Override
    public final boolean canRefresh() {
        // Before any results have been loaded, this returns true and the activity stays open.
        if (baseAdapter == null) {
            return true;
        }
        HashSet<String> prodormArrayList = new HashSet<String>();
        // Only a ProductSelectAdapter supplies ids, so when bank results are shown the returned
        // set is empty.
        if(baseAdapter instanceof ProductSelectAdapter && ((ProductSelectAdapter) baseAdapter).getSelectedIds() != null){
            prodormArrayList.addAll(((ProductSelectAdapter) baseAdapter).getSelectedIds()); 
        }
        Intent i = new Intent();
        // The ids are returned as a HashSet under this extra key, so duplicates collapse into one
        // entry.
        i.putExtra("Select_SelectproductFragment_Result", prodormArrayList);
        rootActivity.setResult(Activity.RESULT_OK, i);
        rootActivity.finish();
        // Returns false because the activity has already been finished with its result set.
        return  false;

    }
    
    @Override
    public <T> void onResponse(int requestCode, String result, T t) {
        super.onResponse(requestCode, result, t);
        if (requestCode == 2010
                && t instanceof SetWarnSearchNetRecevier) {
            SetWarnSearchNetRecevier recevier = (SetWarnSearchNetRecevier) t;
            // A merge is tried only when the current adapter already holds fund products.
            // mergePage returns true only in ADD mode, and in that case the page is appended and
            // the method stops here.
            if (baseAdapter != null && baseAdapter instanceof ProductSelectAdapter) {
                List<ProductInfoEntity> list = ((ProductSelectAdapter)baseAdapter).getProducts();
                if (mergePage(baseAdapter, list, recevier.datas)) {
                    return;
                }
            }
            // On a fresh search, the load-more footer collapses before the adapter is replaced.
            finishLoading();

            // An empty result still replaces the adapter, so earlier results disappear, and a
            // toast is also shown.
            if (recevier.datas == null || recevier.datas.size() == 0) {
                baseAdapter = new ProductSelectAdapter(rootActivity, recevier.datas, this);
                resultList.setAdapter(baseAdapter);
                resultList.setOnItemClickListener((ProductSelectAdapter) baseAdapter);
                toast(rootActivity, "没有相关搜索数据");
            } else {
                baseAdapter = new ProductSelectAdapter(rootActivity, recevier.datas, this);
                resultList.setAdapter(baseAdapter);
                resultList.setOnItemClickListener((ProductSelectAdapter) baseAdapter);
            }
        } else if (requestCode == 220 && t instanceof BankProductGetInfoNetRecevier) {
            BankProductGetInfoNetRecevier recevier = (BankProductGetInfoNetRecevier) t;
            // Same merge rule as the fund branch, but it applies only when the current adapter
            // holds bank products.
            if (baseAdapter != null && baseAdapter instanceof BankProductAdapter) {
                List<BankProductInfoEntity> list = ((BankProductAdapter) baseAdapter).getProducts();
                if (mergePage(baseAdapter, list, recevier.datas)) {
                    return;
                }
            }
            finishLoading();

            if (recevier.datas == null || recevier.datas.size() == 0) {
                toast(rootActivity, "没有相关搜索数据");
                // An empty result is given to the adapter as a new empty list and not as null.
                baseAdapter = new BankProductAdapter(rootActivity, new ArrayList<BankProductInfoEntity>(), clientId, null);
                resultList.setAdapter(baseAdapter);
                resultList.setOnItemClickListener((BankProductAdapter) baseAdapter);
            } else {
                baseAdapter = new BankProductAdapter(rootActivity, recevier.datas, clientId, null);
                resultList.setAdapter(baseAdapter);
                resultList.setOnItemClickListener((BankProductAdapter) baseAdapter);
            }
        }
    }
}
