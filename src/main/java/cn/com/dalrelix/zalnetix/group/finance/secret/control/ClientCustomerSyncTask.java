/*
 * Fetches the current user's full client list from the server and mirrors it into the local
 * ClientCustomerEntity table. run() builds a signed request and passes this object as the
 * listener. For response code 101, onResponse fills missing pinyin. It then holds the
 * ClientCustomerSyncTask class lock, which ClientListLoadTask also uses, while it deletes all
 * stored rows, inserts the new list in one transaction and posts LoadCustomerOverRootEvent. The
 * error, check-failure and cancel callbacks do nothing, so the stored table is left as it was.
 */
package cn.com.dalrelix.zalnetix.group.finance.secret.control;

import cn.com.dalrelix.zalnetix.finance.secret.FinanceSecretApplication;
import cn.com.dalrelix.zalnetix.finance.secret.entity.UserModel;
import cn.com.dalrelix.zalnetix.finance.secret.net.BeanLoginedRequest;
import cn.com.dalrelix.zalnetix.finance.secret.net.ResponseListener;
import cn.com.dalrelix.zalnetix.finance.secret.net.request.CommonSender;
import cn.com.dalrelix.zalnetix.group.finance.secret.GroupFinanceSecretApplication;
import cn.com.dalrelix.zalnetix.group.finance.secret.dao.ClientCustomerEntityDao;
import cn.com.dalrelix.zalnetix.group.finance.secret.entity.ClientCustomerEntity;
import cn.com.dalrelix.zalnetix.group.finance.secret.entity.event.LoadCustomerOverRootEvent;
import cn.com.dalrelix.zalnetix.group.finance.secret.entity.helper.SearchClientType;
import cn.com.dalrelix.zalnetix.group.finance.secret.entity.net.receive.ClientCustomerNetRecevier;
import cn.com.dalrelix.zalnetix.sdk.RootApplication;
import cn.com.dalrelix.zalnetix.sdk.util.chinese.ToPinYin;

import com.android.volley.VolleyError;

import de.greenrobot.dao.session.DaoSession;

import java.util.List;

/**
 * 类ClientCustomerSyncTask.java的实现描述：同步会员信息
 * 
 */
public class ClientCustomerSyncTask implements ResponseListener, Runnable {

    @Override
    public void run() {
        FinanceSecretApplication instance2 = FinanceSecretApplication.getInstance2();
        UserModel user = instance2.getJoleControl().getCurrentUser();
        // With no logged-in user nothing is sent, and no callback follows.
        if (user != null) {
            CommonSender commonSender = new CommonSender();
            commonSender.setParam("userId", user.id);
            // 根据客户类型查询
            commonSender.setParam("clientType", SearchClientType.clientTypeAll.getNumber());
            commonSender.setParam("clientNum", 0);
            // The app signature MD5 goes with the request as its code field, as in the other
            // signed requests.
            String code = RootApplication.getSignatureMd5();

            BeanLoginedRequest beanLoginedRequest = new BeanLoginedRequest<CommonSender>(commonSender);
            beanLoginedRequest.code = code;
            ClientCustomerNetRecevier clientCustomerNetRecevier = new ClientCustomerNetRecevier();
            clientCustomerNetRecevier.netGetAllClientsList(instance2, beanLoginedRequest, this);
        }
    }

    @Override
    public <T> void onResponse(int what, String url, T t) {
        // Only response code 101 is handled; any other code leaves the table untouched.
        if (what == 101) {
            ClientCustomerNetRecevier clientCustomerNetRecevier = (ClientCustomerNetRecevier) t;
            List<ClientCustomerEntity> datas = clientCustomerNetRecevier.datas;
            if (datas != null) {
                for (int i = 0; i < datas.size(); i++) {
                    ClientCustomerEntity clientCustomerEntity = datas.get(i);
                    // Pinyin is computed outside the lock, and each entry is changed in place
                    // before it is written.
                    ensurePinyin(clientCustomerEntity);
                }

                // This is the same lock as ClientListLoadTask.loadAllClients, so a reader never
                // sees the table between deleteAll and the insert.
                synchronized (ClientCustomerSyncTask.class) {

                    /* 处理业务 */
                    DaoSession daoSession = GroupFinanceSecretApplication.getDaoSession().acquire();

                    // 清空数据库
                    ClientCustomerEntityDao clientCustomerEntityDao = (ClientCustomerEntityDao) daoSession.getDao(ClientCustomerEntity.class);
                    // The table is replaced as a whole: clients missing from this response are
                    // removed, and an empty list leaves the table empty.
                    clientCustomerEntityDao.deleteAll();

                    /* 批量写入 */
                    clientCustomerEntityDao.insertOrReplaceInTx(datas);

                    // This release pairs with the acquire() above it.
                    GroupFinanceSecretApplication.getDaoSession().release();

                    // 获取数据成功
                    if (datas != null && datas.size() >= 0) {
                        GroupFinanceSecretApplication.getInstance2();

                        // router event
                        FinanceSecretApplication.postEvent(new LoadCustomerOverRootEvent(ClientCustomerSyncTask.class.getCanonicalName()));
                    }
                }
            }
        }
    }

    @Override
    public <T> void onResponseCheckFailed(int what, int what2, String reUrl, T t) {
    }

    @Override
    public void onErrorResponse(int what, String url, VolleyError ve) {

    }

    @Override
    public void onCancelResponse(int what, String url) {

    }

    /**
     * 根据用户名称获取拼音
     * @param dataModel
     */
    public static void ensurePinyin(ClientCustomerEntity dataModel) {

        // Only entries whose clientPinyin is null or empty get a value, so existing pinyin is
        // kept. For example, a fullName that yields no pinyin gets clientPinyin "#", and its
        // fullName is set to empty.
        if (dataModel.clientPinyin == null || "".equals(dataModel.clientPinyin)) {
            String py = ToPinYin.getFullPinYin(dataModel.fullName);
            if (py == null || "".equals(py)) {
                dataModel.clientPinyin = "#";
                dataModel.fullName = "";
            } else {
                dataModel.clientPinyin = py;
            }

        }
    }
}
