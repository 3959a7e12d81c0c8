/*
 * Carries a list of entries that each pair an image URL string with its raw bytes. Both classes
 * fix their serialVersionUID.
 */
package cn.com.dalrelix.zalnetix.group.finance.secret.entity;

import java.io.Serializable;
import java.util.ArrayList;

public class ImageTranEntity implements Serializable {
	public ArrayList<ImageTranSubEntity> urls;
	private static final long serialVersionUID = 7015213589529975126L;

	public static class ImageTranSubEntity implements Serializable {
		public String url;
		public byte[] imageByte;
		public ImageTranSubEntity(String url, byte[] imageByte) {
			super();
			this.url = url;
			// The array is stored by reference, not copied, so later writes by the caller show up
			// here.
			this.imageByte = imageByte;
		}

		public ImageTranSubEntity() {
			super();
		}
		private static final long serialVersionUID = -6170307926108286418L;
	}
}
