package de.greenrobot.dao.session;

import java.lang.reflect.Method;
import java.security.PrivilegedAction;

/**
 * Privileged action that returns the public methods of a class.
 *
 */
final class GetMethodsAction implements PrivilegedAction<Method[]> {

	/**
	 * Meant to be passed to AccessController.doPrivileged.
	 */
	private final Class clazz;

	  /**
	   * @param clazz The class whose public methods are returned.
	   */
	  GetMethodsAction(final Class clazz) {
	    this.clazz = clazz;
	  }

	  /**
	   * Returns the array of public methods, including inherited ones.
	   *
	   * @return The array of public methods.
	   */
	  @Override
	  public final Method[] run() {
	    // Public members only, inherited and interface ones included. The array order is
	    // unspecified.
	    return clazz.getMethods();
	  }
}
