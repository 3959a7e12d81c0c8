package de.greenrobot.dao.session;

import android.util.Log;

import dalvik.system.DexClassLoader;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Properties;
import java.util.StringTokenizer;

/**
 * Reads the database settings of each configured name from the system
 * properties and keeps one {@link SessionProvider} per database.
 * <p>
 * acquire, release and closeAll work on the "main" database.
 */
public final class SessionRegistryImpl implements SessionRegistry {

	private String name;
	private Map<String, SessionProvider> providers;
	private Map<String, DbConfig> configs;

	/**
	 * loadConfigs must run before createProviders, which builds one provider per loaded config. No
	 * database is opened here.
	 */
	public SessionRegistryImpl(String name) {
		providers = new HashMap<String, SessionProvider>();
	    configs = new HashMap<String, DbConfig>();
		this.name = name;
		loadConfigs();
		createProviders();
	}

	public SessionRegistryImpl() {
		this("main");
	}

	/**
	 * 判断是否缺少了属性
	 * @param attribute
	 * @param key
	 * @return
	 */
	private static boolean isMissingValue(String attribute, String key) {
		// Null and empty both count as missing and are logged.
		boolean isMissing = true;
		if (attribute == null || "".equals(attribute)) {
			Log.e("SQLConnectServiceImpl", "数据库配置不正确，缺少" + key + "配置项");
		} else {
			isMissing = false;
		}
		return isMissing;
	}

	/**
	 * Reads the configuration of each database from the system properties.
	 * Databases without a name or version are skipped.
	 */
	private void loadConfigs() {
		Properties prop = System.getProperties();
		DbConfigImpl dbConfig;
		String className, attribute, key;
		// "main,log" gives the tokens "main" and "log". StringTokenizer drops empty tokens, so
		// "main,,log" gives the same.
		StringTokenizer tokenizer = new StringTokenizer(this.name, ",");

		while (tokenizer.hasMoreTokens()) {
			dbConfig = new DbConfigImpl(); 
			className = tokenizer.nextToken();

			key = "com.zalnetix.sdk.db." + className + ".dbName";
			attribute = prop.getProperty(key);
			// 名称未配置时跳过该数据库
			if (!isMissingValue(attribute, key)) {
				dbConfig.setName(attribute);
			} else {
				continue;
			}

			key = "com.zalnetix.sdk.db." + className + ".dbDir";
			// A missing dir becomes "", which the provider treats as application private storage.
			attribute = prop.getProperty(key, "");
			dbConfig.setDir(attribute);

			// 版本未配置时跳过该数据库
			key = "com.zalnetix.sdk.db." + className + ".dbVersion";
			attribute = prop.getProperty(key, "");
			if (!isMissingValue(attribute, key)) {
				// Non-numeric text throws NumberFormatException out of the constructor. Zero or
				// negative values pass here and fail only when the database is opened.
				dbConfig.setVersion(Integer.parseInt(attribute));
			} else {
				continue;
			}
			// 监听器有默认值
			key = "com.zalnetix.sdk.db." + className
					+ ".dbUpgradeListener";
			attribute = prop.getProperty(key, "");
			dbConfig.setUpgradeListener(resolveEntity(attribute));
			
			key = "com.zalnetix.sdk.db." + className
					+ ".dbIgnoreScan";
			attribute = prop.getProperty(key, "");
			dbConfig.setIgnoreScan(attribute);
			
			key = "com.zalnetix.sdk.db." + className
					+ ".dbAssertDbPath";
			attribute = prop.getProperty(key, "");
			dbConfig.setAssertDbPath(attribute);
			
			key = "com.zalnetix.sdk.db." + className
					+ ".dbAssertScriptPath";
			attribute = prop.getProperty(key, "");
			dbConfig.assertScriptPath = attribute;

			// A repeated token overwrites the earlier config.
			configs.put(className, dbConfig);
		}

	}

	private void createProviders() {
		Iterator<String> confs = this.configs.keySet().iterator();
		String config;
		DbConfig sc;
		RefCountedSessionProvider rcsp;

		while (confs.hasNext()) {
			config = confs.next();
			sc = this.configs.get(config);

			rcsp = new RefCountedSessionProvider(sc);
			providers.put(config, rcsp);
		}
	}

	/**
	 * Instantiates the configured upgrade listener class; if that fails,
	 * falls back to {@link UpgradeListener} itself.
	 * 
	 * @param entityClassName
	 *            the configured class name
	 * @return the listener, or null if no class could be instantiated
	 */
	private UpgradeListener resolveEntity(String entityClassName) {
		UpgradeListener listener = null;
		// Concatenation turns a null name into the text "null", which fails to load and falls back
		// like any unknown class.
		String className = "" + entityClassName;
		int index = 0;

		while (true) {
			listener = instantiateEntity(className);

			if (listener != null) {
				break;
			}

			// At most two attempts: the configured class, then UpgradeListener itself. After that,
			// null is returned.
			switch (index) {
			case 0:
				className = UpgradeListener.class.getCanonicalName();
				index++;
				continue;
			default:
				break;
			}

			break;
		}
		return listener;
	}

	/**
	 * Instantiates the named class with this class's loader, then with the
	 * system class loader.
	 * 
	 * @param className
	 *            to instantiate
	 * @return the new instance, or null if both attempts fail
	 */
	private UpgradeListener instantiateEntity(String className) {
		UpgradeListener listener = null;

		if (className != null) {
			try {
				// The class needs a public no-argument constructor for newInstance.
				listener = (UpgradeListener) getClass().getClassLoader()
						.loadClass(className).newInstance();
			} catch (ClassNotFoundException | InstantiationException
					| IllegalAccessException e) {
				try {
					// getSystemClassLoader is the static method inherited from ClassLoader.
					listener = (UpgradeListener) DexClassLoader
							.getSystemClassLoader().loadClass(className)
							.newInstance();
				} catch (InstantiationException | IllegalAccessException
						| ClassNotFoundException ex) {
					// Swallow exception and return null
					listener = null;
				}
			}

		}
		return listener;
	}

	@Override
	public final DaoSession acquire() {
		// Only the "main" entry is used. If it was never configured or was skipped, acquire
		// returns null and release and closeAll do nothing.
		SessionProvider sp = providers.get("main");
		return sp != null ? sp.acquire() : null;
	}

	@Override
	public final void closeAll() {
		SessionProvider sp = providers.get("main");
		if (sp != null)
			sp.closeAll();
	}

	@Override
	public final void release() {
		SessionProvider sp = providers.get("main");
		if (sp != null)
			sp.release();
	}

}
