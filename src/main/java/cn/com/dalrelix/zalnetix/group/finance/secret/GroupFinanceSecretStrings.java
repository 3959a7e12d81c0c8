package cn.com.dalrelix.zalnetix.group.finance.secret;

import cn.com.dalrelix.zalnetix.finance.secret.AppInfo;
import cn.com.dalrelix.zalnetix.sdk.RootApplication;

public final class GroupFinanceSecretStrings extends AppInfo{
	public final static String stringRes2005 = RootApplication.getInstance().getResources().getString(2131297005);
	public final static String stringRes2006 = RootApplication.getInstance().getResources().getString(2131297006);
	public final static String stringRes2007 = RootApplication.getInstance().getResources().getString(2131297007);
	public final static String stringRes2008 = RootApplication.getInstance().getResources().getString(2131297008);
	public final static String stringRes2009 = RootApplication.getInstance().getResources().getString(2131297009);
	public final static String stringRes2011 = RootApplication.getInstance().getResources().getString(2131297011);
	public final static String stringRes2010 = RootApplication.getInstance().getResources().getString(2131297010);
	public final static String stringRes2012 = RootApplication.getInstance().getResources().getString(2131297012);
	public final static String stringRes2013 = RootApplication.getInstance().getResources().getString(2131297013);
	public final static String stringRes2014 = RootApplication.getInstance().getResources().getString(2131297014);
	public final static String stringRes2015 = RootApplication.getInstance().getResources().getString(2131297015);
}
