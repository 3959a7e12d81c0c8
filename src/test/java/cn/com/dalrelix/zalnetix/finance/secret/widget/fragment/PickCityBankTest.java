/*
 * Drives the planner details' city and institution pickers from start to finish. Each test first
 * confirms that start-up asked for its table and feeds the table in through that sync's callback
 * with synced. It then opens the picker with openPicker, checks the sorted rows and picks one with
 * clickRow, and hands the picker's result back to the details screen by hand. A second round goes
 * through search, which builds the search activity, takes its single result and passes it back
 * through the picker to the details screen.
 */
package cn.com.dalrelix.zalnetix.finance.secret.widget.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import cn.com.dalrelix.zalnetix.AppTestRunner;
import cn.com.dalrelix.zalnetix.TestApp;
import cn.com.dalrelix.zalnetix.finance.secret.net.EmptyResponseListener;
import cn.com.dalrelix.zalnetix.finance.secret.net.receive.AgencyInfoNetRecevier;
import cn.com.dalrelix.zalnetix.finance.secret.net.receive.CityInfoNetRecevier;
import cn.com.dalrelix.zalnetix.group.finance.secret.R;
import cn.com.dalrelix.zalnetix.group.finance.secret.activity.GroupFinanceSecretTopControlActivity;
import cn.com.dalrelix.zalnetix.group.finance.secret.fuction.profile.ProfileTest;

import java.lang.reflect.Constructor;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;

/**
 * The city and institution pickers of the planner details, with their search. They run under the
 * app's own locale: ToPinYin spells names only under Locale.CHINA (elsewhere every unspelled name goes under "#").
 */
@RunWith(AppTestRunner.class)
@Config(qualifiers = "zh-rCN")
public class PickCityBankTest {

	/** Hands a start-up sync its reply through its own callback, as the receiver does once the check has passed. */
	static void synced(String sync, Object reply) throws Exception {
		String control = "cn.com.dalrelix.zalnetix.finance.secret.control.";
		// Classes are found by name. For "CityInfo" this loads control.CityInfoSync and
		// control.CityInfoCallback, whose declared constructor takes a CityInfoSync built with its
		// no-argument constructor. setAccessible lets that constructor be called even when it is
		// not public.
		Class<?> owner = Class.forName(control + sync + "Sync");
		Constructor<?> callback = Class.forName(control + sync + "Callback").getDeclaredConstructor(owner);
		callback.setAccessible(true);
		((EmptyResponseListener) callback.newInstance(owner.newInstance())).onResponse(100, "", reply);
	}

	/** Opens the picker from its row of the planner details; returns {details, picker}. */
	static Activity[] openPicker(int row) {
		Activity more = ProfileTest.openMore();
		more.findViewById(row).performClick();
		// The picker is built from the exact intent the row click started, so its getIntent()
		// later serves as the request that receiveResult on the details screen answers.
		Intent intent = shadowOf(more).getNextStartedActivity();
		return new Activity[] { more, Robolectric.buildActivity(GroupFinanceSecretTopControlActivity.class, intent).setup().get() };
	}

	/**
	 * Only rows currently laid out are searched: an entry scrolled off screen fails with "not
	 * shown" rather than being scrolled to.
	 */
	static void clickRow(AdapterView<?> list, String text) {
		for (int i = 0; i < list.getChildCount(); i++) {
			if (TestApp.byText(list.getChildAt(i), text) != null) {
				// performItemClick wants an adapter position, but i counts children from the first
				// visible row. With first visible position 4 and a match at child 2, position 6 is
				// clicked.
				list.performItemClick(list.getChildAt(i), list.getFirstVisiblePosition() + i, 0);
				return;
			}
		}
		throw new AssertionError(text + " not shown");
	}

	/** Types key into the search the picker opens, and picks the only result; returns the picker's reply. */
	static Intent search(Activity picker, String key) {
		// Setting the text is what runs the search; no button is pressed, so the wait below polls
		// the looper until the result list has a row.
		picker.findViewById(R.id.searchLayout).performClick();
		Intent intent = shadowOf(picker).getNextStartedActivity();
		SearchFragmentControlActivity search = Robolectric.buildActivity(SearchFragmentControlActivity.class, intent).setup().get();
		((EditText) search.findViewById(R.id.searchEdit)).setText(key);
		ListView results = (ListView) search.findViewById(R.id.resultList);
		assertTrue(TestApp.idleUntil(() -> results.getChildCount() > 0));
		assertEquals(1, results.getCount());
		results.performItemClick(results.getChildAt(0), 0, 0);
		// Separately built activities do not pass results to each other, so the search's result
		// code and intent are handed to the picker by hand. The picker must then finish with its
		// own reply, which is what is returned.
		shadowOf(picker).receiveResult(intent, shadowOf(search).getResultCode(), shadowOf(search).getResultIntent());
		assertTrue(picker.isFinishing());
		return shadowOf(picker).getResultIntent();
	}

