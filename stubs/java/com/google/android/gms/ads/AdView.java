// Stand-in for the Google Mobile Ads SDK: a banner view that never receives an ad, so it stays
// empty and takes no room.
package com.google.android.gms.ads;

import android.content.Context;
import android.view.View;

public class AdView extends View {
    private AdSize adSize;
    private String adUnitId;

    public AdView(Context context) {
        super(context);
        setVisibility(GONE);
    }

    public void setAdSize(AdSize adSize) {
        this.adSize = adSize;
    }

    public AdSize getAdSize() {
        return adSize;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    /** No ad service is reached: the request finds no ad and the view stays gone. */
    public void loadAd(AdRequest request) {
        setVisibility(GONE);
    }
}
