// Stand-in for the Google Mobile Ads SDK (not served by any registry): the load always succeeds,
// and show() puts up a plain dialog in place of the full-screen ad.
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;

public class InterstitialAd {

    public static void load(Context context, String adUnitId, AdRequest request, InterstitialAdLoadCallback callback) {
        callback.onAdLoaded(new InterstitialAd());
    }

    public void show(Activity activity) {
        new AlertDialog.Builder(activity).setTitle("Test ad").setMessage("A placeholder interstitial ad.")
                .setPositiveButton("Close", null).show();
    }
}
