/*
 * Holds one market article's title, summary, publish time, picture URL and article URL, which are
 * set through public fields and read by getters.
 */
package cn.com.dalrelix.zalnetix.finance.secret.entity;

import java.io.Serializable;
import java.util.Date;

/**
 * 市场资讯（文章）
 */
public class MakitInfomationEntity implements Serializable {
	// 标题
	public String title;
	// 摘要
	public String content;
	// 发布时间
	public Date createTime;
	// 图片地址
	public String imageUrl;
	// 文章地址
	public String url;

	public String getTitle() {
		return title;
	}

	public String getContent() {
		return content;
	}

	/**
	 * Returns the stored Date object itself, so changing it changes this entity.
	 */
	public Date getCreateTime() {
		return createTime;
	}

	public String getImageUrl() {
		return imageUrl;
	}

	public String getUrl() {
		return url;
	}
}
