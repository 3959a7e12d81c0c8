/*
 * Hosts a search box above one content fragment and feeds each text change into a ValueMonitor.
 * The monitor is driven by a SearchHandler on the creating thread's looper. Subclasses choose the
 * fragment through getFragmentClass, and onCreate adds it under its canonical class name with the
 * intent's extras as arguments. The monitor starts on a text change or when the box gains focus,
 * and stops on losing focus, onPause and finish. The cancel text hides the keyboard and closes the
 * screen when the first fragment is Refreshable and canRefresh returns true.
 */
package cn.com.dalrelix.zalnetix.finance.secret.widget.fragment;

import android.os.Bundle;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import cn.com.dalrelix.zalnetix.finance.secret.FinanceSecretFragmentActivity;
import cn.com.dalrelix.zalnetix.sdk.R;
import cn.com.dalrelix.zalnetix.sdk.background.ValueMonitor;
import cn.com.dalrelix.zalnetix.sdk.util.density.SoftKeyboardUtil;

import java.util.List;

public abstract class SearchControlActivity extends FinanceSecretFragmentActivity 
                                            implements TextWatcher, View.OnClickListener, View.OnFocusChangeListener {

    protected EditText searchEdit;
    protected TextView cancelEdit;

    /**
     * Shared by the text, focus and lifecycle callbacks; its running flag stops a second start.
     */
    private ValueMonitor searcherController;

    @Override
    final protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_search_main);
        searchEdit = (EditText) findViewById(R.id.searchEdit);
        cancelEdit = (TextView) findViewById(R.id.cancelEdit);
        searchEdit.addTextChangedListener(this);
        searchEdit.setOnFocusChangeListener(this);
        searcherController = new ValueMonitor(new SearchHandler(this, Looper.myLooper()));
        cancelEdit.setOnClickListener(this);
        this.onSearchViewReady(searchEdit);

        // The tag is the canonical class name. An existing fragment with that tag, such as one
        // restored after recreation, is reused instead of creating a second instance.
        String postName = getFragmentClass().getCanonicalName();
        Fragment fragment = getSupportFragmentManager().findFragmentByTag(postName);
        if (fragment == null) {
            fragment = Fragment.instantiate(this, postName);
            // Copies the intent extras, which is how DatasRefreshFragment finds its SearchType
            // under NESSY_PRAMAS.
            fragment.setArguments(getIntent().getExtras());
        }
        if (fragment != null && postName != null) {
            getSupportFragmentManager().beginTransaction()
                                       .replace(R.id.searchContent, fragment, postName)
                                       .commit();
        }
    }
    
    protected abstract Class<? extends RefreshFragment> getFragmentClass();

    /**
     * Hook called once from onCreate with the search EditText, after its listeners are attached.
     */
    protected void onSearchViewReady(TextView costomView){}

    @Override
    protected void onResume() {
        super.onResume();
        // Any exception thrown while requesting focus or showing the keyboard is caught and
        // ignored.
        try{
            searchEdit.setFocusable(true);
            if(searchEdit != null)
                SoftKeyboardUtil.showSoftKeyboard(searchEdit, rootActivity);
            searchEdit.findFocus();
        }catch(Exception e){
        }
    }

    @Override
    public void finish() {
        // Stops the monitor before the activity finishes.
        if (searcherController != null) {
            searcherController.stop();
        }
        super.finish();
        overridePendingTransition(R.anim.sdk_delete_dialog_alpha, R.anim.sdk_delete_dialog_alpha_exit);
    }

    @Override
    public void overridePendingTransition(int enterAnim, int exitAnim) {
        super.overridePendingTransition(0, 0);
    }

    @Override
    public void beforeTextChanged(CharSequence S, int start, int count, int after) {
    }

    @Override
    final public void onTextChanged(CharSequence s, int start, int before, int count) {
        if (searcherController == null) {
            searcherController = new ValueMonitor(new SearchHandler(this, Looper.myLooper()));
        }
        if (!searcherController.running) {
            searcherController.start();
        }
        Long timeStamp = System.currentTimeMillis();
        String value = searchEdit.getText() + "";
        searcherController.setValue(value, timeStamp);
    }

    @Override
    public void afterTextChanged(Editable s) {
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (searcherController != null) {
            if (hasFocus) {
                if (!searcherController.running)
                    searcherController.start();
            } else {
                searcherController.stop();
            }
        }
    }

    @Override
    final public void onClick(View v) {
        switch (v.getId()) {
        case R.id.cancelEdit:
            try {
                if (searchEdit != null)
                    SoftKeyboardUtil.hideSoftKeyboardFor(searchEdit, rootActivity);
            } catch (Throwable e) {
            }
            // Only the first fragment in the manager is checked. For any RefreshFragment subclass
            // canRefresh returns true, so cancel finishes the screen.
            synchronized (this) {
                List<Fragment> fragments = getSupportFragmentManager().getFragments();
                if (fragments != null && fragments.size() > 0) {
                    Fragment f = fragments.get(0);
                    if (f instanceof Refreshable) {
                        Refreshable fs = (Refreshable) f;
                        if (fs != null && fs.canRefresh())
                            finish();
                    }
                }
            }
            break;
        }
    }

    public final TextView getCancelEdit() {
        return cancelEdit;
    }

    @Override
    final public void onPause() {
        // Stops the monitor before super.onPause.
        if (searcherController != null) {
            searcherController.stop();
        }
        super.onPause();
    }

}