	@Test
	public void cityIsPickedFromTheSortedListOrBySearch() throws Exception {
		// Counting from 0 means the city request was already made before the test did anything, by
		// the application starting.
		assertTrue(TestApp.refused(0, "/api/Citys/GetCityInfo"));
		// Only 保定 carries its own spelling and abbreviation, and the later search for "bd" must
		// match it alone.
		synced("CityInfo", TestApp.reply(CityInfoNetRecevier.class, "[{\"cityId\":1,\"cityName\":\"上海\",\"isHot\":\"Y\"},"
				+ "{\"cityId\":2,\"cityName\":\"北京\",\"isHot\":\"Y\"},{\"cityId\":3,\"cityName\":\"郑州\",\"isHot\":\"N\"},"
				+ "{\"cityId\":4,\"cityName\":\"保定\",\"Spelling\":\"baoding\",\"Abbreviation\":\"bd\",\"isHot\":\"N\"}]"));
		// Hot rows come out by spelling, 北京 (B) before 上海 (S), the reverse of the reply order.
		// Each hot city is listed a second time under its letter.
		Activity[] screens = openPicker(R.id.city_layout);
		// hot cities, then the cities under the first letter of their spelling
		assertEquals(Arrays.asList("搜索", "热门城市", "北京", "上海", "B", "保定", "北京", "S", "上海", "Z", "郑州"),
				TestApp.texts(screens[1].findViewById(R.id.stickyList)));
		// The sticky list wraps the real ListView as its first child, and rows are clicked on that
		// inner list.
		ListView list = (ListView) ((ViewGroup) screens[1].findViewById(R.id.stickyList)).getChildAt(0);
		clickRow(list, "郑州");
		// The details screen gets the picker's own result code and intent, as it would when the
		// picker finishes.
		shadowOf(screens[0]).receiveResult(screens[1].getIntent(), shadowOf(screens[1]).getResultCode(),
				shadowOf(screens[1]).getResultIntent());
		assertEquals("郑州", ((TextView) screens[0].findViewById(R.id.city_text)).getText().toString());

		screens = openPicker(R.id.city_layout);
		// Here the code is forced to RESULT_OK and the intent is the one search returned from the
		// picker.
		shadowOf(screens[0]).receiveResult(screens[1].getIntent(), Activity.RESULT_OK, search(screens[1], "bd"));
		assertEquals("保定", ((TextView) screens[0].findViewById(R.id.city_text)).getText().toString());
	}

	@Test
	public void institutionIsPickedFromTheSortedListOrBySearch() throws Exception {
		assertTrue(TestApp.refused(0, "/api/Agency/GetAgencyInfo"));
		// Hot institutions also follow spelling order, 工商银行 before 招商银行 despite the reply order.
		// 光大银行 is not hot, so it shows only under G.
		synced("AgencyInfo", TestApp.reply(AgencyInfoNetRecevier.class, "[{\"agencyId\":1,\"agencyName\":\"招商银行\",\"isHot\":\"Y\"},"
				+ "{\"agencyId\":2,\"agencyName\":\"工商银行\",\"isHot\":\"Y\"},{\"agencyId\":3,\"agencyName\":\"光大银行\",\"isHot\":\"N\"}]"));
		Activity[] screens = openPicker(R.id.organization_layout);
		assertEquals(Arrays.asList("搜索", "热门机构", "工商银行", "招商银行", "G", "工商银行", "光大银行", "Z", "招商银行"),
				TestApp.texts(screens[1].findViewById(R.id.stickyList)));
		clickRow((AdapterView<?>) screens[1].findViewById(R.id.single_gistView), "招商银行");
		shadowOf(screens[0]).receiveResult(screens[1].getIntent(), shadowOf(screens[1]).getResultCode(),
				shadowOf(screens[1]).getResultIntent());
		assertEquals("招商银行", ((TextView) screens[0].findViewById(R.id.organization_text)).getText().toString());

		screens = openPicker(R.id.organization_layout);
		// "guangda" is a full spelling rather than an abbreviation, and exactly one institution
		// must match it.
		shadowOf(screens[0]).receiveResult(screens[1].getIntent(), Activity.RESULT_OK, search(screens[1], "guangda"));
		assertEquals("光大银行", ((TextView) screens[0].findViewById(R.id.organization_text)).getText().toString());
	}
}
