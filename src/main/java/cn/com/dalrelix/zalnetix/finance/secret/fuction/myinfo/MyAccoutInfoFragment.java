/*
 * Shows one client's account: a list header with daily earnings, total earnings and total assets,
 * and below it the products held with their earnings. When the view is built it reads the client
 * ID from the arguments and, if nonzero, fires two requests whose replies all arrive in
 * onResponse, told apart by request ID and receiver type. Deleting a product goes through the
 * static deleteProduct, whose reply removes the row at itempos, posts UpdateCilentAccountRootEvent
 * and reloads the totals. Receiving that event while a user is logged in schedules
 * MyAccountInfoLoadTask on the back-button view.
 */
package cn.com.dalrelix.zalnetix.finance.secret.fuction.myinfo;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.com.dalrelix.zalnetix.finance.secret.FinanceSecretApplication;
import cn.com.dalrelix.zalnetix.finance.secret.FinanceSecretFragment;
import cn.com.dalrelix.zalnetix.finance.secret.activity.FuctionsFinanceSecretThirdControlActivity;
import cn.com.dalrelix.zalnetix.finance.secret.adapt.ProductEarningsAdapter;
import cn.com.dalrelix.zalnetix.finance.secret.entity.AccoutInfoEntity;
import cn.com.dalrelix.zalnetix.finance.secret.entity.CurrentPlatformModel;
import cn.com.dalrelix.zalnetix.finance.secret.entity.JoleControlModel;
import cn.com.dalrelix.zalnetix.finance.secret.entity.ProductEaryEntity;
import cn.com.dalrelix.zalnetix.finance.secret.entity.UserModel;
import cn.com.dalrelix.zalnetix.finance.secret.entity.event.UpdateCilentAccountRootEvent;
import cn.com.dalrelix.zalnetix.finance.secret.entity.net.receive.AccoutInfoNetRecevier;
import cn.com.dalrelix.zalnetix.finance.secret.entity.net.receive.DelectAccoutProductNetRecevier;
import cn.com.dalrelix.zalnetix.finance.secret.entity.net.receive.ProductEaryNetRecevier;
import cn.com.dalrelix.zalnetix.finance.secret.fuction.rate.FormatUtils;
import cn.com.dalrelix.zalnetix.finance.secret.net.BeanLoginedRequest;
import cn.com.dalrelix.zalnetix.finance.secret.net.request.CommonSender;
import cn.com.dalrelix.zalnetix.finance.secret.util.CommonHelper;
import cn.com.dalrelix.zalnetix.sdk.EventMessage;
import cn.com.dalrelix.zalnetix.sdk.R;
import cn.com.dalrelix.zalnetix.sdk.RootApplication;
import cn.com.dalrelix.zalnetix.sdk.inject.ViewInject;
import cn.com.dalrelix.zalnetix.sdk.inject.ViewInjector;

import java.util.List;

public class MyAccoutInfoFragment extends FinanceSecretFragment implements View.OnClickListener {

    /**
     * Argument key for the client ID as a long; a missing value reads as 0, which suppresses both
     * loads.
     */
    public static final String MY_ACCOUT_INFO = "My_accout_Info";
    /**
     * Argument key for a name used in the title only on the financial planner platform; a
     * non-empty value gets a suffix string appended, while an empty or missing one is replaced by
     * a fixed string.
     */
    public static final String Options_params = "MyAccoutInfoFragment_Options_params";

    @ViewInject(fieldName = "title")
    TextView title;
    @ViewInject(fieldName = "profole_return")
    LinearLayout profole_return;
    @ViewInject(fieldName = "profile_image_ok")
    RelativeLayout profile_image_ok;

    @ViewInject(fieldName = "text_all_earying")
    TextView text_all_earying;
    @ViewInject(fieldName = "text_all_property")
    TextView text_all_property;
    @ViewInject(fieldName = "text_everday_eary_time")
    TextView text_everday_eary_time;
    @ViewInject(fieldName = "text_everday_eary_monney")
    TextView text_everday_eary_monney;
    @ViewInject(fieldName = "layout_all_earying")
    RelativeLayout layout_all_earying;
    @ViewInject(fieldName = "layout_all_property")
    RelativeLayout layout_all_property;
    @ViewInject(fieldName = "layout_ptoducts_listview")
    ListView layout_ptoducts_listview;

    /**
     * Set to 0 when opening the earnings or assets screen and to 1 when opening the add screen.
     */
    private int type = 0;
    /**
     * Client whose account is shown; 0 means none was passed. It is boxed, so the comparison in
     * onViewCreated unboxes it.
     */
    Long clientId;

