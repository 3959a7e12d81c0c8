/*
 * Hands over at once: the subclass's doReturnAction opens the screen to return to, then this entry
 * finishes.
 */
package cn.com.dalrelix.zalnetix.finance.secret.fuction.share;

import android.app.Activity;
import android.os.Bundle;

/**
 * Entry QQ opens when the user comes back from a share: it hands over to the app's own screen and
 * closes.
 */
public abstract class QQCommonEntryActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		doReturnAction();
		// Finishing right after the hand-over leaves no empty entry screen behind.
		finish();
	}

	/**
	 * Opens the app's screen to come back to.
	 */
	protected abstract void doReturnAction();
}
