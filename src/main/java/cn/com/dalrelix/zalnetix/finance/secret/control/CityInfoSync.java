/*
 * Requests the city list and persists it. run builds a request with isHot set to N and the app
 * signature MD5 as its code, then hands a CityInfoCallback to the receiver. That callback calls
 * back into the two static helpers: fillSpelling once per entry, then saveCityInfos once for the
 * whole list, which replaces every stored city row.
 */
package cn.com.dalrelix.zalnetix.finance.secret.control;

import cn.com.dalrelix.zalnetix.finance.secret.FinanceSecretApplication;
import cn.com.dalrelix.zalnetix.finance.secret.dao.CityInfoEntityDao;
import cn.com.dalrelix.zalnetix.finance.secret.entity.CityInfoEntity;
import cn.com.dalrelix.zalnetix.finance.secret.net.BeanRequest;
import cn.com.dalrelix.zalnetix.finance.secret.net.receive.CityInfoNetRecevier;
import cn.com.dalrelix.zalnetix.finance.secret.net.request.CommonSender;
import cn.com.dalrelix.zalnetix.sdk.RootApplication;
import cn.com.dalrelix.zalnetix.sdk.util.chinese.ToPinYin;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 城市信息同步专用
 *
 */
public class CityInfoSync implements Runnable {
	@Override
	public void run() {
		FinanceSecretApplication ctx = FinanceSecretApplication.getInstance2();
		CommonSender param = new CommonSender();
		param.setParam("isHot", "N");
		String signatureMd5 = RootApplication.getSignatureMd5();
		BeanRequest<CommonSender> beanRequest = new BeanRequest<CommonSender>(param);
		beanRequest.code = signatureMd5;
		CityInfoNetRecevier netReceiver = new CityInfoNetRecevier();
		netReceiver.netGetCityInfo(ctx, beanRequest, new CityInfoCallback(this));
		
	}
	
	/**
	 * 填充拼音
	 * @param cInfo
	 */
    public static void fillSpelling(CityInfoEntity cInfo){
		// An existing non-empty spelling is kept; only a null or blank one is derived from
		// cityName.
		if (cInfo.Spelling == null || "".equals(cInfo.Spelling)) {
			String pyStr = ToPinYin.getFullPinYin(cInfo.cityName);
			if (pyStr != null && !"".equals(pyStr)) {// 有拼音，可以转换为拼音
				cInfo.Spelling = pyStr;
			} else {// 没有拼音，只能归在#
				// When no spelling can be derived, the city is filed under "#" and its name is
				// blanked, so both fields change together.
				cInfo.Spelling = "#";
				cInfo.cityName = "";
			}
			
		}
	}
    
    /**
     * 保存
     * 
     * @param cInfos
     */
    public static void saveCityInfos(List<CityInfoEntity> cInfos) {
		// Locking on the class makes concurrent saves run one after another, so one
		// delete-and-insert cannot interleave with another.
		synchronized (CityInfoSync.class) {
			de.greenrobot.dao.session.DaoSession session = FinanceSecretApplication.getDaoSession().acquire();
			// A null list becomes an empty one, and the table is then simply cleared.
			if (cInfos == null) {
				cInfos = new ArrayList<CityInfoEntity>();
			}
			Collections.sort(cInfos, new CitySpellingComparator());
			CityInfoEntityDao dao = (CityInfoEntityDao) session.getDao(CityInfoEntity.class);
			// Deleting first makes the insert, sorted with CitySpellingComparator, a full
			// replacement of the table.
			dao.deleteAll();
			dao.insertOrReplaceInTx(cInfos);
			FinanceSecretApplication.getDaoSession().release();
		}
	}
	
}
