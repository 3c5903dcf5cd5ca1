/*
 * Sets up state shared across the whole app process and hands Coil an image loader that can show
 * animated images. onCreate stores the application in a static instance and loads the app font
 * from assets. Mutable flags and the font are kept in companion fields, so any class can read or
 * change them through the class itself. is_network combines a Wi-Fi check and a mobile-data check
 * into one online test.
 */
package com.torlatra.nicatributos.activity

import android.content.Context
import android.graphics.Typeface
import android.net.ConnectivityManager
import android.os.Build
import android.util.Log
import coil.ImageLoader
import coil.ImageLoaderFactory
import coil.decode.GifDecoder
import coil.decode.ImageDecoderDecoder
import dagger.hilt.android.HiltAndroidApp

@HiltAndroidApp
class MyApplication : Hilt_MyApplication(), ImageLoaderFactory {

    override fun onCreate() {
        super.onCreate()
        // getInstance returns null until this line has run.
        mInstance = this
        appFont = Typeface.createFromAsset(assets, "Lato-Regular.ttf")
    }

    override fun newImageLoader(): ImageLoader {
        return ImageLoader.Builder(this)
            .components {
                // On API 28 and above the platform ImageDecoder decodes GIF and other animated
                // images. Older versions fall back to Coil's own GifDecoder.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    add(ImageDecoderDecoder.Factory())
                } else {
                    add(GifDecoder.Factory())
                }
            }.build()
    }

    /**
     * Screen analytics is a service that is not rebuilt here: this stand-in only logs each view.
     */
    fun trackScreenView(screenName: String, className: String) {
        Log.i("NicaTributos", "Screen view: $screenName ($className)")
    }

    /**
     * Wi-Fi is checked first, so the mobile network is queried only when Wi-Fi is not both
     * available and connected.
     */
    fun is_network(context: Context): Boolean {
        return isWifiAvailable(context) || is3GAvailable(context)
    }

    private fun isWifiAvailable(ctx: Context): Boolean {
        val connectionManager = ctx.getSystemService(CONNECTIVITY_SERVICE) as ConnectivityManager
        // Any exception from the lookup is swallowed, and the method falls through to return
        // false.
        try {
            val connectionInfo = connectionManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI)
            return if (connectionInfo != null && connectionInfo.isAvailable && connectionInfo.isConnected) {
                true
            } else {
                false
            }
        } catch (e: Exception) {
        }
        return false
    }

    private fun is3GAvailable(ctx: Context): Boolean {
        val connectionManager = ctx.getSystemService(CONNECTIVITY_SERVICE) as ConnectivityManager
        // This works the same way as isWifiAvailable, but for the mobile network type.
        try {
            val connectionInfo = connectionManager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE)
            return if (connectionInfo != null && connectionInfo.isAvailable && connectionInfo.isConnected) {
                true
            } else {
                false
            }
        } catch (e: Exception) {
        }
        return false
    }

    companion object {
        const val ACTION_ONE = "action1"
        const val ACTION_TWO = "action2"
        const val ACTION_THR = "action3"
        const val ACTION_FOR = "action4"

        private var mInstance: MyApplication? = null

        @JvmField
        var appFont: Typeface? = null

        @JvmField
        var is_ley: Boolean = false

        @JvmField
        var home_scrollY: Int = 0

        @JvmStatic
        fun getInstance(): MyApplication? {
            return mInstance
        }
    }
}
