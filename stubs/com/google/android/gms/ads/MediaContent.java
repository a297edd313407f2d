// Stand-in for the Google Mobile Ads SDK (not served by any registry): a native ad's media, empty here.
package com.google.android.gms.ads;

public class MediaContent {
}
