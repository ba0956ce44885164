package com.telbenex.launcher.cmbase.utils;

import android.content.Context;
import android.provider.Settings;

/**
 * 设备信息相关的工具方法
 */

public class DeviceUtils {

    /**
     * The device's Android id, or null if it has none.
     */
    public static String getDeviceId(Context context) {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }
}
