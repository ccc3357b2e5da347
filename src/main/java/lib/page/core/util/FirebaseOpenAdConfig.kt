package lib.page.core.util

/**
 * The app's ad keys as the remote ad config hands them on: for each ad action, the keys of its native ad
 * (e.g. "ad_unit_id").
 */
class FirebaseOpenAdConfig(val interstitionNativeAd: NativeAdKeys? = null) {
    class NativeAdKeys(val keyset: Map<String, KeysetModel>? = null)

    class KeysetModel(val keySet: Map<String, Any?>)
}
