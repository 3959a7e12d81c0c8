package cn.com.dalrelix.zalnetix.finance.secret;

/**
 * 标签来源
 */
public interface LabelSource {

	/*标签/头衔*/
	public String getTitle();

	/*标签资源的描述*/
	public String getDescription();

}
