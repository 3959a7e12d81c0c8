/*
 * Base class for per-platform service choosers; only subclasses can construct it or call register.
 * Each getExecutor call that finds a class creates a fresh instance through its no-argument
 * constructor. The fallback is always the one shared default object.
 */
package cn.com.dalrelix.zalnetix.sdk.executor;

import android.os.Build;

import java.util.Map;
import java.util.TreeMap;

/**
 * Picks the implementation of a service for the running platform: classes are registered by
 * class name under the lowest API level they need, and the one with the highest level not above
 * Build.VERSION.SDK_INT is created; without one, or if it can't be created, the default is used.
 */
public class ServiceRegistry<T> {

  private final Class<T> serviceType;
  private final T defaultService;
  private final TreeMap<Integer, String> implementations = new TreeMap<Integer, String>();

  protected ServiceRegistry(Class<T> serviceType, T defaultService) {
    this.serviceType = serviceType;
    this.defaultService = defaultService;
  }

  protected final void register(int apiLevel, String className) {
    // Registering the same level again replaces its class name.
    implementations.put(apiLevel, className);
  }

  public final T getExecutor() {
    // With levels 9 and 21 registered, SDK_INT 19 picks 9 and 21 or higher picks 21. SDK_INT 8
    // finds nothing and returns the default.
    Map.Entry<Integer, String> entry = implementations.floorEntry(Build.VERSION.SDK_INT);
    if (entry != null) {
      try {
        return serviceType.cast(Class.forName(entry.getValue()).newInstance());
      } catch (Exception e) {
        e.printStackTrace();
      }
    }
    return defaultService;
  }
}
