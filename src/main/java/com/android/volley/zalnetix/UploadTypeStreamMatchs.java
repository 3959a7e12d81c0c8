/*
 * Serializable holder for one in-memory upload: content type, file name and bytes, the same values
 * MultipartFormWriter.addBytes takes.
 */
package com.android.volley.zalnetix;

import java.io.Serializable;

public class UploadTypeStreamMatchs implements Serializable {
	private static final long serialVersionUID = 8151474370562883376L;
	
	private String type;
	private String fileName;
	private byte[] content;
	
	/**
	 * Stores the given array itself, so later changes by the caller show through getContent.
	 */
	public UploadTypeStreamMatchs(String type, String fileName, byte[] content) {
		this.type = type;
		this.fileName = fileName;
		this.content = content;
	}

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}

	public byte[] getContent() {
		return content;
	}

	public void setContent(byte[] content) {
		this.content = content;
	}

	public String getFileName() {
		return fileName;
	}

	public void setFileName(String fileName) {
		this.fileName = fileName;
	}

	public static long getSerialversionuid() {
		return serialVersionUID;
	}

}
