/*
 * Shows the trend chart of one market index passed in the arguments under INDEXT_CODE.
 * onViewCreated reads the entity, shows its name and requests its history by code; onResponse
 * binds a non-empty reply with request code 702 to TrendChartRenderer, which draws into
 * layout_line_chart. layout_NONE is shown instead when there is no entity, the reply is empty, the
 * check fails or the request errors.
 */
package cn.com.dalrelix.zalnetix.finance.secret.fuction.homepage;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.com.dalrelix.zalnetix.finance.secret.FinanceSecretFragment;
import cn.com.dalrelix.zalnetix.finance.secret.entity.MakitIndexEntity;
import cn.com.dalrelix.zalnetix.finance.secret.entity.MakitIndexTendEntity;
import cn.com.dalrelix.zalnetix.finance.secret.entity.net.receive.MakitIndexTrendRecevier;
import cn.com.dalrelix.zalnetix.finance.secret.net.BeanRequest;
import cn.com.dalrelix.zalnetix.finance.secret.net.request.CommonSender;
import cn.com.dalrelix.zalnetix.finance.secret.widget.TrendChartRenderer;
import cn.com.dalrelix.zalnetix.sdk.R;
import cn.com.dalrelix.zalnetix.sdk.RootApplication;
import cn.com.dalrelix.zalnetix.sdk.inject.ViewInject;
import cn.com.dalrelix.zalnetix.sdk.inject.ViewInjector;

import com.android.volley.VolleyError;
import com.github.mikephil.charting.charts.LineChart;

import java.util.List;

public class IndexInfoFragment extends FinanceSecretFragment implements OnClickListener {
	/**
	 * Argument key; its value is cast to MakitIndexEntity in onViewCreated, so any other type
	 * stored there throws ClassCastException.
	 */
	public static final String INDEXT_CODE = "INDEXT_CODE";

	@ViewInject(fieldName = "profole_return")
	LinearLayout profole_return;
	@ViewInject(fieldName = "title")
	TextView title;
	@ViewInject(fieldName = "layout_line_chart")
	LineChart layout_line_chart;
	@ViewInject(fieldName = "name")
	TextView name;
	@ViewInject(fieldName = "layout_NONE")
	LinearLayout layout_NONE;

	Dialog dialog;
	private MakitIndexEntity entity;
	TrendChartRenderer chartView;

	public IndexInfoFragment() {
		super();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		return inflater.inflate(R.layout.fragment_index_info, container, false);
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		ViewInjector.getInstance().injectWithClass(this, view, R.id.class);

		profole_return.setOnClickListener(this);
		// Created before the request goes out, so onResponse always has a renderer to bind to.
		chartView = new TrendChartRenderer(layout_line_chart, "指数走势图", rootActivity);
		// getArguments() must be set; a missing key gives null, and then the title keeps its
		// layout text because it is only set in the other branch.
		entity = (MakitIndexEntity) getArguments().get(INDEXT_CODE);
		if(entity == null){
			layout_NONE.setVisibility(View.VISIBLE);
		}else{
			title.setText(RootApplication.getInstance().getResources().getString(R.string.fragment_homepage_index));
			name.setText(entity.getName());
			CommonSender sender = new CommonSender();
			sender.put("code", entity.code);
			String requestCode = RootApplication.getSignatureMd5();
			BeanRequest<CommonSender> beanRequest = new BeanRequest<CommonSender>(sender);
			beanRequest.code = requestCode;
			new MakitIndexTrendRecevier().netGetIndexHistory(rootActivity, beanRequest, this);
		}
	}

	@Override
	public void onClick(View v) {
		int viewId = v.getId();

		if (viewId == R.id.profole_return) {
			// Closes the host activity rather than popping this fragment.
			getActivity().finish();
		}
	}

	@Override
	public <T> void onResponse(int requestCode, String requestID,
			T receiver) {
		if(requestCode == 702){
			if(receiver instanceof MakitIndexTrendRecevier){
				MakitIndexTrendRecevier recevier = (MakitIndexTrendRecevier)receiver;
				if(recevier.datas != null && recevier.datas.size() > 0){
					List<MakitIndexTendEntity> datas = recevier.datas;
					chartView.bindData(datas, "指数信息");
					layout_NONE.setVisibility(View.GONE);
				}else{
					layout_NONE.setVisibility(View.VISIBLE);
				}
			}
		}
	}

	@Override
	public <T> void onResponseCheckFailed(int requestCode, int retCode, String requestID, T receiver) {
		super.onResponseCheckFailed(requestCode, retCode, requestID, receiver);
		if(requestCode == 702){
			layout_NONE.setVisibility(View.VISIBLE);
		}
	}

	@Override
	public void onErrorResponse(int requestCode, String requestID, VolleyError error) {
		super.onErrorResponse(requestCode, requestID, error);
		if(requestCode == 702){
			layout_NONE.setVisibility(View.VISIBLE);
		}
	}
	
	@Override
	public void onPause() {
		super.onPause();
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
	}
}
