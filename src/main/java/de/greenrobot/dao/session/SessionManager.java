/*
 * Caches one SessionRegistry per name in a static map and creates a SessionRegistryImpl on the
 * first request; "main" is the only name requested. Lookup and creation run under the class lock,
 * so one name never gets two registries. clearAll empties the cache, and the next getMainSession
 * builds a new registry.
 */
package de.greenrobot.dao.session;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Caches one {@link SessionRegistry} per name.
 *
 */
public class SessionManager {

	private static Map<String, SessionRegistry> sessions = Collections
			.synchronizedMap(new HashMap<String, SessionRegistry>());

	private static SessionRegistry lastSession = null;

	private SessionManager() {
	}

	public static SessionRegistry getMainSession() {
		return getSession("main");
	}

	private static SessionRegistry getSession(final String name) {
		synchronized (SessionManager.class) {
			SessionRegistry session = sessions.get(name);

			if (session == null) {
				session = new SessionRegistryImpl(name);
				sessions.put(name, session);
			}
			lastSession = session;
			return session;
		}
	}

	/**
	 * Clears all cached session registries.
	 */
	public static void clearAll() {
		synchronized (SessionManager.class) {
			sessions.clear();
			lastSession = null;
		}
	}

}
