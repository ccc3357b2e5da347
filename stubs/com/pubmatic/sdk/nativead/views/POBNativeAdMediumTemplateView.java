// Stand-in for the PubMatic OpenWrap SDK (an ad service that no registry here serves): the medium native
// ad template. It only keeps the views the app hands it for the ad's assets.
package com.pubmatic.sdk.nativead.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public class POBNativeAdMediumTemplateView extends POBNativeTemplateView {
    private TextView adIcon;
    private ImageView mainImage;
    private TextView title;
    private TextView description;
    private ImageView iconImage;
    private View cta;

    public POBNativeAdMediumTemplateView(Context context) {
        this(context, null);
    }

    public POBNativeAdMediumTemplateView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdIcon(TextView adIcon) {
        this.adIcon = adIcon;
    }

    public void setMainImage(ImageView mainImage) {
        this.mainImage = mainImage;
    }

    public void setTitle(TextView title) {
        this.title = title;
    }

    public void setDescription(TextView description) {
        this.description = description;
    }

    public void setIconImage(ImageView iconImage) {
        this.iconImage = iconImage;
    }

    public void setCta(View cta) {
        this.cta = cta;
    }
}
