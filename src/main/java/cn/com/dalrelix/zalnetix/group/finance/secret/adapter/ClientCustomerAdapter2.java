/*
 * Binds a list of ClientCustomerEntity rows into swipeable list items and turns row actions into
 * navigation or server calls. getView picks one of two layouts from the prospect string and fills
 * a ClientCustomerViewHolder. It then attaches three click listeners, each of which captures the
 * row position and calls back into openEditPage, changeToFormal or deleteCustomer. The two server
 * calls send a signed clientId request and pass a callback that later edits items or the entity
 * and redraws the list. Swipe state lives in swipeManager, and the open, close and mode methods
 * all delegate to it. removeFromDatabase deletes the stored copy of a client under a class-wide
 * lock.
 */
package cn.com.dalrelix.zalnetix.group.finance.secret.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;

import cn.com.dalrelix.zalnetix.finance.secret.FinanceSecretApplication;
import cn.com.dalrelix.zalnetix.finance.secret.net.BeanLoginedRequest;
import cn.com.dalrelix.zalnetix.finance.secret.net.request.CommonSender;
import cn.com.dalrelix.zalnetix.finance.secret.util.CommonHelper;
import cn.com.dalrelix.zalnetix.finance.secret.util.ResultStatusHandler;
import cn.com.dalrelix.zalnetix.group.finance.secret.GroupFinanceSecretApplication;
import cn.com.dalrelix.zalnetix.group.finance.secret.GroupFinanceSecretContranst;
import cn.com.dalrelix.zalnetix.group.finance.secret.R;
import cn.com.dalrelix.zalnetix.group.finance.secret.activity.GroupFinanceSecretTopControlActivity;
import cn.com.dalrelix.zalnetix.group.finance.secret.control.ClientCustomerSyncTask;
import cn.com.dalrelix.zalnetix.group.finance.secret.dao.ClientCustomerEntityDao;
import cn.com.dalrelix.zalnetix.group.finance.secret.entity.ClientCustomerEntity;
import cn.com.dalrelix.zalnetix.group.finance.secret.entity.net.receive.ClientCustomerNetRecevier;
import cn.com.dalrelix.zalnetix.group.finance.secret.fragment.fuctions.FinancialPlanFuctionFragment;
import cn.com.dalrelix.zalnetix.sdk.RootApplication;
import cn.com.dalrelix.zalnetix.sdk.inject.ViewInjector;
import cn.com.dalrelix.zalnetix.sdk.widget.layout.swipe.SwipeAdapterInterface;
import cn.com.dalrelix.zalnetix.sdk.widget.layout.swipe.SwipeItemMangerImpl;
import cn.com.dalrelix.zalnetix.sdk.widget.layout.swipe.SwipeItemMangerInterface;
import cn.com.dalrelix.zalnetix.sdk.widget.layout.swipe.SwipeLayout;

import java.net.URI;
import java.util.List;

/**
 * 客户适配器
 */
