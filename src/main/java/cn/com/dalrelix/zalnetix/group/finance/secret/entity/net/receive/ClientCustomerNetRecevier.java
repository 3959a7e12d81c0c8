/*
 * Request wrapper for the client-list and single-client calls made while logged in. Each method
 * encodes the sender into a query string, builds a URI for a fixed path with
 * ResultStatusHandler.createUri and passes it, with its request code, to either the inherited
 * netDo or netDialogDo. Some paths are reachable both ways, so a caller picks the variant by
 * method name and gets the same endpoint and code. The shared datas field is typed as a list of
 * ClientCustomerEntity for all of these calls, and nothing in this class assigns it.
 */
package cn.com.dalrelix.zalnetix.group.finance.secret.entity.net.receive;

import android.content.Context;

import cn.com.dalrelix.zalnetix.finance.secret.net.BeanLoginedRequest;
import cn.com.dalrelix.zalnetix.finance.secret.net.ResponseListener;
import cn.com.dalrelix.zalnetix.finance.secret.net.receive.AbstractLoginedNetRecevier;
import cn.com.dalrelix.zalnetix.finance.secret.net.request.CommonSender;
import cn.com.dalrelix.zalnetix.finance.secret.util.ResultStatusHandler;
import cn.com.dalrelix.zalnetix.group.finance.secret.entity.ClientCustomerEntity;

import java.util.List;

public class ClientCustomerNetRecevier extends AbstractLoginedNetRecevier {
	private static final long serialVersionUID = 4374225013489115710L;
	
	/**
	 * Typed as a list even for the delete, update and add calls below; this class neither reads
	 * nor writes it.
	 */
	public List<ClientCustomerEntity> datas;
	
	public void netGetAllClientsList(Context context,
			BeanLoginedRequest<CommonSender> sender,
			ResponseListener requestListener) {
		
		netDo(
			requestGetAllClientsList,
			context,
			ResultStatusHandler.createUri(
					"http",
					"www.server.example/webapi",
					-1,
					"/api/Users/GetAllClientsList", sender.toEncodeRequest(),
					null
			),
			requestListener,
			false
		);
	}

	/**
	 * Same path and code 101 as netGetAllClientsList; only the inherited method differs,
	 * netDialogDo instead of netDo.
	 */
	public void netDialogGetAllClientsList(Context context,
			BeanLoginedRequest<CommonSender> sender,
			ResponseListener requestListener) {
		
		netDialogDo(
			requestGetAllClientsList,
			context,
			ResultStatusHandler.createUri(
					"http",
					"www.server.example/webapi",
					-1,
					"/api/Users/GetAllClientsList", sender.toEncodeRequest(),
					null
			),
			requestListener,
			false
		);
	}
	
	public static final transient int requestGetAllClientsList = 101;
	
	/**
	 * Goes through netDialogDo with code 102; the path carries no identifier, so any request data
	 * must come in through the encoded sender.
	 */
	public void netGetDeleteClient(Context context,
			BeanLoginedRequest<CommonSender> sender,
			ResponseListener requestListener) {
		
		netDialogDo(
			requestGetDeleteClient,
			context,
			ResultStatusHandler.createUri(
					"http",
					"www.server.example/webapi",
					-1,
					"/api/Clients/GetDeleteClient", sender.toEncodeRequest(),
					null
			),
			requestListener,
			false
		);
	}
	
	public static final transient int requestGetDeleteClient = 102;
	
	/**
	 * Path is under /api/Clients, not /api/Users like the list and search calls; code 103.
	 */
	public void netGetChangeClientToFormal(Context context,
			BeanLoginedRequest<CommonSender> sender,
			ResponseListener requestListener) {
		
		netDialogDo(
			requestGetChangeClientToFormal,
			context,
			ResultStatusHandler.createUri(
					"http",
					"www.server.example/webapi",
					-1,
					"/api/Clients/GetChangeClientToFormal", sender.toEncodeRequest(),
					null
			),
			requestListener,
			false
		);
	}
	
	public static final transient int requestGetChangeClientToFormal = 103;
	
	/**
	 * Dialog variant of netGetSearchClient: same /api/Users/GetSearchClient path and code 104.
	 */
	public void netDialogGetSearchClient(Context context,
			BeanLoginedRequest<CommonSender> sender,
			ResponseListener requestListener) {
		
		netDialogDo(
			requestGetSearchClient,
			context,
			ResultStatusHandler.createUri(
					"http",
					"www.server.example/webapi",
					-1,
					"/api/Users/GetSearchClient", sender.toEncodeRequest(),
					null
			),
			requestListener,
			false
		);
	}

