/*
 * Holds a single private Future<Boolean> for a background task result, which starts as null.
 */
package cn.com.dalrelix.zalnetix.group.finance.secret.control;

import java.util.concurrent.Future;

/**
 * 类PendingTaskHolder.java的实现描述：持有后台任务
 * 
 */
public final class PendingTaskHolder {

    private Future<Boolean> task = null;
    
}
