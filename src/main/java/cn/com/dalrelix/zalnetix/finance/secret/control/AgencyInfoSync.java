/*
 * Requests the agency list and persists it. run builds a request with isHot set to N and the app
 * signature MD5 as its code, then hands an AgencyInfoCallback to the receiver. That callback calls
 * back into the two static helpers: fillSpelling once per entry, then saveAgencyInfos once for the
 * whole list, which replaces every stored agency row.
 */
package cn.com.dalrelix.zalnetix.finance.secret.control;

import cn.com.dalrelix.zalnetix.finance.secret.FinanceSecretApplication;
import cn.com.dalrelix.zalnetix.finance.secret.dao.AgencyInfoEntityDao;
import cn.com.dalrelix.zalnetix.finance.secret.entity.AgencyInfoEntity;
import cn.com.dalrelix.zalnetix.finance.secret.net.BeanRequest;
import cn.com.dalrelix.zalnetix.finance.secret.net.receive.AgencyInfoNetRecevier;
import cn.com.dalrelix.zalnetix.finance.secret.net.request.CommonSender;
import cn.com.dalrelix.zalnetix.sdk.RootApplication;
import cn.com.dalrelix.zalnetix.sdk.util.chinese.ToPinYin;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 机构信息同步专用
 *
 */
public class AgencyInfoSync implements Runnable {
	@Override
	public void run() {
		FinanceSecretApplication ctx = FinanceSecretApplication.getInstance2();
		CommonSender param = new CommonSender();
		param.setParam("isHot", "N");
		String signatureMd5 = RootApplication.getSignatureMd5();
		BeanRequest<CommonSender> beanRequest = new BeanRequest<CommonSender>(param);
		beanRequest.code = signatureMd5;
		AgencyInfoNetRecevier netReceiver = new AgencyInfoNetRecevier();
		netReceiver.netGetAgencyInfo(ctx, beanRequest, new AgencyInfoCallback(this));
		
	}
	
	/**
	 * 填充拼音
	 * @param aInfo
	 */
    public static void fillSpelling(AgencyInfoEntity aInfo){
		// An existing non-empty spelling is kept; only a null or blank one is derived from
		// agencyName.
		if (aInfo.Spelling == null || "".equals(aInfo.Spelling)) {
			String pyStr = ToPinYin.getFullPinYin(aInfo.agencyName);
			if (pyStr != null && !"".equals(pyStr)) {// 有拼音，可以转换为拼音
				aInfo.Spelling = pyStr;
			} else {// 没有拼音，只能归在#
				// When no spelling can be derived, the entry is filed under "#" and its name is
				// blanked, so both fields change together.
				aInfo.Spelling = "#";
				aInfo.agencyName = "";
			}
			
		}
	}
    
    /**
     * 保存
     * 
     * @param aInfos
     */
    public static void saveAgencyInfos(List<AgencyInfoEntity> aInfos) {
		// Locking on the class makes concurrent saves run one after another, so one
		// delete-and-insert cannot interleave with another.
		synchronized (AgencyInfoSync.class) {
			de.greenrobot.dao.session.DaoSession session = FinanceSecretApplication.getDaoSession().acquire();
			// A null list becomes an empty one, and the table is then simply cleared.
			if (aInfos == null) {
				aInfos = new ArrayList<AgencyInfoEntity>();
			}
			Collections.sort(aInfos, new AgencyNameComparator());
			AgencyInfoEntityDao dao = (AgencyInfoEntityDao) session.getDao(AgencyInfoEntity.class);
			// Deleting first makes the insert a full replacement of the table rather than a merge
			// with older rows.
			dao.deleteAll();
			dao.insertOrReplaceInTx(aInfos);
			FinanceSecretApplication.getDaoSession().release();
		}
	}
	
}
