// Stand-in for the PubMatic OpenWrap SDK (an ad service that no registry here serves): the base of the
// native ad templates that the app fills with its own views.
package com.pubmatic.sdk.nativead.views;

import android.content.Context;
import android.util.AttributeSet;

import com.pubmatic.sdk.nativead.POBNativeAdView;

public class POBNativeTemplateView extends POBNativeAdView {
    public POBNativeTemplateView(Context context) {
        this(context, null);
    }

    public POBNativeTemplateView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
