package cn.com.dalrelix.zalnetix.finance.secret.fuction.rate;

import android.graphics.Bitmap;

import cn.com.dalrelix.zalnetix.sdk.R;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;

/**
 * The three option sets are built the same way and differ only in the drawable passed to a, b and
 * c.
 */
public final class ImageOptions {
    public static DisplayImageOptions avatarOptions() {
        // EXACTLY scaling with RGB_565 keeps decoded bitmaps small. RGB_565 uses 2 bytes per pixel
        // instead of 4 and has no alpha, so transparent areas are not kept.
        return new DisplayImageOptions.Builder()
                .a(R.drawable.fragment_home_gral_avatar)
                .b(R.drawable.fragment_home_gral_avatar)
                .c(R.drawable.fragment_home_gral_avatar)
                .b(true)
                .c(true)
                .d(true)
                .imageScaleType(ImageScaleType.EXACTLY)
                .bitmapConfig(Bitmap.Config.RGB_565)
                .a(true)
                .build();
    }

    public static DisplayImageOptions makitInfoOptions() {
        return new DisplayImageOptions.Builder()
                .a(R.drawable.fragment_makitinfo)
                .b(R.drawable.fragment_makitinfo)
                .c(R.drawable.fragment_makitinfo)
                .b(true)
                .c(true)
                .d(true)
                .imageScaleType(ImageScaleType.EXACTLY)
                .bitmapConfig(Bitmap.Config.RGB_565)
                .a(true)
                .build();
    }

    public static DisplayImageOptions planOptions() {
        return new DisplayImageOptions.Builder()
                .a(R.drawable.fragment_plan_deafe)
                .b(R.drawable.fragment_plan_deafe)
                .c(R.drawable.fragment_plan_deafe)
                .b(true)
                .c(true)
                .d(true)
                .imageScaleType(ImageScaleType.EXACTLY)
                .bitmapConfig(Bitmap.Config.RGB_565)
                .a(true)
                .build();
    }
}
