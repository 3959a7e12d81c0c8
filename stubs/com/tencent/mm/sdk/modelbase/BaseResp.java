package com.tencent.mm.sdk.modelbase;

/*
 * Stand-in for the WeChat Open SDK class of this name: an answer handed to IWXAPIEventHandler.onResp.
 * The stand-in never makes one, since no WeChat app answers.
 */
public abstract class BaseResp {

	public int errCode;
}
