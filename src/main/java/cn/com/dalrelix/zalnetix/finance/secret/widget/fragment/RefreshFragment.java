/*
 * Base class for search fragments that always allow refresh; SearchControlActivity's cancel button
 * checks this before finishing.
 */
package cn.com.dalrelix.zalnetix.finance.secret.widget.fragment;

import cn.com.dalrelix.zalnetix.finance.secret.FinanceSecretFragment;

public abstract class RefreshFragment extends FinanceSecretFragment implements Refreshable {
    
    @Override
    public boolean canRefresh() {
        return true;
    }

}
