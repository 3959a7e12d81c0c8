/*
 * Reads the main tab labels from string resources once, when the class is first initialised, and
 * keeps them as static constants. Every value is fetched through RootApplication.getInstance(), so
 * that instance's resources must be ready before this class is first touched. Because the strings
 * are fixed at that moment, later locale or resource changes are not reflected. The plain and
 * Logined variants are separate resource entries; the code here does not choose between them.
 */
package cn.com.dalrelix.zalnetix.group.finance.secret;

import cn.com.dalrelix.zalnetix.finance.secret.AppInfo;
import cn.com.dalrelix.zalnetix.sdk.RootApplication;

public final class GroupFinanceSecretStrings extends AppInfo{
	public final static String mainTabItemHome = RootApplication.getInstance().getResources().getString(R.string.main_tab_item_home);
	public final static String mainTabItemCustomers = RootApplication.getInstance().getResources().getString(R.string.main_tab_item_customers);
	public final static String mainTabItemCustomersLogined = RootApplication.getInstance().getResources().getString(R.string.main_tab_item_customers_logined);
	public final static String mainTabItemProducts = RootApplication.getInstance().getResources().getString(R.string.main_tab_item_products);
	public final static String mainTabItemProductsLogined = RootApplication.getInstance().getResources().getString(R.string.main_tab_item_products_logined);
	public final static String mainTabItemPlanningLogined = RootApplication.getInstance().getResources().getString(R.string.main_tab_item_planning_logined);
	public final static String mainTabItemPlanning = RootApplication.getInstance().getResources().getString(R.string.main_tab_item_planning);
	public final static String mainTabItemMine = RootApplication.getInstance().getResources().getString(R.string.main_tab_item_mine);
	public final static String mainTabItemLoginHome = RootApplication.getInstance().getResources().getString(R.string.main_tab_item_login_home);
	public final static String mainTabItemLoginMine = RootApplication.getInstance().getResources().getString(R.string.main_tab_item_login_mine);
	public final static String mainTabItemUnlogin = RootApplication.getInstance().getResources().getString(R.string.main_tab_item_unlogin);
}
