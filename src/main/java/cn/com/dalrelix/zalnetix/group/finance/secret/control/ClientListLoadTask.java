/*
 * Reads every stored client on a background thread, removes duplicates through a HashSet and sorts
 * the rest by pinyin with ClientPinyinComparator. The sorted list is then passed to the callback
 * on the UI thread. The read holds the ClientCustomerSyncTask class lock, so it never overlaps the
 * sync task's delete-and-reinsert.
 */
package cn.com.dalrelix.zalnetix.group.finance.secret.control;

import android.app.Activity;
import android.content.Context;
import android.os.AsyncTask;

import cn.com.dalrelix.zalnetix.finance.secret.control.ResultCallback;
import cn.com.dalrelix.zalnetix.group.finance.secret.GroupFinanceSecretApplication;
import cn.com.dalrelix.zalnetix.group.finance.secret.dao.ClientCustomerEntityDao;
import cn.com.dalrelix.zalnetix.group.finance.secret.entity.ClientCustomerEntity;
import de.greenrobot.dao.session.DaoSession;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * 类ClientListLoadTask.java的实现描述：加载联系人列表
 *         
 */
public final class ClientListLoadTask extends AsyncTask {

    protected Context context;
    ResultCallback<List<ClientCustomerEntity>> callback;

    @Override
    protected final Object doInBackground(Object... params) {

        // 加载全部联系人
        List<ClientCustomerEntity> lsitData = loadAllClients();
        // A null result becomes an empty list, so onPostExecute always receives a non-null list.
        if (lsitData == null) {
            lsitData = new ArrayList<ClientCustomerEntity>();
        }

        // Duplicates are judged by ClientCustomerEntity's equals and hashCode. The set drops the
        // stored order, and the sort below replaces it with pinyin order.
        Set<ClientCustomerEntity> lsContact = new HashSet<ClientCustomerEntity>();
        lsContact.addAll(lsitData);
        lsitData.clear();
        lsitData.addAll(lsContact);

        // 排序
        Collections.sort(lsitData, new ClientPinyinComparator());
        return lsitData;
    }

    @Override
    protected final void onPostExecute(Object result) {
        @SuppressWarnings("unchecked")
        List<ClientCustomerEntity> t = (List<ClientCustomerEntity>) result;
        super.onPostExecute(t);

        // size() >= 0 holds for any list, so the callback runs whenever one is set, even for an
        // empty list.
        if (t.size() >= 0) {

            if (callback != null) {
                callback.onResult(t);
            }
        }
    }

    /**
     * The activity serves only as the context. The callback may be null, and then the result is
     * dropped.
     */
    public ClientListLoadTask(Activity activity, ResultCallback<List<ClientCustomerEntity>> callback) {
        super();
        this.context = activity;
        this.callback = callback;
    }

    @Override
    protected final void onPreExecute() {
        super.onPreExecute();

    }

    /**
     * 加载所有联系人
     * @return
     */
    private static List<ClientCustomerEntity> loadAllClients() {

        // 与同步任务共用同一把锁
        synchronized (ClientCustomerSyncTask.class) {

            /* 处理业务 */
            DaoSession daoSession = GroupFinanceSecretApplication.getDaoSession().acquire();

            ClientCustomerEntityDao clientCustomerEntityDao = (ClientCustomerEntityDao) daoSession.getDao(ClientCustomerEntity.class);

            List<ClientCustomerEntity> lsitData = clientCustomerEntityDao.loadAll();

            GroupFinanceSecretApplication.getDaoSession().release();

            return lsitData;
        }

    }

}
