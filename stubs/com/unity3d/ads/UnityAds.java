// Stand-in for the Unity Ads SDK, which is not rebuilt here: it keeps the calls the app makes and
// shows no ad. Only the members the app calls are present.
package com.unity3d.ads;

import android.app.Activity;

public class UnityAds {

    private static boolean initialized;

    public static void initialize(Activity activity, String gameId, boolean testMode) {
        initialized = true;
    }

    public static boolean isInitialized() {
        return initialized;
    }

    public static void load(String placementId) {
    }

    public static void show(Activity activity, String placementId) {
    }
}
