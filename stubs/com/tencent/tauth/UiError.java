package com.tencent.tauth;

/*
 * Stand-in for the QQ SDK class of this name: why a share failed, as handed to IUiListener.onError.
 */
public class UiError {

	public final int errorCode;
	public final String errorMessage;

	public UiError(int errorCode, String errorMessage) {
		this.errorCode = errorCode;
		this.errorMessage = errorMessage;
	}
}
