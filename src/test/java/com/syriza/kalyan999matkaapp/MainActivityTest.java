/*
 * Launches MainActivity under Robolectric at SDK 25 and checks that its bridge WebView's last
 * loaded address is the local origin.
 */
package com.syriza.kalyan999matkaapp;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(sdk = 25)
public class MainActivityTest {
    @Test
    public void launchLoadsBundledWebApp() {
        // setup() runs the activity through create, start and resume, so the WebView load has
        // happened before the check.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The shadow records the requested URL without fetching anything.
        assertEquals("https://localhost", shadowOf(activity.getBridge().getWebView()).getLastLoadedUrl());
    }
}