    private ProductEarningsAdapter adapt;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_my_account, container, false);

        return v;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ViewInjector.getInstance().injectWithClass(this, view, R.id.class);

        // Only the financial planner platform builds the title from the passed name, e.g. name "X"
        // yields "X" followed by the fragment_oy_accout string; other platforms get the
        // fragment_my_accout string.
        if (FinanceSecretApplication.getInstance2().getCurrentPlatform() == CurrentPlatformModel.FinancialPlanner) {

            String name = getArguments().getString(Options_params);

            if (name == null || "".equals(name)) {
                name = RootApplication.getInstance().getResources().getString(R.string.fragment_him_accout);
            } else {
                name += RootApplication.getInstance().getResources().getString(R.string.fragment_oy_accout);
            }
            title.setText(name);

        } else {
            title.setText(RootApplication.getInstance().getResources().getString(R.string.fragment_my_accout));
        }

        profole_return.setOnClickListener(this);
        profile_image_ok.setOnClickListener(this);

        View head = LayoutInflater.from(rootActivity).inflate(R.layout.layout_part_account, null, false);

        // Binds the annotated fields again, this time against the header view, before the two
        // listener calls that follow, which use fields this pass may assign.
        ViewInjector.getInstance().injectWithClass(this, head, R.id.class);
        layout_all_earying.setOnClickListener(this);
        layout_all_property.setOnClickListener(this);
        // The header is added before any real adapter is set, and isSelectable false keeps it from
        // acting as a list item; it still occupies position 0 in item callbacks.
        layout_ptoducts_listview.addHeaderView(head, null, false);
        // Setting a null adapter after adding a header still attaches the header, so the totals
        // area shows before any product data arrives.
        layout_ptoducts_listview.setAdapter(null);
        clientId = getArguments().getLong(MyAccoutInfoFragment.MY_ACCOUT_INFO, 0L);

        // Without a client ID neither request is sent and the screen keeps its empty header.
        if (clientId != 0L) {
            loadAccountInfo();
            loadProductList();
        }

    }


    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onEventMainThread(EventMessage event) {
        super.onEventMainThread(event);
        // Reloads only when a user is logged in, meaning JoleControl exists and its role is not
        // UNLOGIN; the task is posted through the back-button view with a delay of 100.
        if (event != null && event instanceof UpdateCilentAccountRootEvent) {

            if (FinanceSecretApplication.getInstance2().getJoleControl() != null && FinanceSecretApplication.getInstance2().getJoleControl().jole != JoleControlModel.Jole.UNLOGIN) {
                CommonHelper.postDelayedSafely(profole_return, new MyAccountInfoLoadTask(this), 100);
            }
        }
    }

    /**
     * Requests the client's totals, which the 304 branch of onResponse handles. Returns without
     * sending when there is no current user.
     */
    final void loadAccountInfo() {

        UserModel user = FinanceSecretApplication.getInstance2().getJoleControl().getCurrentUser();

        if (user == null)
            return;

        CommonSender sender = new CommonSender();
        sender.put("clientId", clientId);

        // Each request in this class carries the app signature MD5 in its code field.
        String signtrue = RootApplication.getSignatureMd5();
        BeanLoginedRequest request = new BeanLoginedRequest(sender);
        request.code = signtrue;

        AccoutInfoNetRecevier reseve = new AccoutInfoNetRecevier();
        reseve.netGetClientAccountInfo(rootActivity, request, this);

    }

    /**
     * Requests the client's product list, which the 301 branch of onResponse handles; same user
     * check and request shape as loadAccountInfo.
     */
    final void loadProductList() {

        UserModel user = FinanceSecretApplication.getInstance2().getJoleControl().getCurrentUser();

        if (user == null)
            return;

        CommonSender sender = new CommonSender();
        sender.put("clientId", clientId);

        String signtrue = RootApplication.getSignatureMd5();
        BeanLoginedRequest request = new BeanLoginedRequest(sender);
        request.code = signtrue;

        ProductEaryNetRecevier reseve = new ProductEaryNetRecevier();
        reseve.netGetClientProductList(rootActivity, request, this);
    }


    /**
     * Rows of the product list; the adapter is built on this same list, so removing from it and
     * notifying the adapter updates the screen.
     */
    List<ProductEaryEntity> info;

    @Override
    public <T> void onResponse(int requestID, String response, T t) {
        super.onResponse(requestID, response, t);

        // Each product reply builds a new adapter on the received list and rebinds the item click
        // (to the adapter) and long-click handlers; a null datas leaves the previous list in
        // place.
        if (requestID == 301 && t instanceof ProductEaryNetRecevier) {

            ProductEaryNetRecevier recive = (ProductEaryNetRecevier) t;
            if (recive.datas != null) {

                info = recive.datas;
                adapt = new ProductEarningsAdapter(rootActivity, info);

                layout_ptoducts_listview.setAdapter(adapt);

                layout_ptoducts_listview.setOnItemClickListener(adapt);

                adapt.notifyDataSetChanged();

                layout_ptoducts_listview.setOnItemLongClickListener(new MyAccountInfoItemLongClickListener(this));

            }
        } else if (requestID == 304 && t instanceof AccoutInfoNetRecevier) {

            AccoutInfoNetRecevier recive = (AccoutInfoNetRecevier) t;

            // A null datas leaves the header values unchanged; otherwise each of the three amounts
            // is formatted with FormatUtils.formatMoney.
            if (recive.datas != null) {

                AccoutInfoEntity entity = recive.datas;
                CommonHelper.setTextSafe(text_everday_eary_monney, FormatUtils.formatMoney(entity.getValue()));
                CommonHelper.setTextSafe(text_all_earying, FormatUtils.formatMoney(entity.getAllValue()));
                CommonHelper.setTextSafe(text_all_property, FormatUtils.formatMoney(entity.getAllAssets()));

            }

        } else if (requestID == 1201 && t instanceof DelectAccoutProductNetRecevier) {
            // Delete reply: drops the row at itempos from the shared list, announces the change
            // with an UpdateCilentAccountRootEvent tagged with this class's canonical name, then
            // refetches the totals.
            info.remove(itempos);
            adapt.notifyDataSetChanged();

            FinanceSecretApplication.getInstance2().postEvent(new UpdateCilentAccountRootEvent(MyAccoutInfoFragment.class.getCanonicalName()));
            loadAccountInfo();

        }

    }

    /**
     * Index into info used by the delete reply; it must point at the deleted row before the reply
     * arrives.
     */
    int itempos;

    // Asks the server to remove the given product from the client's account.
    static void deleteProduct(MyAccoutInfoFragment fragment, String productId) {

        UserModel user = FinanceSecretApplication.getInstance2().getJoleControl().getCurrentUser();

        if (user == null)
            return;

        user.getId();

        CommonSender sender = new CommonSender();
        CommonHelper.getRegisterTypeDescrible();
        // Sends both the fragment's client ID and the product ID; the reply goes to the fragment
        // and is handled by its 1201 branch.
        sender.put("clientId", fragment.clientId);
        sender.put("productId", productId);

        String signtrue = RootApplication.getSignatureMd5();
        BeanLoginedRequest request = new BeanLoginedRequest(sender);
        request.code = signtrue;

        DelectAccoutProductNetRecevier reseve = new DelectAccoutProductNetRecevier();
        reseve.netGetDeleteAccount(fragment.rootActivity, request, fragment);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Back button closes the hosting activity.
        if (id == R.id.profole_return) {

            getActivity().finish();

        } else if (id == R.id.layout_all_earying) {

            type = 0;
            Intent earyingIntent = new Intent(getActivity(), FuctionsFinanceSecretThirdControlActivity.class);
            earyingIntent.putExtra("cn.com.dalrelix.zalnetix.person.finance.secret.FinanceSecretContranst.FRAGMENT_INDEX", 1110);
            // Earnings and assets screens receive the client ID under client_id.
            earyingIntent.putExtra("client_id", clientId);
            startActivity(earyingIntent);

        } else if (id == R.id.layout_all_property) {

            type = 0;
            Intent propertyIntent = new Intent(getActivity(), FuctionsFinanceSecretThirdControlActivity.class);
            propertyIntent.putExtra("cn.com.dalrelix.zalnetix.person.finance.secret.FinanceSecretContranst.FRAGMENT_INDEX", 1111);
            propertyIntent.putExtra("client_id", clientId);
            startActivity(propertyIntent);

        } else if (id == R.id.profile_image_ok) {
            Intent add = new Intent(getActivity(), FuctionsFinanceSecretThirdControlActivity.class);
            add.putExtra("cn.com.dalrelix.zalnetix.person.finance.secret.FinanceSecretContranst.FRAGMENT_INDEX", 1112);
            // The add screen receives the client ID under its own key rather than client_id.
            add.putExtra("AddAllProductsActivity_accout_Info", clientId);
            startActivity(add);
            type = 1;
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }

}
