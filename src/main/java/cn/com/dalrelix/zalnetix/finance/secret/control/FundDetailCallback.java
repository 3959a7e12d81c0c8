/*
 * Receives the fund detail response that FundDetailTask requests and republishes it as an
 * application event. Only a response with state 212, whose payload is a
 * CollectProductDetailsNetRecevier with non-null datas, is forwarded; this override ignores every
 * other response.
 */
package cn.com.dalrelix.zalnetix.finance.secret.control;

import cn.com.dalrelix.zalnetix.finance.secret.FinanceSecretApplication;
import cn.com.dalrelix.zalnetix.finance.secret.entity.event.LoadCProductInfoExtraRootEvent;
import cn.com.dalrelix.zalnetix.finance.secret.net.EmptyResponseListener;

final class FundDetailCallback extends EmptyResponseListener{

	final FundDetailTask task;
	FundDetailCallback(FundDetailTask task2)
	{task=task2;
	}

	@Override
	public final <T> void onResponse(int state, String msg, T t) {
		if (state == 212 && 
				t!=null && t instanceof cn.com.dalrelix.zalnetix.finance.secret.entity.net.receive.CollectProductDetailsNetRecevier)
		{
			cn.com.dalrelix.zalnetix.finance.secret.entity.net.receive.CollectProductDetailsNetRecevier netRecevier=
					(cn.com.dalrelix.zalnetix.finance.secret.entity.net.receive.CollectProductDetailsNetRecevier)t;
			if(netRecevier.datas!=null)
			{
				
				// The event carries FundDetailTask's canonical class name together with the
				// received datas.
				LoadCProductInfoExtraRootEvent event=new LoadCProductInfoExtraRootEvent(FundDetailTask.class.getCanonicalName(), netRecevier.datas);
				FinanceSecretApplication.getInstance2().postEvent(event);
			}
			
		}
	}
	
}
