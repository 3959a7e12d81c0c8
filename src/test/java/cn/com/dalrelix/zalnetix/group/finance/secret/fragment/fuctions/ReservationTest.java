/*
 * Robolectric tests of the reservation screens. tabs logs in, builds the tab activity and taps a
 * view. opened takes the intent the last activity started, checks its fragment index, builds the
 * control activity from it and returns its content fragment. Both reset last, so each opened call
 * reads from the screen before it. Replies go straight to a fragment's onResponse through answer,
 * and dayList walks from the Home calendar to one day's list for the tests that need it.
 */
package cn.com.dalrelix.zalnetix.group.finance.secret.fragment.fuctions;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import cn.com.dalrelix.zalnetix.AppTestRunner;
import cn.com.dalrelix.zalnetix.TestApp;
import cn.com.dalrelix.zalnetix.finance.secret.net.ResponseListener;
import cn.com.dalrelix.zalnetix.group.finance.secret.R;
import cn.com.dalrelix.zalnetix.group.finance.secret.activity.GroupFinanceSecretTabActivity;
import cn.com.dalrelix.zalnetix.group.finance.secret.activity.GroupFinanceSecretTopControlActivity;
import cn.com.dalrelix.zalnetix.group.finance.secret.entity.net.receive.ClientCustomerDetailNetRecevier;
import cn.com.dalrelix.zalnetix.group.finance.secret.entity.net.receive.DifClientEntityNetRecevier;
import cn.com.dalrelix.zalnetix.group.finance.secret.entity.net.receive.GroupEmptyCommonLoginedNetRecevier;
import cn.com.dalrelix.zalnetix.group.finance.secret.entity.net.receive.ReservationListNetRecevier;
import cn.com.dalrelix.zalnetix.group.finance.secret.entity.net.receive.ReservationNetRecevier;
import cn.com.dalrelix.zalnetix.group.finance.secret.fragment.HomeFragment;
import cn.com.dalrelix.zalnetix.sdk.widget.calendar.CalendarCard;

import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Reservations: the calendar from the Home tile, a day's list, one reservation, a new one for a customer. */
@RunWith(AppTestRunner.class)
public class ReservationTest {

	/**
	 * The extra key opened reads the fragment index from; -1 comes back if the intent lacks it.
	 */
	private static final String INDEX = "cn.com.dalrelix.zalnetix.finance.secret.FinanceSecretContranst.FRAGMENT_INDEX";

	/**
	 * The most recent activity; getNextStartedActivity is read from it, so calls must go in screen
	 * order.
	 */
	private Activity last;

	/** The logged-in tabs, with a tap on the view of the shown tab. */
	private void tabs(int tap) {
		TestApp.loginPlanner();
		last = Robolectric.buildActivity(GroupFinanceSecretTabActivity.class).setup().get();
		last.findViewById(tap).performClick();
	}

	/** The screen the last activity started, in its container. */
	private Fragment opened(int index) {
		// Fails if the started screen's index is not index, for example 25 for the calendar tile
		// and 20 for a day's list.
		Intent intent = shadowOf(last).getNextStartedActivity();
		assertEquals(index, intent.getIntExtra(INDEX, -1));
		GroupFinanceSecretTopControlActivity top = Robolectric.buildActivity(GroupFinanceSecretTopControlActivity.class, intent)
				.setup().get();
		last = top;
		// One second of looper time lets the new fragment's first work run before it is returned.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
		return top.getSupportFragmentManager().findFragmentById(android.R.id.content);
	}

