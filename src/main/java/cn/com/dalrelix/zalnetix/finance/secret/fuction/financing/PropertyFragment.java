/*
 * Collects five personal asset amounts (deposit, self-occupied home, financial assets, other
 * tenement, other property), draws them as a pie chart, and moves them to and from a wealth
 * examination model. updateChart and onExamSubmit both parse each trimmed field with
 * CostFragment.parseChartValue, treating empty text as 0. Both also copy each non-empty text into
 * a matching *_old snapshot string, and isChanged compares those snapshots with the current text.
 * onExamResult fills the fields from a loaded model and sets isInit, which isExamFinished reports
 * back.
 */
package cn.com.dalrelix.zalnetix.finance.secret.fuction.financing;

import android.graphics.Paint;
import android.os.Bundle;
import android.text.Editable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import cn.com.dalrelix.zalnetix.finance.secret.entity.FinaceBaseDataEntity;
import cn.com.dalrelix.zalnetix.finance.secret.entity.FinaceExaminationEntity;
import cn.com.dalrelix.zalnetix.finance.secret.fuction.rate.FormatUtils;
import cn.com.dalrelix.zalnetix.finance.secret.widget.CustomEdit;
import cn.com.dalrelix.zalnetix.finance.secret.widget.PieChartLayout;
import cn.com.dalrelix.zalnetix.sdk.EventMessage;
import cn.com.dalrelix.zalnetix.sdk.R;
import cn.com.dalrelix.zalnetix.sdk.inject.ViewInject;
import cn.com.dalrelix.zalnetix.sdk.inject.ViewInjector;

import java.util.ArrayList;
import java.util.List;

public class PropertyFragment extends FinaceControlFragment implements View.OnClickListener, ExaminationCallback {

    /**
     * Each CustomEdit is bound by ViewInjector through its fieldName, so the names must match ids
     * in R.id or the field stays null after injection.
     */
    @ViewInject(fieldName = "underline_text_property_deposit")
    CustomEdit underline_text_property_deposit;

    @ViewInject(fieldName = "underline_text_property_home")
    CustomEdit underline_text_property_home;

    @ViewInject(fieldName = "underline_text_property_finace")
    CustomEdit underline_text_property_finace;

    @ViewInject(fieldName = "underline_text_property_other_property")
    CustomEdit underline_text_property_other_property;

    @ViewInject(fieldName = "underline_text_property_other_tenement")
    CustomEdit underline_text_property_other_tenement;

    @ViewInject(fieldName = "chartLayout")
    PieChartLayout chartLayout;

    @ViewInject(fieldName = "fragment_property_chart")
    LinearLayout fragment_property_chart;

    EventMessage event = null;

    /**
     * The *_old strings are the last non-empty text recorded for each field, and they start empty,
     * so isChanged reports true as soon as any field gets text.
     */
    String underline_text_property_deposit_old = "";
    String underline_text_property_home_old = "";
    String underline_text_property_finace_old = "";
    String underline_text_property_other_tenement_old = "";
    String underline_text_property_other_property_old = "";
    /**
     * This becomes true only after onExamResult has copied a loaded model into the fields, and it
     * is never reset afterwards.
     */
    private boolean isInit = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_profile_property, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Injection has to run before the listener and paint setup below, because that setup
        // dereferences every injected field.
        ViewInjector.getInstance().injectWithClass(this, view, R.id.class);

        // Sets the text paint's flags so the amounts are drawn underlined.
        underline_text_property_home.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        underline_text_property_deposit.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        underline_text_property_finace.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        underline_text_property_other_property.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        underline_text_property_other_tenement.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        // Text and focus events are routed to this fragment, and FinaceControlFragment handles
        // them; the overrides of onTextChanged and afterTextChanged only delegate to it.
        underline_text_property_other_tenement.addTextChangedListener(this);
        underline_text_property_home.addTextChangedListener(this);
        underline_text_property_deposit.addTextChangedListener(this);
        underline_text_property_finace.addTextChangedListener(this);
        underline_text_property_other_property.addTextChangedListener(this);
        underline_text_property_other_tenement.addTextChangedListener(this);
        underline_text_property_other_tenement.setOnFocusChangeListener(this);
        underline_text_property_home.setOnFocusChangeListener(this);
        underline_text_property_deposit.setOnFocusChangeListener(this);
        underline_text_property_finace.setOnFocusChangeListener(this);
        underline_text_property_other_property.setOnFocusChangeListener(this);
        underline_text_property_other_tenement.setOnFocusChangeListener(this);

