// Stand-in for the ads SDK's banner view (the SDK is not served here): a plain grey strip that
// shows where the banner goes once loadAd is called. It loads no ad.
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;

public class AdView extends View {

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Only paints the view grey, whereas the ads SDK's loadAd fetches and shows a banner.
     */
    public void loadAd(AdRequest adRequest) {
        setBackgroundColor(Color.LTGRAY);
    }
}