	/**
	 * The screen must implement ResponseListener or the cast fails; the looper is run so the reply
	 * shows.
	 */
	private static void answer(Fragment screen, int code, Object reply) {
		((ResponseListener) screen).onResponse(code, "", reply);
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** The text of the latest tip the screen showed (its own toast view). */
	private static String tip() {
		// texts gives a list, so its toString brackets the text, which is why the tests expect
		// values like [请输入预约主题].
		return TestApp.texts(ShadowToast.getLatestToast().getView()).toString();
	}

	/** The calendar two months on, with a reservation on its 15th: tapping that day lists it. */
	private Fragment dayList() {
		// Taken before the tabs are built, so the calendar's request on opening is counted.
		int served = TestApp.backend().paths().size();
		tabs(R.id.fuction_schdule_layout);
		Fragment calendar = opened(25);
		ViewPager pager = (ViewPager) calendar.getView().findViewById(R.id.pager);
		assertTrue(TestApp.refused(served, "/api/Appointment/GetAppointmentDate"));
		// idleUntil runs the looper until the pager is visible, so the calendar is ready before
		// the reply.
		assertTrue(TestApp.idleUntil(() -> pager.getVisibility() == View.VISIBLE));

		// add then set: from today the date moves two months on and then to its 15th, so 31
		// January becomes 15 March.
		Calendar day = Calendar.getInstance();
		day.add(Calendar.MONTH, 2);
		day.set(Calendar.DAY_OF_MONTH, 15);
		// The pattern holds 10:00:00 as literal text, so the reply names ten o'clock on that day.
		answer(calendar, 2212, TestApp.reply(ReservationNetRecevier.class,
				"[{\"startTime\":\"" + new SimpleDateFormat("yyyy-MM-dd 10:00:00").format(day.getTime()) + "\"}]"));
		// Jumps two pages without scrolling; the pager keeps neighbouring cards as children, so
		// the loop picks the one whose shown month matches.
		pager.setCurrentItem(pager.getCurrentItem() + 2, false);
		shadowOf(Looper.getMainLooper()).idle();
		CalendarCard card = null;
		for (int i = 0; i < pager.getChildCount(); i++) {
			CalendarCard shown = (CalendarCard) pager.getChildAt(i);
			if (shown.getDateDisplay().get(Calendar.MONTH) == day.get(Calendar.MONTH)) {
				card = shown;
			}
		}
		assertEquals(new SimpleDateFormat("yyyy 年 MM 月").format(day.getTime()), card.getCardTitle().getText().toString());
		List<TextView> days = new ArrayList<TextView>();
		dayCells(card, days);
		TextView fifteenth = null;
		for (TextView cell : days) {
			// The grid may show another 15; only the first cell reading 15 with white text is
			// taken, and its container two levels up is then clicked.
			if (fifteenth == null && "15".equals(cell.getText().toString()) && cell.getCurrentTextColor() == Color.WHITE) {
				fifteenth = cell;
			}
		}
		((View) fifteenth.getParent().getParent()).performClick();
		served = TestApp.backend().paths().size();
		Fragment list = opened(20);
		assertTrue(TestApp.refused(served, "/api/Appointment/GetAppointmentsList"));
		// The row's 2016 dates differ from the tapped day, so the list shows the reply as given.
		answer(list, 2211, TestApp.reply(ReservationListNetRecevier.class, "[{\"userId\":7,\"clientId\":2,\"clientName\":\"赵佳\","
				+ "\"subject\":\"年度复盘\",\"startTime\":\"2016-03-15 10:00:00\",\"endTime\":\"2016-03-15 11:30:00\","
				+ "\"callType\":\"Meeting\",\"callTypeName\":\"约见面谈\",\"planDetails\":\"带上报告\"}]"));
		return list;
	}

	/**
	 * Depth first: adds the view itself if it is a day cell, then searches each child, so cells
	 * are found in layout order.
	 */
	private static void dayCells(View view, List<TextView> found) {
		if (view.getId() == R.id.calendar_day_tx) {
			found.add((TextView) view);
		}
		if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				dayCells(((ViewGroup) view).getChildAt(i), found);
			}
		}
	}

	/**
	 * The single reply row shows name, subject, date and the start and end times joined as 10:00 ~
	 * 11:30.
	 */
	@Test
	public void calendarDayListsItsReservations() {
		Fragment list = dayList();
		ListView rows = (ListView) list.getView().findViewById(R.id.reservation_listview);
		assertEquals(1, rows.getAdapter().getCount());
		assertTrue(TestApp.texts(rows).containsAll(Arrays.asList("赵佳", "年度复盘", "2016-03-15", "10:00 ~ 11:30")));
	}

	/**
	 * The reservation count on the user tab opens the same list screen, index 20, but it asks
	 * GetAllAppointmentsList instead of a day's list.
	 */
	@Test
	public void userTabListsAllReservations() {
		tabs(R.id.tab_user);
		shadowOf(Looper.getMainLooper()).idle();
		int served = TestApp.backend().paths().size();
		last.findViewById(R.id.fragment_licaishi_yuyuerenshu_layout).performClick();
		opened(20);
		assertTrue(TestApp.refused(served, "/api/Appointment/GetAllAppointmentsList"));
	}

	@Test
	public void reservationShowsAndItsPickersEditTheText() {
		Fragment list = dayList();
		ListView rows = (ListView) list.getView().findViewById(R.id.reservation_listview);
		rows.performItemClick(rows.getChildAt(0), 0, 0);
		Fragment view = opened(21);
		assertTrue(TestApp.texts(view.getView()).containsAll(Arrays.asList("赵佳", "年度复盘", "约见面谈",
				"2016-03-15 10:00:00", "2016-03-15 11:30:00", "带上报告")));

		view.getView().findViewById(R.id.type).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		Dialog types = ShadowDialog.getLatestDialog();
		String picked = ((TextView) types.findViewById(R.id.typepicker_text)).getText().toString();
		types.findViewById(R.id.typepicker_sure).performClick();
		String type = ((TextView) view.getView().findViewById(R.id.type)).getText().toString();
		assertTrue(!type.equals("约见面谈") && picked.endsWith(type));
	}

	/**
	 * From the Home board's best client, through the customer's menu, to the new-reservation form,
	 * index 16; the save button checks subject, start time and end after start in turn, each with
	 * its own tip, and only a valid form sends GetAddAppointment; a reply with code 102 finishes
	 * the form.
	 */
	@Test
	public void newReservationForACustomerIsCheckedThenSent() {
		int served = TestApp.backend().paths().size();
		tabs(R.id.tab_home);
		HomeFragment home = (HomeFragment) ((GroupFinanceSecretTabActivity) last).getSupportFragmentManager()
				.findFragmentById(R.id.tab_content);
		Fragment board = home.getChildFragmentManager().findFragmentById(R.id.home_client);
		assertTrue(TestApp.refused(served, "/api/Users/GetDifClientInfo"));
		// The board takes both its client summary and the customer detail through onResponse with
		// code 101.
		answer(board, 101, TestApp.reply(DifClientEntityNetRecevier.class, "{\"bestClient\":{\"clientId\":2,\"fullName\":\"赵佳\"}}"));
		last.findViewById(R.id.planhome_best_customer_all_layout).performClick();
		answer(board, 101, TestApp.reply(ClientCustomerDetailNetRecevier.class, "{\"id\":2,\"fullName\":\"赵佳\"}"));
		Fragment customer = opened(13);
		// The customer screen's title button shows the menu popup holding the reservation item.
		customer.getView().findViewById(R.id.profile_image_ok).performClick();
		shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()
				.findViewById(R.id.reservation_item).performClick();
		Fragment add = opened(16);
		View form = add.getView();

		form.findViewById(R.id.profile_ok).performClick();
		assertEquals("[请输入预约主题]", tip());
		((TextView) form.findViewById(R.id.theme)).setText("资产配置");
		((TextView) form.findViewById(R.id.start_time)).setText("");
		form.findViewById(R.id.profile_ok).performClick();
		assertEquals("[请选择开始时间]", tip());

		((TextView) form.findViewById(R.id.start_time)).setText("2030-05-06 11:00:00");
		((TextView) form.findViewById(R.id.end_time)).setText("2030-05-06 11:00:00");
		// Equal start and end times fail the end-after-start check.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
		form.findViewById(R.id.profile_ok).performClick();
		assertEquals("[预约结束时间应该大于预约开始时间]", tip());

		((TextView) form.findViewById(R.id.start_time)).setText("2030-05-06 09:00:00");
		// With the start moved to 09:00 the end is later, so this save passes every check.
		served = TestApp.backend().paths().size();
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
		form.findViewById(R.id.profile_ok).performClick();
		assertTrue(TestApp.refused(served, "/api/Appointment/GetAddAppointment"));
		answer(add, 102, TestApp.reply(GroupEmptyCommonLoginedNetRecevier.class, "null"));
		assertTrue(last.isFinishing());
	}
}
