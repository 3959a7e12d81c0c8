/*
 * Supplies the title, text, image URL and target URL that ShareRunnable reads before each share.
 */
package cn.com.dalrelix.zalnetix.finance.secret.control;

public interface ShareContentProvider {
	public String doProcessingShareTitle();
	public String doProcessingShareContent();
	public String doProcessingTitleURL();
	public String doProcessingShareURL();
}
