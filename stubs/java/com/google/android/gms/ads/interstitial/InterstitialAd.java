// Stand-in for the Google Mobile Ads SDK: no ad service is reached, so every load answers that
// no ad is available and the app goes on without one.
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;

public abstract class InterstitialAd {
    private FullScreenContentCallback fullScreenContentCallback;

    public static void load(Context context, String adUnitId, AdRequest request,
            InterstitialAdLoadCallback callback) {
        callback.onAdFailedToLoad(new LoadAdError(LoadAdError.ERROR_CODE_NO_FILL, "No ad to show."));
    }

    public FullScreenContentCallback getFullScreenContentCallback() {
        return fullScreenContentCallback;
    }

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        this.fullScreenContentCallback = callback;
    }

    public abstract void show(Activity activity);
}
