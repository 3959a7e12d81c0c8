/*
 * Payload for PictureUrlNetRecevier's uploads: one public imageUrl string.
 */
package cn.com.dalrelix.zalnetix.finance.secret.entity.net.receive;

public class PictureUrlNetRecevier$HeadRecever {
	public String imageUrl;
}
