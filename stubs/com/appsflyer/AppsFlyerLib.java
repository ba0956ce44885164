// Stand-in for the AppsFlyer attribution SDK's tracker: keeps what it was given and sends nothing.
package com.appsflyer;

import android.app.Application;

public class AppsFlyerLib {
    private static final AppsFlyerLib INSTANCE = new AppsFlyerLib();

    /**
     * The real tracker has no such public fields; each holds its setter's last value.
     */
    public boolean debugLog;
    public boolean collectAndroidId;
    public String androidId;
    public Application application;
    public String devKey;

    public static AppsFlyerLib getInstance() {
        return INSTANCE;
    }

    public void setDebugLog(boolean debugLog) {
        this.debugLog = debugLog;
    }

    public void setCollectAndroidID(boolean collectAndroidId) {
        this.collectAndroidId = collectAndroidId;
    }

    public void setAndroidIdData(String androidId) {
        this.androidId = androidId;
    }

    public void startTracking(Application application, String devKey) {
        this.application = application;
        this.devKey = devKey;
    }
}
