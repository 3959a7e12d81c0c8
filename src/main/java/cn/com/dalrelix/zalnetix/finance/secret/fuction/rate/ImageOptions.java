/*
 * Supplies Universal Image Loader display options for three kinds of images. They differ only in
 * the placeholder drawable, which each uses while loading, for an empty URI and on failure. Each
 * call builds a new options object.
 */
package cn.com.dalrelix.zalnetix.finance.secret.fuction.rate;

import android.graphics.Bitmap;

import cn.com.dalrelix.zalnetix.sdk.R;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;

public final class ImageOptions {
    public static DisplayImageOptions avatarOptions() {
        // RGB_565 stores two bytes per pixel and no alpha. A 100×100 avatar therefore takes 20,000
        // bytes instead of 40,000 in ARGB_8888, and transparent areas are not kept.
        return new DisplayImageOptions.Builder()
                .showImageOnLoading(R.drawable.fragment_home_gral_avatar)
                .showImageForEmptyUri(R.drawable.fragment_home_gral_avatar)
                .showImageOnFail(R.drawable.fragment_home_gral_avatar)
                .cacheInMemory(true)
                .cacheOnDisk(true)
                .considerExifParams(true)
                .imageScaleType(ImageScaleType.EXACTLY)
                .bitmapConfig(Bitmap.Config.RGB_565)
                .resetViewBeforeLoading(true)
                .build();
    }

    public static DisplayImageOptions makitInfoOptions() {
        // resetViewBeforeLoading puts the placeholder into the view before each load, so a reused
        // view does not flash its previous image.
        return new DisplayImageOptions.Builder()
                .showImageOnLoading(R.drawable.fragment_makitinfo)
                .showImageForEmptyUri(R.drawable.fragment_makitinfo)
                .showImageOnFail(R.drawable.fragment_makitinfo)
                .cacheInMemory(true)
                .cacheOnDisk(true)
                .considerExifParams(true)
                .imageScaleType(ImageScaleType.EXACTLY)
                .bitmapConfig(Bitmap.Config.RGB_565)
                .resetViewBeforeLoading(true)
                .build();
    }

    public static DisplayImageOptions planOptions() {
        // considerExifParams lets the loader rotate or flip images according to their EXIF
        // orientation. EXACTLY scales the decoded image down to fit the target size exactly.
        return new DisplayImageOptions.Builder()
                .showImageOnLoading(R.drawable.fragment_plan_deafe)
                .showImageForEmptyUri(R.drawable.fragment_plan_deafe)
                .showImageOnFail(R.drawable.fragment_plan_deafe)
                .cacheInMemory(true)
                .cacheOnDisk(true)
                .considerExifParams(true)
                .imageScaleType(ImageScaleType.EXACTLY)
                .bitmapConfig(Bitmap.Config.RGB_565)
                .resetViewBeforeLoading(true)
                .build();
    }
}
