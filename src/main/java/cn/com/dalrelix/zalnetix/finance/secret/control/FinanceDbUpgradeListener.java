package cn.com.dalrelix.zalnetix.finance.secret.control;

/**
 * 升级数据库监听
 *
 */
public class FinanceDbUpgradeListener extends de.greenrobot.dao.a.e{
	/**
	 * Overridden only to make this method final. Its behaviour is the parent's.
	 */
	@Override
	protected final boolean a(Class<?> tClass) {
		return super.a(tClass);
	}	
}
