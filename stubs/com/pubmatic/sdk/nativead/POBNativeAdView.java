// Stand-in for the PubMatic OpenWrap SDK (an ad service that no registry here serves): the view that
// shows a rendered native ad. It is a plain container with nothing of the SDK's own.
package com.pubmatic.sdk.nativead;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class POBNativeAdView extends FrameLayout {
    public POBNativeAdView(Context context) {
        this(context, null);
    }

    public POBNativeAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
