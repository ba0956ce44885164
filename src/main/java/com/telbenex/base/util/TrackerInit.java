/*
 * Configures the AppsFlyer tracker and then starts it for the given application. Whether the
 * Android ID is collected and supplied depends on isProduction, and tracking starts only after
 * that configuration is done.
 */
package com.telbenex.base.util;

import android.app.Application;
import android.os.Build;

import com.appsflyer.AppsFlyerLib;

import com.telbenex.launcher.cmbase.utils.DeviceUtils;

/**
 * 后台数据统计上报
 */

public class TrackerInit {
    public static final String TRACKER_DEV_KEY = "YOUR_APPSFLYER_DEV_KEY";
    public static void initTracker(Application application, boolean isProduction) {
        AppsFlyerLib.getInstance().setDebugLog(false);
        // Android ID collection is on only in production builds.
        AppsFlyerLib.getInstance().setCollectAndroidID(isProduction);
        // The Android ID value is set only on KITKAT and later. Production builds pass the device
        // id from DeviceUtils, and all other builds pass null.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            AppsFlyerLib tracker = AppsFlyerLib.getInstance();
            if (isProduction) {
                tracker.setAndroidIdData(DeviceUtils
                        .getDeviceId(application));
            } else {
                tracker.setAndroidIdData(null);

            }
        }
        // Runs after the settings above, so tracking starts with them already applied.
        AppsFlyerLib.getInstance().startTracking(application, TRACKER_DEV_KEY);
    }
}
