package lib.bible.aichat;

import android.content.Context;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * The device's Play services, which Robolectric has none of: they give the advertising id.
 */
@Implements(AdvertisingIdClient.class)
public class ShadowAdvertisingIdClient {
    public static final String AD_ID = "device-ad-id";

    @Implementation
    public static AdvertisingIdClient.Info getAdvertisingIdInfo(Context context) {
        return new AdvertisingIdClient.Info(AD_ID, false);
    }
}
