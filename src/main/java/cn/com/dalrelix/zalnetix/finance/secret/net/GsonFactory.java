/*
 * Builds a new Gson on each call; nothing is cached or shared between callers.
 */
package cn.com.dalrelix.zalnetix.finance.secret.net;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

/**
 * 创建收发网络数据用的 Gson，日期格式与应用其他地方一致
 */
public final class GsonFactory {

	public static Gson createGson() {
		return new GsonBuilder().setDateFormat("yyyy-MM-dd HH:mm:ss").create();
	}
}
