/*
 * Mutable holder for one database's settings, filled through setters while configuration is read
 * and read back through the DbConfig getters. assertScriptPath is package-private and set by
 * direct field assignment instead of a setter.
 */
package de.greenrobot.dao.session;

public final class DbConfigImpl implements DbConfig {

	    private String name;

	    /**
	     * Starts at 1 when no version is set. RefCountedSessionProvider rejects 0 or below when it
	     * opens the database.
	     */
	    private int version = 1;
	    
	    private UpgradeListener upgradeListener;
	    /**
	     * A null or empty dir makes RefCountedSessionProvider open the database by name through
	     * the application Context instead of by file path.
	     */
	    private String dir;
	    
	    private String ignoreScan;
	    private String assertDbPath;
	    String assertScriptPath;
	    
	    @Override
		public final String getName() {
			return name;
		}

		public final void setName(String name) {
			this.name = name;
		}

		@Override
		public final int getVersion() {
			return version;
		}

		public final void setVersion(int version) {
			this.version = version;
		}

		@Override
		public final UpgradeListener getUpgradeListener() {
			return upgradeListener;
		}

		public final void setUpgradeListener(UpgradeListener upgradeListener) {
			this.upgradeListener = upgradeListener;
		}

		@Override
		public final String getDir() {
			return dir;
		}

		public final void setDir(String dir) {
			this.dir = dir;
		}
		
		
		public final void setIgnoreScan(String ignoreScan){
			this.ignoreScan = ignoreScan;
		}
		
		public final String getAssertDbPath(){
			return this.assertDbPath;
		}
		
		public final void setAssertDbPath(String path){
			this.assertDbPath = path;
		}

		@Override
		public final String getAssertScriptPath() {
			return this.assertScriptPath;
		}
	
}