	public void netGetSearchClient(Context context,
			BeanLoginedRequest<CommonSender> sender,
			ResponseListener requestListener) {
		
		netDo(
			requestGetSearchClient,
			context,
			ResultStatusHandler.createUri(
					"http",
					"www.server.example/webapi",
					-1,
					"/api/Users/GetSearchClient", sender.toEncodeRequest(),
					null
			),
			requestListener,
			false
		);
	}
	
	public static final transient int requestGetSearchClient = 104;
	
	/**
	 * Dialog call under code 1042; its only input is the query encoded from sender.
	 */
	public void netGetClientInfoByMobile(Context context,
			BeanLoginedRequest<CommonSender> sender,
			ResponseListener requestListener) {
		
		netDialogDo(
			requestGetClientInfoByMobile,
			context,
			ResultStatusHandler.createUri(
					"http",
					"www.server.example/webapi",
					-1,
					"/api/Users/GetClientInfoByMobile", sender.toEncodeRequest(),
					null
			),
			requestListener,
			false
		);
	}
	
	public static final transient int requestGetClientInfoByMobile = 1042;
	
	/**
	 * Hits the same GetSearchClient path as netGetSearchClient; only the request code differs,
	 * 1041 instead of 104.
	 */
	public void netGetSearchClientForSelect(Context context,
			BeanLoginedRequest<CommonSender> sender,
			ResponseListener requestListener) {
		
		netDo(
			requestGetSearchClientForSelect,
			context,
			ResultStatusHandler.createUri(
					"http",
					"www.server.example/webapi",
					-1,
					"/api/Users/GetSearchClient", sender.toEncodeRequest(),
					null
			),
			requestListener,
			false
		);
	}
	
	public static final transient int requestGetSearchClientForSelect = 1041;
	
	/**
	 * Uses a separate path, GetSettingSearchClient, with code 1042.
	 */
	public void netGetSearchClientForSetting(Context context,
			BeanLoginedRequest<CommonSender> sender,
			ResponseListener requestListener) {
		
		netDo(
			requestGetSearchClientForSetting,
			context,
			ResultStatusHandler.createUri(
					"http",
					"www.server.example/webapi",
					-1,
					"/api/Users/GetSettingSearchClient", sender.toEncodeRequest(),
					null
			),
			requestListener,
			false
		);
	}
	
	public static final transient int requestGetSearchClientForSetting = 1042;
	
	public static final transient int requestGetAddClient = 105;
	
	/**
	 * Goes through netDialogDo under code 105; any request data travels only in the query built
	 * from sender.
	 */
	public void netGetAddClient(Context context,
			BeanLoginedRequest<CommonSender> sender,
			ResponseListener requestListener) {
		
		netDialogDo(
			requestGetAddClient,
			context,
			ResultStatusHandler.createUri(
					"http",
					"www.server.example/webapi",
					-1,
					"/api/Users/GetAddClient", sender.toEncodeRequest(),
					null
			),
			requestListener,
			false
		);
	}
	
	public static final transient int requestGetUpdateClientInfo = 106;
	
	/**
	 * Path is /api/Clients/GetUpdateClientInfo, separate from the /api/Users path used by the add
	 * call; code 106.
	 */
	public void netGetUpdateClientInfo(Context context,
			BeanLoginedRequest<CommonSender> sender,
			ResponseListener requestListener) {
		
		netDialogDo(
			requestGetUpdateClientInfo,
			context,
			ResultStatusHandler.createUri(
					"http",
					"www.server.example/webapi",
					-1,
					"/api/Clients/GetUpdateClientInfo", sender.toEncodeRequest(),
					null
			),
			requestListener,
			false
		);
	}
	
	/**
	 * No code 107 is declared; 108 pairs with netGetClientInfo below.
	 */
	public static final transient int requestGetClientInfo = 108;
	
	/**
	 * Despite the client-related name, this call targets the /api/Warning path, through plain
	 * netDo.
	 */
	public void netGetClientInfo(Context context,
			BeanLoginedRequest<CommonSender> sender,
			ResponseListener requestListener) {
		
		netDo(
			requestGetClientInfo,
			context,
			ResultStatusHandler.createUri(
					"http",
					"www.server.example/webapi",
					-1,
					"/api/Warning/GetClientInfo", sender.toEncodeRequest(),
					null
			),
			requestListener,
			false
		);
	}

}
