/*
 * Keeps at most one loaded AdMob interstitial in a process-wide object and shows it when asked.
 * loadAd fetches an ad only when none is held. showInterstitial installs its own full-screen
 * callback before showing, which replaces the one set at load time. Both paths clear the held ad
 * once it is dismissed or fails to show, so the next loadAd can fetch a new one. The Runnable
 * overloads let Java callers reach the same code.
 */
package com.torlatra.nicatributos.helpers

import android.app.Activity
import android.content.Context
import android.util.Log
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback

object AdMobHelper {
    /**
     * Null means no ad is ready. It is set only by a successful load and cleared after each
     * dismissal or failure to show, since a shown interstitial is not shown again.
     */
    private var mInterstitialAd: InterstitialAd? = null
    private const val TAG = "NicatributosAdMob"

    private const val AD_UNIT_ID = "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX"

    /**
     * The callback is stored only when a request is actually sent. When an ad is already held, the
     * early return means this call's callback is never stored or run.
     */
    fun loadAd(context: Context, callback: () -> Unit = {}) {
        if (mInterstitialAd != null) return // Já carregado

        val adRequest = AdRequest.Builder().build()

        InterstitialAd.load(context, AD_UNIT_ID, adRequest, object : InterstitialAdLoadCallback() {
            override fun onAdFailedToLoad(adError: LoadAdError) {
                Log.i(TAG, "onAdFailedToLoad: ${adError.message}")
                mInterstitialAd = null
            }

            override fun onAdLoaded(interstitialAd: InterstitialAd) {
                Log.i(TAG, "onAdLoaded")
                mInterstitialAd = interstitialAd

                // These callbacks act only if the ad is shown without showInterstitial, because
                // showInterstitial overwrites them before showing.
                mInterstitialAd?.fullScreenContentCallback = object : FullScreenContentCallback() {
                    override fun onAdDismissedFullScreenContent() {
                        Log.d(TAG, "The ad was dismissed.")
                        mInterstitialAd = null
                        callback()
                    }

                    override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                        Log.d(TAG, "The ad failed to show: ${adError.message}")
                        mInterstitialAd = null
                    }

                    override fun onAdShowedFullScreenContent() {
                        Log.d(TAG, "The ad was shown.")
                    }
                }
            }
        })
    }

    /** The Java screens' forms of loadAd and showInterstitial, with a Runnable for a callback. */
    @JvmStatic fun loadAd(context: Context, callback: Runnable) = loadAd(context, callback::run)
    @JvmStatic fun showInterstitial(activity: Activity, callback: Runnable) = showInterstitial(activity, callback::run)

    /**
     * The callback runs after the ad is dismissed, after it fails to show, or at once when no ad
     * is loaded, so the caller continues in each case.
     */
    fun showInterstitial(activity: Activity, callback: () -> Unit) {
        if (mInterstitialAd != null) {
            mInterstitialAd?.fullScreenContentCallback = object : FullScreenContentCallback() {
                override fun onAdDismissedFullScreenContent() {
                    Log.d(TAG, "Ad was dismissed.")
                    mInterstitialAd = null
                    callback()
                }

                override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                    Log.d(TAG, "Ad failed to show: ${adError.message}")
                    mInterstitialAd = null
                    callback()
                }

                override fun onAdShowedFullScreenContent() {
                    Log.d(TAG, "Ad showed content.")
                }
            }
            mInterstitialAd?.show(activity)
        } else {
            Log.d(TAG, "Ad was not ready yet.")
            callback()
        }
    }
}
