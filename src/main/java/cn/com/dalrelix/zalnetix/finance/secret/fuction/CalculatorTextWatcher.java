/*
 * Recomputes the annualized return each time a watched input's text changes. It reads the invested
 * amount, target amount and month count from the fragment's three input views and removes commas
 * from each. It stores the cleaned strings back on the fragment and writes the formatted
 * percentage into text_earing. If any of the three is empty, it writes "0.00" instead.
 */
package cn.com.dalrelix.zalnetix.finance.secret.fuction;

import android.text.Editable;
import android.text.TextWatcher;

import cn.com.dalrelix.zalnetix.finance.secret.util.CommonHelper;
import cn.com.dalrelix.zalnetix.finance.secret.fuction.rate.FormatUtils;

final class CalculatorTextWatcher implements TextWatcher {
    
    /**
     * The watcher owns no state of its own; it reads the fragment's input views and writes both
     * the cleaned strings and the result back onto the fragment.
     */
    final FinancialCalculatorFragment fragment;

    CalculatorTextWatcher(FinancialCalculatorFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        fragment.type = 1;
        // Each value goes through FormatUtils.removeCommas before it is parsed, so text such as
        // "10,000" can reach Double.parseDouble.
        fragment.investamount = FormatUtils.removeCommas(fragment.text_investamount.getTextOld().toString().trim());
        fragment.finance_tager = FormatUtils.removeCommas(fragment.text_finance_tager.getTextOld().toString().trim());
        fragment.cacl_month = FormatUtils.removeCommas(fragment.text_cacl_month.getTextOld().toString().trim());
        if (fragment.type != 0 && FormatUtils.isNotEmpty(fragment.investamount) && FormatUtils.isNotEmpty(fragment.finance_tager) && FormatUtils.isNotEmpty(fragment.cacl_month)) {
            // annualized return in percent: ((target / invested) ^ (1 / years) - 1) * 100
            double d = (Math.pow(Double.parseDouble(fragment.finance_tager) / Double.parseDouble(fragment.investamount),
                    1.0 / (Double.parseDouble(fragment.cacl_month) / 12.0)) - 1.0) * 100.0;
            // The amounts and the months are parsed as double. Parsing as double avoids
            // integer division, since 12100/10000 would give 1. For example, 10000 invested, 12100
            // target and 24 months gives 1.21^(1/2) - 1 = 0.10, so d is 10.0.
            CommonHelper.setTextSafe(fragment.text_earing, FormatUtils.formatMoney(Double.valueOf(d)));
        } else {
            // Reached whenever any of the three inputs is empty, so the result field never keeps a
            // stale value.
            CommonHelper.setTextSafe(fragment.text_earing, "0.00");
        }
    }

    /**
     * Only afterTextChanged does any work; the other two callbacks are required by TextWatcher and
     * are left empty.
     */
    @Override
    public final void beforeTextChanged(CharSequence charsequence, int i, int j, int k) {
    }

    @Override
    public final void onTextChanged(CharSequence charsequence, int i, int j, int k) {
    }
}
