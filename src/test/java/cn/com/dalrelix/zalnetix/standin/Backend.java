/*
 * Lazily starts one BackendStandIn per JVM, with its key store under target, and applies its proxy
 * and trust settings once. A failed start leaves the field null, so the next get() tries again.
 */
package cn.com.dalrelix.zalnetix.standin;

import java.io.File;
import java.io.IOException;

/**
 * The backend stand-in every test of the JVM talks to. AppTestRunner starts it before any app code
 * runs, since the JVM reads the trust store once, and keeps this package out of Robolectric's
 * sandbox, so that the runner and the tests share the one instance.
 */
public final class Backend {

	private static BackendStandIn standIn;

	public static synchronized BackendStandIn get() {
		if (standIn == null) {
			try {
				standIn = BackendStandIn.start(new File("target"));
			} catch (IOException e) {
				throw new IllegalStateException(e);
			}
			standIn.applyProxySettings();
		}
		return standIn;
	}
}
