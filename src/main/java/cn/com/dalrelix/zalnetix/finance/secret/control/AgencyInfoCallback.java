/*
 * Handles the agency-info reply from AgencyInfoSync.run. When the response code is 100 and the
 * body carries a non-empty list, it fills each entry's spelling and then replaces the stored
 * agency table through AgencyInfoSync.saveAgencyInfos.
 */
package cn.com.dalrelix.zalnetix.finance.secret.control;

import cn.com.dalrelix.zalnetix.finance.secret.net.EmptyResponseListener;
import cn.com.dalrelix.zalnetix.finance.secret.net.receive.AgencyInfoNetRecevier;

/**
 * 处理同步机构信息之后的操作
 * 
 */
final class AgencyInfoCallback extends EmptyResponseListener {
	final AgencyInfoSync owner;

	AgencyInfoCallback(AgencyInfoSync owner) {
		this.owner = owner;
	}

	@Override
	public final <T> void onResponse(int responseCode, String message, T body) {
		int carefullyUnHttpOkCode = 100;
		// Only code 100 counts as success. Any other code, or a body of another type, leaves the
		// stored agencies untouched.
		boolean success = (responseCode == carefullyUnHttpOkCode);
		if (success && (body instanceof AgencyInfoNetRecevier)) {
			AgencyInfoNetRecevier aInfoRevicer = (AgencyInfoNetRecevier) body;
			// A null or empty list is skipped, so an empty reply never clears the table.
			if(aInfoRevicer.datas != null && aInfoRevicer.datas.size() > 0){
				for (int i = 0; i < aInfoRevicer.datas.size(); i++) {
					AgencyInfoSync.fillSpelling(aInfoRevicer.datas.get(i));
				}
				AgencyInfoSync.saveAgencyInfos(aInfoRevicer.datas);
			}
		}
	}

}
