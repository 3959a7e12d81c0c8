package cn.com.dalrelix.zalnetix;

import cn.com.dalrelix.zalnetix.sdk.RootApplication;
import cn.com.dalrelix.zalnetix.standin.Backend;

import com.nostra13.universalimageloader.core.ImageLoader;

import de.greenrobot.dao.registry.DaoManager;
import de.greenrobot.dao.session.SessionManager;
import de.greenrobot.event.EventBus;

import java.lang.reflect.Method;

import org.junit.runners.model.FrameworkMethod;
import org.junit.runners.model.InitializationError;
import org.robolectric.DefaultTestLifecycle;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.TestLifecycle;
import org.robolectric.internal.bytecode.InstrumentationConfiguration;
import org.robolectric.util.ReflectionHelpers;

/**
 * Robolectric with a fresh app state for each test. The app keeps its database, sessions, event bus
 * and image loader in static fields, which a real process loses when it ends; in Robolectric's shared
 * JVM they would outlive each test's application, so they are let go after every test. Every request
 * goes to the backend stand-in (Backend).
 */
public class AppTestRunner extends RobolectricTestRunner {

	public AppTestRunner(Class<?> testClass) throws InitializationError {
		super(testClass);
		Backend.get();
	}

	@Override
	protected InstrumentationConfiguration createClassLoaderConfig(FrameworkMethod method) {
		return new InstrumentationConfiguration.Builder(super.createClassLoaderConfig(method))
				.doNotAcquirePackage("cn.com.dalrelix.zalnetix.standin").build();
	}

	@Override
	protected Class<? extends TestLifecycle> getTestLifecycleClass() {
		return Reset.class;
	}

	public static class Reset extends DefaultTestLifecycle {
		@Override
		public void afterTest(Method method) {
			// Sessions are closed before DaoManager and SessionManager are cleared and the static
			// fields are nulled, so nothing stays open on the old database.
			if (RootApplication.getDaoSession() != null) {
				RootApplication.getDaoSession().closeAll();
			}
			DaoManager.clearInstances();
			SessionManager.clearAll();
			RootApplication.sqlHelper = null;
			RootApplication.daoSession = null;
			ImageLoader.getInstance().destroy();
			// Nulling the default instance makes the next getDefault build a new bus that has none
			// of the last test's subscribers.
			ReflectionHelpers.setStaticField(EventBus.class, "defaultInstance", null);
			super.afterTest(method);
		}
	}
}
