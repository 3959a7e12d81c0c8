/*
 * Fetches asset allocation data through the inherited netDo. netGetAssetAllocationData encodes the
 * caller's request, builds the URI through ResultStatusHandler.createUri and sends it with code
 * 223. The rows are typed as a List of RistAssessInfoEntity in datas.
 */
package cn.com.dalrelix.zalnetix.finance.secret.entity.net.receive;

import android.content.Context;

import cn.com.dalrelix.zalnetix.finance.secret.util.ResultStatusHandler;
import cn.com.dalrelix.zalnetix.finance.secret.entity.RistAssessInfoEntity;
import cn.com.dalrelix.zalnetix.finance.secret.net.RequestEncodable;
import cn.com.dalrelix.zalnetix.finance.secret.net.ResponseListener;
import cn.com.dalrelix.zalnetix.finance.secret.net.receive.AbstractLoginedNetRecevier;

import java.io.Serializable;
import java.util.List;

/**
 * 获取资产配置数据
 */
public class RistAssaseNetRecevier extends AbstractLoginedNetRecevier implements Serializable {

	private static final transient long serialVersionUID = -3446480845934577798L;

	public static final transient int requestGetAssetAllocationData = 223;

	public List<RistAssessInfoEntity> datas;

	// 得到列表
	public void netGetAssetAllocationData(Context context, RequestEncodable requestEncodable, ResponseListener responseListener) {
		// Passes -1 as the port, the value java.net.URI uses for an undefined port, as every
		// receiver here does.
		netDo(requestGetAssetAllocationData, context, ResultStatusHandler.createUri("https", "www.company.example/cmwebapi", -1, "/api/Proposal/GetAssetAllocationData", requestEncodable.toEncodeRequest(), null), responseListener, false);
	}

}
