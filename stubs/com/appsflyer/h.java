// Stand-in for the AppsFlyer attribution SDK's tracker: keeps what it was given and sends nothing.
package com.appsflyer;

import android.app.Application;

public class h {
    private static final h INSTANCE = new h();

    public boolean debugLog;
    public boolean collectAndroidId;
    public String androidId;
    public Application application;
    public String devKey;

    public static h ʽʾ() {
        return INSTANCE;
    }

    public void ᐧـ(boolean debugLog) {
        this.debugLog = debugLog;
    }

    public void ⁱﾞ(boolean collectAndroidId) {
        this.collectAndroidId = collectAndroidId;
    }

    public void ʾˎ(String androidId) {
        this.androidId = androidId;
    }

    public void ʽʾ(Application application, String devKey) {
        this.application = application;
        this.devKey = devKey;
    }
}
