package cn.com.dalrelix.zalnetix.group.finance.secret.entity;

import java.io.Serializable;
import java.util.Date;

/**
 * 有预约的日子
 */
public class ReservationEntity implements Serializable {
	// 预约开始时间
	public Date startTime;
}
