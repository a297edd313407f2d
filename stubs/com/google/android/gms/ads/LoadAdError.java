// Stand-in for the Google Mobile Ads SDK (not served by any registry): why an ad did not load.
package com.google.android.gms.ads;

/**
 * Has no code or message here, unlike the SDK's error.
 */
public class LoadAdError {
}
