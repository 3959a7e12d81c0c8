/*
 * Handles the city-info reply from CityInfoSync.run. When the response code is 100 and the body
 * carries a non-empty list, it fills each entry's spelling and then replaces the stored city table
 * through CityInfoSync.saveCityInfos.
 */
package cn.com.dalrelix.zalnetix.finance.secret.control;

import cn.com.dalrelix.zalnetix.finance.secret.net.EmptyResponseListener;
import cn.com.dalrelix.zalnetix.finance.secret.net.receive.CityInfoNetRecevier;

/**
 * 处理同步城市信息之后的操作
 * 
 */
final class CityInfoCallback extends EmptyResponseListener {
	final CityInfoSync owner;

	CityInfoCallback(CityInfoSync owner) {
		this.owner = owner;
	}

	@Override
	public final <T> void onResponse(int responseCode, String message, T body) {
		int carefullyUnHttpOkCode = 100;
		// Only code 100 counts as success. Any other code, or a body of another type, leaves the
		// stored cities untouched.
		boolean success = (responseCode == carefullyUnHttpOkCode);
		if (success && (body instanceof CityInfoNetRecevier)) {
			CityInfoNetRecevier cInfoRevicer = (CityInfoNetRecevier) body;
			// A null or empty list is skipped, so an empty reply never clears the table.
			if(cInfoRevicer.datas != null && cInfoRevicer.datas.size() > 0){
				for (int i = 0; i < cInfoRevicer.datas.size(); i++) {
					CityInfoSync.fillSpelling(cInfoRevicer.datas.get(i));
				}
				CityInfoSync.saveCityInfos(cInfoRevicer.datas);
			}
			
		}
	}

}
