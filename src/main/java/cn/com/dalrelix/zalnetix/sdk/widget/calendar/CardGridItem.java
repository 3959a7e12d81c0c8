/*
 * Cell data whose setters return this for chaining, as in new
 * CardGridItem(5).setDate(cal).setEnabled(false). The Calendar is stored by reference, so later
 * changes to it show through.
 */
package cn.com.dalrelix.zalnetix.sdk.widget.calendar;

import java.util.Calendar;

/**
 * 日历格子的数据: 几号, 对应的日期, 是否可用.
 */
public class CardGridItem {

	private Integer dayOfMonth;
	private Calendar date;
	private boolean enabled = true;

	public CardGridItem(Integer dayOfMonth) {
		this.dayOfMonth = dayOfMonth;
	}

	public Integer getDayOfMonth() {
		return dayOfMonth;
	}

	public Calendar getDate() {
		return date;
	}

	public CardGridItem setDate(Calendar date) {
		this.date = date;
		return this;
	}

	public CardGridItem setEnabled(boolean enabled) {
		this.enabled = enabled;
		return this;
	}
}
