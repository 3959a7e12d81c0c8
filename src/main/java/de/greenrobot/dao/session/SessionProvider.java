/*
 * Callers pair each acquire with a release; closeAll ends every outstanding hold.
 */
package de.greenrobot.dao.session;

public interface SessionProvider {


	public DaoSession acquire();

	public void release();

	public void closeAll();

}
