/*
 * Database upgrade listener that keeps the base class's table-class check and marks it final so
 * subclasses cannot change it.
 */
package cn.com.dalrelix.zalnetix.finance.secret.control;

/**
 * 升级数据库监听
 *
 */
public class FinanceDbUpgradeListener extends de.greenrobot.dao.session.UpgradeListener{
	@Override
	protected final boolean isTableClass(Class<?> tClass) {
		return super.isTableClass(tClass);
	}	
}