        // Sets the chart title and the label of the chart's total before any data is shown.
        chartLayout.setTitle("资产分布图", "个人资产");
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    public void onClick(View v) {
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        super.onTextChanged(s, start, before, count);
    }

    @Override
    public void afterTextChanged(Editable s) {
        super.afterTextChanged(s);
    }

    @Override
    public final boolean isChanged() {
        if (!underline_text_property_deposit_old.equals(underline_text_property_deposit.getText()
                .toString())
                || !underline_text_property_home_old.equals(underline_text_property_home.getText()
                        .toString())
                || !underline_text_property_finace_old.equals(underline_text_property_finace
                        .getText().toString())
                || !underline_text_property_other_tenement_old.equals(underline_text_property_other_tenement
                        .getText().toString())
                || !underline_text_property_other_property_old.equals(underline_text_property_other_property
                        .getText().toString())) {
            return true;
        }
        return false;
    }

    @Override
    public final void updateChart() {
        double property_deposit = 0;
        double property_home = 0;
        double property_finace = 0;
        double property_other_tenement = 0;
        double property_other_property = 0;

        // The text is trimmed before the emptiness check, so a field holding only spaces counts as
        // empty and charts as 0.
        String deposit = underline_text_property_deposit.getText().toString().trim();
        String home = underline_text_property_home.getText().toString().trim();
        String finace = underline_text_property_finace.getText().toString().trim();
        String other_tenement = underline_text_property_other_tenement.getText().toString().trim();
        String other_property = underline_text_property_other_property.getText().toString().trim();
        // After FormatUtils.removeCommas, text that is still not a number counts as 0.
        if (FormatUtils.isNotEmpty(deposit)) {
            property_deposit = CostFragment.parseChartValue(deposit);
        }
        if (FormatUtils.isNotEmpty(home)) {
            property_home = CostFragment.parseChartValue(home);
        }
        if (FormatUtils.isNotEmpty(finace)) {
            property_finace = CostFragment.parseChartValue(finace);
        }
        if (FormatUtils.isNotEmpty(other_tenement)) {
            property_other_tenement = CostFragment.parseChartValue(other_tenement);
        }
        if (FormatUtils.isNotEmpty(other_property)) {
            property_other_property = CostFragment.parseChartValue(other_property);
        }


        // The fields are read again here, and only non-empty texts replace their snapshots, so
        // clearing a field leaves its last recorded value in place.
        String propertyStr = underline_text_property_deposit.getText().toString().trim();
        String propertyStr2 = underline_text_property_home.getText().toString().trim();
        String propertyStr3 = underline_text_property_finace.getText().toString().trim();
        String propertyStr4 = underline_text_property_other_tenement.getText().toString().trim();
        String propertyStr5 = underline_text_property_other_property.getText().toString().trim();
        if (FormatUtils.isNotEmpty(propertyStr)) {
            underline_text_property_deposit_old = propertyStr;
        }
        if (FormatUtils.isNotEmpty(propertyStr2)) {
            underline_text_property_home_old = propertyStr2;
        }
        if (FormatUtils.isNotEmpty(propertyStr3)) {
            underline_text_property_finace_old = propertyStr3;
        }
        if (FormatUtils.isNotEmpty(propertyStr4)) {
            underline_text_property_other_tenement_old = propertyStr4;
        }
        if (FormatUtils.isNotEmpty(propertyStr5)) {
            underline_text_property_other_property_old = propertyStr5;
        }

        // Entries keep this fixed order and are narrowed to float for the chart, and all five are
        // added even when their value is 0.
        List<FinaceBaseDataEntity> infoEntities = new ArrayList<FinaceBaseDataEntity>();
        infoEntities.add(new FinaceBaseDataEntity("存款", (float) property_deposit));
        infoEntities.add(new FinaceBaseDataEntity("自住房产", (float) property_home));
        infoEntities.add(new FinaceBaseDataEntity("金融资产", (float) property_finace));
        infoEntities.add(new FinaceBaseDataEntity("其他物业", (float) property_other_tenement));
        infoEntities.add(new FinaceBaseDataEntity("其他资产", (float) property_other_property));
        if (infoEntities.size() != 0) {
            chartLayout.showData(infoEntities, "个人资产");
        }
    }

