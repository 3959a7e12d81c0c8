/*
 * Static helpers that put formatted text into TextViews, parse and format dates and numbers, and
 * write a Bitmap to a file as PNG. Each number formatter builds a new DecimalFormat per call, so
 * grouping and decimal symbols follow the default locale.
 */
package cn.com.dalrelix.zalnetix.finance.secret.fuction.rate;

import android.graphics.Bitmap;
import android.widget.TextView;

import com.zalnetix.sdk.log.core.Logger;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.DateFormat;
import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class FormatUtils {

    /**
     * Whitespace-only strings such as " " count as not empty.
     */
    public static boolean isNotEmpty(String s) {
        return s != null && !s.equals("");
    }

    /**
     * A null or empty source clears the view rather than leaving the old text.
     */
    public static void setTextOrEmpty(TextView textView, String source) {
        if (isNotEmpty(source)) {
            textView.setText(source);
        } else {
            textView.setText("");
        }
    }

    public static void setTextOrBlank(TextView textView, String source) {
        if (isNotEmpty(source)) {
            textView.setText(source);
        } else {
            textView.setText("");
        }
    }

    public static void setDateText(TextView textView, Date date) {
        if (date != null) {
            // A new SimpleDateFormat is built on each call, showing month and day only, two digits
            // each.
            DateFormat format = new SimpleDateFormat("MM-dd");
            textView.setText(format.format(date));
        } else {
            textView.setText("");
        }
    }

    public static Date parseDate(String source) throws ParseException {
        // Throws ParseException when source does not start with a yyyy-MM-dd date.
        DateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        return format.parse(source);
    }

    public static String removeCommas(String source) {
        // "1,234.50" becomes "1234.50", ready for numeric parsing.
        return source.replace(",", "");
    }

    /**
     * 1234.5 gives "1,234.50". Halves round to even under DecimalFormat's default, so 0.125 gives
     * "0.12".
     */
    public static String formatMoney(Double money) {
        // 格式是 2位小数，千位逗号分隔，例 80,888.00
        return new DecimalFormat("#,##0.00").format(money);
    }

    /**
     * 1234.5 gives "1,234.5000".
     */
    public static String formatPreciseAmount(Double amount) {
        // 4位小数，逗号分隔，例 1,234.1234
        return new DecimalFormat("##,##0.0000").format(amount);
    }

    /**
     * 1234567.6 gives "1,234,568".
     */
    public static String formatWholeNumber(Double amount) {
        // 无小数位，千位逗号分隔
        return new DecimalFormat("#,###").format(amount);
    }

    /**
     * When both strings are empty, the view keeps whatever it showed before.
     */
    public static void setJoinedText(String a, String b, TextView textView) {
        if (isNotEmpty(a) && isNotEmpty(b)) {
            textView.setText(a + " " + b);
        } else if (isNotEmpty(a)) {
            textView.setText(a);
        } else if (isNotEmpty(b)) {
            textView.setText(b);
        }
    }

    /**
     * Uses Double's own text, so 3.5 shows "3.5%" without padding; only null gets two decimals.
     */
    public static void setPercentText(TextView textView, Double percent) {
        if (percent != null) {
            textView.setText(percent + "%");
        } else {
            textView.setText("0.00%");
        }
    }

    /**
     * If the stream cannot be opened, the method logs and returns without writing. Flush and close
     * sit in separate try blocks so a failed flush still reaches close.
     */
    public static void saveBitmap(File file, Bitmap bitmapImage) {
        if (!file.exists()) {
            try {
                file.createNewFile();
            } catch (IOException e) {
            }
        }
        FileOutputStream out = null;
        try {
            out = new FileOutputStream(file);
        } catch (FileNotFoundException e1) {
            e1.printStackTrace();
            Logger.getLogger(FormatUtils.class).error(e1.getMessage(), e1);
        }
        if (out == null) {
            return;
        }
        // Android ignores the quality value 100 for PNG, which is lossless.
        bitmapImage.compress(Bitmap.CompressFormat.PNG, 100, out);
        try {
            out.flush();
        } catch (IOException e) {
            e.printStackTrace();
            Logger.getLogger(FormatUtils.class).error(e.getMessage(), e);
        }
        try {
            out.close();
        } catch (IOException e) {
            e.printStackTrace();
            Logger.getLogger(FormatUtils.class).error(e.getMessage(), e);
        }
    }
}
