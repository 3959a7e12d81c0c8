/*
 * Shows a four-page ViewPager for a client's financial check, fills the pages with the client's
 * stored figures and submits them for a report. onCreate reads the client id from the Intent and,
 * when a user is logged in, requests the stored figures. onResponse keeps them in examEntity and
 * posts a WealthExamDelayedTask after 200 ms, and onDelayedRun hands them to every page that has a
 * view and reposts the task while fewer than four pages are ready. Submit lets each page write
 * into that same examEntity and sends it, and a returned report opens
 * FuctionsFinanceSecretTopControlActivity.
 */
package cn.com.dalrelix.zalnetix.finance.secret.fuction.financing;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Toast;

import cn.com.dalrelix.zalnetix.finance.secret.FinanceSecretApplication;
import cn.com.dalrelix.zalnetix.finance.secret.FinanceSecretFragmentActivity;
import cn.com.dalrelix.zalnetix.finance.secret.activity.FuctionsFinanceSecretTopControlActivity;
import cn.com.dalrelix.zalnetix.finance.secret.adapt.FinancingPagerAdapter;
import cn.com.dalrelix.zalnetix.finance.secret.entity.FinaceExaminationEntity;
import cn.com.dalrelix.zalnetix.finance.secret.entity.FinaceReportEntity;
import cn.com.dalrelix.zalnetix.finance.secret.entity.UserModel;
import cn.com.dalrelix.zalnetix.finance.secret.entity.net.receive.FianceExaminatiosGetInfoNetRecevier;
import cn.com.dalrelix.zalnetix.finance.secret.entity.net.receive.FianceExaminatiosInfoNetRecevier;
import cn.com.dalrelix.zalnetix.finance.secret.net.BeanLoginedRequest;
import cn.com.dalrelix.zalnetix.finance.secret.net.ResponseListener;
import cn.com.dalrelix.zalnetix.finance.secret.net.request.CommonSender;
import cn.com.dalrelix.zalnetix.sdk.R;
import cn.com.dalrelix.zalnetix.sdk.RootApplication;
import cn.com.dalrelix.zalnetix.sdk.inject.ViewInject;
import cn.com.dalrelix.zalnetix.sdk.inject.ViewInjector;

import com.android.volley.VolleyError;

import java.util.List;

/**
 * 财务体检：资产、负债、收入、支出四页，先填入客户已存的数据，提交后打开体检报告
 */
public class WealthExamActivity extends FinanceSecretFragmentActivity implements ResponseListener, View.OnClickListener {

	@ViewInject(fieldName = "profole_return")
	LinearLayout profole_return;
	@ViewInject(fieldName = "viewpager")
	ViewPager viewpager;
	@ViewInject(fieldName = "exam_submit")
	Button exam_submit;

	/**
	 * Comes from the Intent extra. When the extra is absent it is null, and null is then put into
	 * the fetch request and into the submitted entity.
	 */
	private Long clientId;
	// 客户已存的财务数据，onDelayedRun 交给各页
	private FinaceExaminationEntity examEntity;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		View root = LayoutInflater.from(this).inflate(R.layout.activity_wealth_exam, null, false);
		setContentView(root);
		// The three annotated view fields are used right after this, so this call has to come
		// before the setOnClickListener calls.
		ViewInjector.getInstance().injectWithClass(this, root, R.id.class);
		profole_return.setOnClickListener(this);
		exam_submit.setOnClickListener(this);

		// 客户id（Long），由理财规划页传入
		clientId = (Long) getIntent().getSerializableExtra("FinaceExaminationActivity_CliectId");
		viewpager.setAdapter(new FinancingPagerAdapter(getSupportFragmentManager(), this));
		// 四页都保留，提交时每页都能写入数据
		viewpager.setOffscreenPageLimit(3);

