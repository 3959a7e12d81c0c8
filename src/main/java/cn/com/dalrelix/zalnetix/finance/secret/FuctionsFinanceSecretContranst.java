/*
 * Shared constants: a palette of ten RGB colours for charts, and an Operation enum naming the add,
 * update and view modes.
 */
package cn.com.dalrelix.zalnetix.finance.secret;

import android.graphics.Color;

public final class FuctionsFinanceSecretContranst {

    public static final int[] chartColors = {Color.rgb(104, 210, 245),
            Color.rgb(127, 178, 254), Color.rgb(253, 142, 142),
            Color.rgb(249, 235, 85), Color.rgb(254, 155, 72),
            Color.rgb(125, 212, 78), Color.rgb(115, 171, 108),
            Color.rgb(203, 124, 243), Color.rgb(171, 74, 145),
            Color.rgb(106, 121, 212)};

    public enum Operation {
        ADD, UPDATE, VIEW
    }

}
