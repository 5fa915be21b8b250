// Stand-in for the ads SDK's full-screen ad callback (the SDK is not served here).
package com.google.android.gms.ads;

public abstract class FullScreenContentCallback {

    /** Called when the player closes the full-screen ad. */
    public void onAdDismissedFullScreenContent() {
    }
}
