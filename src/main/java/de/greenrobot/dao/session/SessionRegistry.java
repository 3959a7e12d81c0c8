/*
 * Offers SessionProvider's acquire, release and closeAll calls at registry level.
 */
package de.greenrobot.dao.session;

public interface SessionRegistry {

	public DaoSession acquire();

	public void release();

	public void closeAll();

}
