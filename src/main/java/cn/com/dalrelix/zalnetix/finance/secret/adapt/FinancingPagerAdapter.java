/*
 * Supplies the four pages of a financing screen: property, debt, income and cost fragments at
 * positions 0 to 3, each created by class name through Fragment.instantiate. FragmentPagerAdapter
 * asks getItem only for a position whose fragment the FragmentManager does not already hold, so a
 * page's fragment is normally built once and then reused.
 */
package cn.com.dalrelix.zalnetix.finance.secret.adapt;

import android.content.Context;
import android.support.v4.app.Fragment;

import cn.com.dalrelix.zalnetix.finance.secret.fuction.financing.CostFragment;
import cn.com.dalrelix.zalnetix.finance.secret.fuction.financing.DebtFragment;
import cn.com.dalrelix.zalnetix.finance.secret.fuction.financing.IncomeFragment;
import cn.com.dalrelix.zalnetix.finance.secret.fuction.financing.PropertyFragment;

public final class FinancingPagerAdapter extends android.support.v4.app.FragmentPagerAdapter {
    Context context;
    android.support.v4.app.FragmentManager fragmentManager;

    public FinancingPagerAdapter(android.support.v4.app.FragmentManager fm, Context context) {
        super(fm);
        this.fragmentManager = fm;
        this.context = context;
    }

    @Override
    public final Fragment getItem(int position) {
        // Positions outside 0 to 3 leave fragment null; getCount returning 4 keeps the pager from
        // asking for them.
        Fragment fragment = null;
        switch (position) {
            case 0:
                fragment = Fragment.instantiate(context, PropertyFragment.class
                        .getCanonicalName());
                break;
            case 1:
                fragment = Fragment.instantiate(context, DebtFragment.class
                        .getCanonicalName());
                break;
            case 2:
                fragment = Fragment.instantiate(context, IncomeFragment.class
                        .getCanonicalName());
                break;
            case 3:
                fragment = Fragment.instantiate(context, CostFragment.class
                        .getCanonicalName());
                break;
        }
        return fragment;
    }

    @Override
    public final int getCount() {
        return 4;
    }

}
