/*
 * Describes one database: its file name, schema version, upgrade listener, directory, and the two
 * assert paths.
 */
package de.greenrobot.dao.session;

/**
 * 该接口主要设计成可以定制多个数据库，并且可以动态的获取多个数据库的
 * 数据库所在文件夹的路径，数据库名称，数据库版本，更新监听器
 * 
 *
 */
public interface DbConfig {

	public String getName();
    public int getVersion();
    public UpgradeListener getUpgradeListener();
    public String getDir();
    
    public String getAssertScriptPath();
    public String getAssertDbPath();
}
