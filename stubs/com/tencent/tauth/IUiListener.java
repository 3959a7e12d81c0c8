package com.tencent.tauth;

/*
 * Stand-in for the QQ SDK interface of this name: told how a share ended. The stand-in Tencent
 * shares nothing, so it never calls these.
 */
public interface IUiListener {

	void onComplete(Object response);

	void onError(UiError error);

	void onCancel();
}