public class ClientCustomerAdapter2 extends BaseAdapter implements AdapterView.OnItemClickListener,
        SwipeAdapterInterface, SwipeItemMangerInterface {
    /**
     * Used for resources, the inflater and starting activities; FormalizeCallback also reads it to
     * fetch the prospect string.
     */
    final Context context;

    /**
     * Backing list read by getCount and getItem. DeleteCustomerCallback removes from it directly
     * when a delete succeeds, and setItems swaps it for another list.
     */
    List<ClientCustomerEntity> items;

    private LayoutInflater inflater;

    /**
     * Keeps the given list reference rather than a copy, so later changes to that list appear
     * after notifyDataSetChanged.
     */
    public ClientCustomerAdapter2(Context context, List<ClientCustomerEntity> list) {
        this.context = context;
        this.items = list;

        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is the position, which onItemClick turns back into an index into items.
        return position;
    }

    @Override
    public int getViewTypeCount() {
        // Must cover both values getItemViewType returns, 0 and 1, so the ListView only recycles a
        // row into a view of the matching layout.
        return 2;
    }

    @Override
    public int getItemViewType(int position) {
        // Type 1 is a row whose prospect equals the finance_secert_client_prospect_no string; any
        // other value, or a null prospect, gives type 0. Once FormalizeCallback writes that string
        // into prospect, the row moves from type 0 to type 1.
        ClientCustomerEntity item = (ClientCustomerEntity) getItem(position);
        if (item.prospect != null && context.getResources().getString(R.string.finance_secert_client_prospect_no).equals(item.prospect)) {
            return 1;
        }
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        View view = null;
        if (convertView == null) {
            // Type 1 rows keep item_client_customer_det2, while type 0 rows replace it with
            // item_client_customer_det22.
            convertView = inflater.inflate(R.layout.item_client_customer_det2, parent, false);

            if (getItemViewType(position) == 0) {
                convertView = inflater.inflate(R.layout.item_client_customer_det22, parent, false);
            }
            /**
             * 初始化动画资源
             */
            swipeManager.initialize(convertView, position);

            view = convertView;

        } else {
            // A recycled view is rebound to its new position in the swipe manager instead of being
            // initialized again.
            swipeManager.updateConvertView(convertView, position);
            view = convertView;
        }

        // The holder is created once per inflated view and stored as its tag, so every later bind
        // of a recycled view reuses the same field references.
        ClientCustomerViewHolder holder = (ClientCustomerViewHolder) view.getTag();
        if (holder == null) {
            holder = new ClientCustomerViewHolder(this);
            ViewInjector.getInstance().inject(holder, view);
            view.setTag(holder);
        }

        ClientCustomerEntity entity = (ClientCustomerEntity) getItem(position);
        if (entity != null) {

            /**
             * 所有的隐藏
             */
            ViewInjector.hideViews(holder);

            // The male default avatar is set first, so a row without clientPicUrl does not keep
            // the picture of the row this view showed before.
            holder.avatar.setImageResource(R.drawable.default_avatar_male);
            holder.avatar.setVisibility(View.VISIBLE);
            if (entity.clientPicUrl != null) {
                // The picture path is appended to a fixed http host and path with no explicit port
                // (-1), and the resulting URI string goes to the application's image loader.
                URI uri = ResultStatusHandler.createUri("http", "www.finance-app.example/cmwebapi", -1,
                        entity.clientPicUrl + "", null, null);
                RootApplication appli = FinanceSecretApplication.getInstance();

                appli.getImageLoader().displayImage(uri.toString(), holder.avatar, appli.getDisplayOptions().build());
            }
            if (entity.fullName != null) {
                String nameText = new StringBuilder(entity.fullName).toString();
                holder.nameView.setText(nameText);
                holder.nameView.setVisibility(View.VISIBLE);
            }
            // container is always shown. Its background follows gender, and a null gender gets
            // the neutral selector.
            holder.container.setVisibility(View.VISIBLE);
            if (entity.gender != null) {

                String manString = context.getResources().getString(R.string.finance_secret_client_customer_male);
                String femaleString = context.getResources().getString(R.string.finance_secret_client_customer_female);
                if (manString.equals(entity.gender)) {
                    holder.container.setBackgroundResource(R.drawable.item_normal_selector);
                } else if (femaleString.equals(entity.gender)) {
                    holder.container.setBackgroundResource(R.drawable.item_normal_selector_female);
                } else {
                    holder.container.setBackgroundResource(R.drawable.item_normal_selector_incoder);
                }
            } else {
                holder.container.setBackgroundResource(R.drawable.item_normal_selector_incoder);
            }
            // The icon is shown whenever prospect is present. The yes string and any unknown value
            // get ic_client_prospect, and only the no string gets ic_client_formal.
            if (entity.prospect != null) {
                holder.prospectIcon.setVisibility(View.VISIBLE);

                String viewTxet = new StringBuilder(entity.prospect).toString();
                {

                    String strYunxu = context.getResources().getString(
                            R.string.finance_secert_client_prospect_yes);
                    String nestrYunxu = context.getResources().getString(
                            R.string.finance_secert_client_prospect_no);

                    if (strYunxu.equals(viewTxet)) {
                        holder.prospectIcon.setImageResource(R.drawable.ic_client_prospect);
                    } else if (nestrYunxu.equals(viewTxet)) {
                        holder.prospectIcon.setImageResource(R.drawable.ic_client_formal);
                    } else {
                        holder.prospectIcon.setImageResource(R.drawable.ic_client_prospect);
                    }
                }

            }

            if (entity.title != null) {

                String titleText = new StringBuilder(String.valueOf(entity.title)).toString();
                holder.titleView.setText(titleText);
                holder.titleView.setVisibility(View.VISIBLE);
            }
            // Shown as the income label followed by the value, e.g. the label then 120000 for a
            // yearIncome of 120000.
            if (entity.yearIncome != null) {
                String incoder = new StringBuilder(String.valueOf(entity.yearIncome)).toString();
                String stryear = context.getResources().getString(R.string.finance_secert_client_customer_income);
                String viewText = new StringBuilder(stryear).append(incoder).toString();
                holder.incomeView.setText(viewText);
                holder.incomeView.setVisibility(View.VISIBLE);
            }
            if (entity.birthday != null) {
                // A result of 0 leaves the age view hidden, so an age of 0 is never displayed.
                int yeam = CommonHelper.yearsSince(entity.birthday);
                if (yeam != 0) {
                    String yearText = new StringBuilder(yeam + "").toString();
                    holder.ageView.setText(yearText);
                    holder.ageView.setVisibility(View.VISIBLE);
                }
            }
            if (entity.mobile != null) {
                String mobileText = new StringBuilder(String.valueOf(entity.mobile)).toString();
                holder.mobileView.setText(mobileText);
                holder.mobileView.setVisibility(View.VISIBLE);
            }

            // Listeners are created again on every bind because each one captures the position; an
            // old listener on a recycled view would act on the row it showed before. firstButton
            // triggers deleteCustomer and thirdButton opens the edit page.
            DeleteClickListener2 deleteListener = new DeleteClickListener2(this, position);
            holder.firstButton.setOnClickListener(deleteListener);

            ToFormalClickListener cl = null;
            // secondButton can be null, so the convert-to-formal listener is only attached when
            // the holder has that button.
            if (holder.secondButton != null) {
                cl = new ToFormalClickListener(this, position);
                holder.secondButton.setOnClickListener(cl);
            }

            DetailClickListener cl2 = new DetailClickListener(this, position);
            holder.thirdButton.setOnClickListener(cl2);
        }
        return view;
    }


    /**
     * Field initializers run before the constructor body, so this manager exists before the first
     * getView call.
     */
    protected SwipeItemMangerImpl swipeManager = new SwipeItemMangerImpl(this);

    /**
     * Starts GroupFinanceSecretTopControlActivity with fragment index 14 and puts the entity under
     * FinancialPlanFuctionFragment.NESSARY_PRAMAS. It returns without navigating when items is
     * null or position exceeds the list size. The entity passed in is used as is and is not read
     * again from items.
     */
    public final void openEditPage(ClientCustomerEntity entity, int position) {
        if (items == null) {
            return;
        }

        if (position > items.size()) {
            return;
        }
        Intent intent = new Intent(context, GroupFinanceSecretTopControlActivity.class);
        intent.putExtra("cn.com.dalrelix.zalnetix.finance.secret.FinanceSecretContranst.FRAGMENT_INDEX", 14);
        Bundle mBundle = new Bundle();
        mBundle.putSerializable(FinancialPlanFuctionFragment.NESSARY_PRAMAS, entity);
        intent.putExtras(mBundle);
        context.startActivity(intent);
    }

    /**
     * Asks the server to convert the client with entity.id to a formal client, and sends nothing
     * when no user is logged in. The request wraps a CommonSender that carries clientId and takes
     * RootApplication.getSignatureMd5() as its code. FormalizeCallback updates the entity when the
     * answer arrives.
     */
    public final void changeToFormal(ClientCustomerEntity entity, int position) {
        if (FinanceSecretApplication.getInstance2().getJoleControl().getCurrentUser() == null) {
            return;
        }

        CommonSender comn = new CommonSender();
        comn.setParam("clientId", entity.id);
        String sty = RootApplication.getSignatureMd5();
        BeanLoginedRequest<CommonSender> bean = new BeanLoginedRequest<CommonSender>(comn);
        bean.code = sty;

        ClientCustomerNetRecevier netRecevier = new ClientCustomerNetRecevier();
        netRecevier.netGetChangeClientToFormal(context, bean, new FormalizeCallback(this, entity, position));
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View convertView, int position, long id) {

        // Opens the same activity with fragment index 13, the VIEW operation and the clicked
        // entity. Because getItemId returns the position, the id is cast back to an int and used
        // as the index, and an id of -1 is ignored.
        if (items == null) {
            return;
        }

        if (position > items.size()) {
            return;
        }
        if (id == -1) {
            return;
        }
        int p = (int) Long.valueOf(id).intValue();
        ClientCustomerEntity entity = items.get(p);

        Intent intent = new Intent(context, GroupFinanceSecretTopControlActivity.class);
        intent.putExtra("cn.com.dalrelix.zalnetix.finance.secret.FinanceSecretContranst.FRAGMENT_INDEX", 13);
        Bundle mBundle = new Bundle();
        mBundle.putSerializable("cn.com.dalrelix.zalnetix.finance.secret.FinanceSecretContranst.FRAGMENT_PARAMS",
                GroupFinanceSecretContranst.Operation.VIEW);
        mBundle.putSerializable("CustomersOperationFragment_OPeration", entity);
        intent.putExtras(mBundle);
        context.startActivity(intent);
    }

    /**
     * 请求服务器删除客户
     */
    public final void deleteCustomer(ClientCustomerEntity entity, int position) {

        // Returns silently when no user is logged in. Otherwise it sends the same signed clientId
        // request as changeToFormal, and DeleteCustomerCallback removes the row on success.
        if (FinanceSecretApplication.getInstance2().getJoleControl().getCurrentUser() == null) {
            return;
        }

        CommonSender comn = new CommonSender();
        comn.setParam("clientId", entity.id);
        String sty = RootApplication.getSignatureMd5();
        BeanLoginedRequest<CommonSender> bean = new BeanLoginedRequest<CommonSender>(comn);
        bean.code = sty;

        ClientCustomerNetRecevier netRecevier = new ClientCustomerNetRecevier();
        netRecevier.netGetDeleteClient(context, bean, new DeleteCustomerCallback(this, entity, position));
    }

    /**
     * 删除到存到数据库的数据信息，根据id 删除数据
     */

    public static void removeFromDatabase(ClientCustomerEntity entity) {

        // Locking ClientCustomerSyncTask.class makes this delete wait for, and block, any other
        // code that locks the same class object. The DAO is acquired from the session here and
        // released at the end of the block. An entity with a null id is not deleted, but the
        // session is still released.
        synchronized (ClientCustomerSyncTask.class) {
            ClientCustomerEntityDao synchronizResultDb = (ClientCustomerEntityDao) GroupFinanceSecretApplication
                    .getDaoSession().acquire().getDao(ClientCustomerEntity.class);

            ClientCustomerEntity temp = entity;

            {
                if (temp.id != null) {
                    synchronizResultDb.deleteInTx(new ClientCustomerEntity[]{temp});
                }
            }

            GroupFinanceSecretApplication.getDaoSession().release();
        }
    }

    @Override
    public int getSwipeLayoutResourceId(int position) {

        // Every row finds its swipe layout by the same id, R.id.swipe, whatever its position.
        return R.id.swipe;
    }

    @Override
    public void openItem(int position) {
        swipeManager.openItem(position);

    }

    @Override
    public void closeItem(int position) {
        swipeManager.closeItem(position);
    }

    @Override
    public void closeAllExcept(SwipeLayout layout) {
        swipeManager.closeAllExcept(layout);
    }

    @Override
    public List<Integer> getOpenItems() {

        return swipeManager.getOpenItems();
    }

    @Override
    public List<SwipeLayout> getOpenLayouts() {

        return swipeManager.getOpenLayouts();
    }

    @Override
    public void removeShownLayouts(SwipeLayout layout) {
        swipeManager.removeShownLayouts(layout);

    }

    @Override
    public boolean isOpen(int position) {
        return swipeManager.isOpen(position);
    }

    @Override
    public SwipeItemMangerImpl.Mode getMode() {

        return swipeManager.getMode();
    }

    @Override
    public void setMode(SwipeItemMangerImpl.Mode mode) {

        swipeManager.setMode(mode);
    }

    /**
     * Replaces the list reference and redraws. The callbacks read adapter.items when their
     * response arrives, so they act on whichever list is current at that moment.
     */
    public final void setItems(List<ClientCustomerEntity> items) {
        this.items = items;
        this.notifyDataSetChanged();

    }
}