    @Override
    public final void onExamSubmit(FinaceExaminationEntity model) {
        if (rootActivity != null && rootActivity instanceof WealthExamActivity) {
            double property_deposit = 0;
            double property_home = 0;
            double property_finace = 0;
            double property_other_tenement = 0;
            double property_other_property = 0;

            String deposit = underline_text_property_deposit.getText().toString().trim();
            String home = underline_text_property_home.getText().toString().trim();
            String finace = underline_text_property_finace.getText().toString().trim();
            String other_tenement = underline_text_property_other_tenement.getText().toString()
                    .trim();
            String other_property = underline_text_property_other_property.getText().toString()
                    .trim();
            if (FormatUtils.isNotEmpty(deposit)) {
                property_deposit = CostFragment.parseChartValue(deposit);
                underline_text_property_deposit_old = deposit;
            }
            if (FormatUtils.isNotEmpty(home)) {
                property_home = CostFragment.parseChartValue(home);
                underline_text_property_home_old = home;
            }
            if (FormatUtils.isNotEmpty(finace)) {
                property_finace = CostFragment.parseChartValue(finace);
                underline_text_property_finace_old = finace;
            }
            if (FormatUtils.isNotEmpty(other_tenement)) {
                property_other_tenement = CostFragment.parseChartValue(other_tenement);
                underline_text_property_other_tenement_old = other_tenement;
            }
            if (FormatUtils.isNotEmpty(other_property)) {
                property_other_property = CostFragment.parseChartValue(other_property);
                underline_text_property_other_property_old = other_property;
            }

            // The cast to int drops the fraction, so a parsed 1234.9 is stored as 1234. A double
            // beyond the int range is clamped by Java to Integer.MAX_VALUE or MIN_VALUE.
            model.setDptAssets((int) property_deposit);
            model.setSopAssets((int) property_home);
            model.setFnaAssets((int) property_finace);
            model.setPptAssets((int) property_other_tenement);
            model.setOasAssets((int) property_other_property);
        }

    }

    @Override
    public final void onExamResult(FinaceExaminationEntity examinationResultListNetRecevier) {
        if (examinationResultListNetRecevier.getDptAssets() > 0) {
            underline_text_property_deposit.setText(examinationResultListNetRecevier
                    .getDptAssets() + "");
        }
        if (examinationResultListNetRecevier.getSopAssets() > 0) {
            underline_text_property_home.setText(examinationResultListNetRecevier
                    .getSopAssets()
                    + "");
        }
        if (examinationResultListNetRecevier.getFnaAssets() > 0) {
            underline_text_property_finace.setText(examinationResultListNetRecevier
                    .getFnaAssets() + "");
        }
        if (examinationResultListNetRecevier.getPptAssets() > 0) {
            underline_text_property_other_tenement
                    .setText(examinationResultListNetRecevier.getPptAssets() + "");
        }
        if (examinationResultListNetRecevier.getOasAssets() > 0) {
            underline_text_property_other_property.setText(examinationResultListNetRecevier
                    .getOasAssets()
                    + "");
        }
        // isInit is set even when no amount was positive, so a loaded all-zero model still counts
        // as finished.
        isInit = true;
    }

    @Override
    public final boolean isExamFinished() {
        return isInit;
    }


}
