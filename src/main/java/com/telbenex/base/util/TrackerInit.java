package com.telbenex.base.util;

import android.app.Application;
import android.os.Build;

import com.telbenex.launcher.cmbase.utils.DeviceUtils;

/**
 * 后台数据统计上报
 */

public class TrackerInit {
    public static final String TRACKER_DEV_KEY = "YOUR_APPSFLYER_DEV_KEY";
    public static void initTracker(Application application, boolean isProduction) {
        com.appsflyer.h.ʽʾ().ᐧـ(false);
        com.appsflyer.h.ʽʾ().ⁱﾞ(isProduction);
        // This branch runs only from KitKat on; older versions skip that call entirely.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            com.appsflyer.h tracker = com.appsflyer.h.ʽʾ();
            if (isProduction) {
                // Production passes the device id, and every other build passes null.
                tracker.ʾˎ(DeviceUtils
                        .getDeviceId(application));
            } else {
                tracker.ʾˎ(null);

            }
        }
        com.appsflyer.h.ʽʾ().ʽʾ(application, TRACKER_DEV_KEY);
    }
}
