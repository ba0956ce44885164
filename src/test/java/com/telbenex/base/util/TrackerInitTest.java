/*
 * Checks that TrackerInit passes the device's Android ID to the tracker only when called with
 * production true, along with the application and the dev key.
 */
package com.telbenex.base.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;
import android.provider.Settings;

import com.appsflyer.AppsFlyerLib;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class TrackerInitTest {

    @Test
    public void deviceIdIsHandedOnlyInProduction() {
        Application app = RuntimeEnvironment.getApplication();
        // Puts a known ANDROID_ID into the shadow settings so that the value handed to the tracker
        // can be compared.
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "a1b2c3");

        TrackerInit.initTracker(app, true);
        assertEquals("a1b2c3", AppsFlyerLib.getInstance().androidId);
        assertEquals(app, AppsFlyerLib.getInstance().application);
        assertEquals(TrackerInit.TRACKER_DEV_KEY, AppsFlyerLib.getInstance().devKey);

        // The tracker is one shared instance, so this second call must clear the ID set by the
        // first for the null check to pass.
        TrackerInit.initTracker(app, false);
        assertNull(AppsFlyerLib.getInstance().androidId);
    }
}