		// With no current user no request is made, so examEntity stays null, onDelayedRun returns
		// at once and the pages stay unfilled.
		UserModel user = FinanceSecretApplication.getInstance2().getJoleControl().getCurrentUser();
		if (user != null) {
			CommonSender sender = new CommonSender();
			sender.put("clientId", clientId);
			sender.put("userId", user.id);
			BeanLoginedRequest<CommonSender> request = new BeanLoginedRequest<CommonSender>(sender);
			request.code = RootApplication.getSignatureMd5();
			new FianceExaminatiosGetInfoNetRecevier().netGetFinancialDataByClientId(this, request, this);
		}
	}

	/**
	 * 把已存的数据填入已建好视图的页面；还有页面未建好时稍后再试
	 */
	void onDelayedRun() {
		// Also ends the retry loop once the activity is finishing.
		if (isFinishing() || examEntity == null) {
			return;
		}
		int ready = 0;
		List<Fragment> fragments = getSupportFragmentManager().getFragments();
		if (fragments != null) {
			for (Fragment fragment : fragments) {
				// Pages without a view yet are skipped and not counted; a later run picks them up.
				// isExamFinished keeps a page that reports itself done from being handed the data
				// again on later runs.
				if (fragment instanceof ExaminationCallback && fragment.getView() != null) {
					ExaminationCallback page = (ExaminationCallback) fragment;
					if (!page.isExamFinished()) {
						page.onExamResult(examEntity);
					}
					// Counted whether or not the page was filled on this run, so ready is the
					// number of pages that have a view.
					ready++;
				}
			}
		}
		// Four matches the pages kept alive by setOffscreenPageLimit(3), which is the current page
		// plus three. Example: with views for pages 0 and 1 only, ready is 2 and another check
		// runs 200 ms later.
		if (ready < 4) {
			viewpager.postDelayed(new WealthExamDelayedTask(this), 200);
		}
	}

	@Override
	public void onClick(View v) {
		int id = v.getId();
		if (id == R.id.profole_return) {
			finish();
		} else if (id == R.id.exam_submit) {
			UserModel user = FinanceSecretApplication.getInstance2().getJoleControl().getCurrentUser();
			if (user != null) {
				// Reuses the fetched object, so any figure a page does not overwrite keeps its
				// fetched value. A fresh object is used only when no fetch result has arrived.
				FinaceExaminationEntity entity = examEntity != null ? examEntity : new FinaceExaminationEntity();
				entity.clientId = clientId;
				entity.userId = user.id;
				List<Fragment> fragments = getSupportFragmentManager().getFragments();
				if (fragments != null) {
					for (Fragment fragment : fragments) {
						// Pages without a view are skipped and add nothing to the entity.
						if (fragment instanceof ExaminationCallback && fragment.getView() != null) {
							((ExaminationCallback) fragment).onExamSubmit(entity);
						}
					}
				}
				BeanLoginedRequest<FinaceExaminationEntity> request = new BeanLoginedRequest<FinaceExaminationEntity>(entity);
				request.code = RootApplication.getSignatureMd5();
				new FianceExaminatiosInfoNetRecevier().netGetFinancialHealthReport(this, request, this);
			}
		}
	}

	@Override
	public <T> void onResponse(int requestCode, String url, T response) {
		// Both the request code and the response type must match, so a response of another type
		// with the same code is ignored.
		if (requestCode == FianceExaminatiosGetInfoNetRecevier.requestGetFinancialDataByClientId
				&& response instanceof FianceExaminatiosGetInfoNetRecevier) {
			examEntity = ((FianceExaminatiosGetInfoNetRecevier) response).datas;
			if (examEntity == null) {
				// 未体检过的客户：各页要先 onExamResult 才会在提交时写入，交给它们全为 0 的数据（支出、资产页不收 null）
				examEntity = new FinaceExaminationEntity(clientId, null, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, null);
			}
			viewpager.postDelayed(new WealthExamDelayedTask(this), 200);
		} else if (requestCode == FianceExaminatiosInfoNetRecevier.requestGetFinancialHealthReport
				&& response instanceof FianceExaminatiosInfoNetRecevier) {
			FinaceReportEntity report = ((FianceExaminatiosInfoNetRecevier) response).datas;
			// A null report opens nothing and shows the user no message.
			if (report != null) {
				// 体检报告：FuctionsFinanceSecretTopControlActivity 第7页
				Intent intent = new Intent(this, FuctionsFinanceSecretTopControlActivity.class);
				intent.putExtra("cn.com.dalrelix.zalnetix.person.finance.secret.FinanceSecretContranst.FRAGMENT_INDEX", 7);
				intent.putExtra("Report_Key", report);
				startActivity(intent);
			}
		}
	}

	/**
	 * A response that fails the check is ignored for both requests.
	 */
	@Override
	public <T> void onResponseCheckFailed(int requestCode, int status, String url, T response) {
	}

	@Override
	public void onErrorResponse(int requestCode, String url, VolleyError error) {
		// Only the fetch failure is handled here; a failed submit shows nothing.
		if (requestCode == FianceExaminatiosGetInfoNetRecevier.requestGetFinancialDataByClientId) {
			// The stored figures never reached the pages, so a submit would send an empty record.
			exam_submit.setEnabled(false);
			Toast.makeText(this, getString(R.string.net_error), Toast.LENGTH_SHORT).show();
		}
	}

	@Override
	public void onCancelResponse(int requestCode, String url) {
	}
}
