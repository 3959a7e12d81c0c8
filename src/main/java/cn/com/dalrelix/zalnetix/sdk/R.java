package cn.com.dalrelix.zalnetix.sdk;

public final class R {
}
