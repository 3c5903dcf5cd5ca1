/*
 * Fetches a list of ad banners from the API and cycles them through an ImageView on the main
 * thread. startRotation derives the interval from the request URL, parses the response with Gson
 * and, for a non-empty list, hands it to an AdRotator stored in the view's tag. At each tick the
 * rotator reloads the image with Coil and rebinds the click listener, so a tap opens the current
 * ad's link. That link is opened only after checks on its scheme and file extension.
 */
package com.torlatra.nicatributos.helpers

import android.content.Intent
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.widget.ImageView
import coil.Coil
import coil.request.ImageRequest
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.torlatra.nicatributos.apiclient.NicaTributosApiService
import com.torlatra.nicatributos.data.model.AdResponse
import com.torlatra.nicatributos.data.model.AdUrl
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.job
import kotlinx.coroutines.launch

@Singleton
class AdsHelper @Inject constructor(
    private val apiService: NicaTributosApiService
) {

    fun startRotation(imageView: ImageView, url: String, scope: CoroutineScope) {
        // Extract timeout in seconds from the last URL segment
        val timeOut = try {
            // The last path segment is read as whole seconds, e.g. ".../ads/15" gives 15 and so
            // 15000 ms. A non-numeric segment throws and falls back to 10 seconds, and a URL with
            // no slash parses the whole string.
            val param = url.substring(url.lastIndexOf('/') + 1).toInt()
            param * 1000L // Seconds to millis
        } catch (e: Exception) {
            10_000L // Default 10 seconds
        }

        scope.launch {
            try {
                // Fetch from API
                // Returns JsonObject, we need to parse it
                val jsonObject: JsonObject = apiService.getAds(url)
                val adResponse = Gson().fromJson(jsonObject, AdResponse::class.java)
                
                // An empty list starts no rotator, so updateImage never indexes into an empty
                // list. A view keeps one rotator: a new start stops the one before, and the end of
                // the banner's scope stops the last.
                if (adResponse.ads.isNotEmpty()) {
                    (imageView.tag as? AdRotator)?.stop()
                    val rotator = AdRotator(imageView, adResponse.ads, timeOut)
                    imageView.tag = rotator
                    scope.coroutineContext.job.invokeOnCompletion { rotator.stop() }
                    rotator.start()
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    private class AdRotator(
        private val imageView: ImageView,
        private val adsUrl: List<AdUrl>,
        private val timeOut: Long
    ) {
        private var adIndex = 0
        /**
         * Each rotator owns its handler, so stop removes only this rotator's pending tick. All
         * posted work runs on the main thread, where view updates are allowed.
         */
        private val handler = Handler(Looper.getMainLooper())

        fun start() {
            updateImage()
            rotate()
        }

        fun stop() = handler.removeCallbacksAndMessages(null)

        /**
         * Each tick advances the index with wrap-around and schedules the next tick, e.g. with
         * three ads the images go 0, 1, 2, 0 and onward until stop removes the pending post.
         */
        private fun rotate() {
            handler.postDelayed({
                adIndex++
                if (adIndex >= adsUrl.size) {
                    adIndex = 0
                }
                updateImage()
                rotate()
            }, timeOut)
        }

        private fun updateImage() {
            val ad = adsUrl[adIndex]
            val imageUrl = ad.imageUrl
            
            Coil.imageLoader(imageView.context).enqueue(
                ImageRequest.Builder(imageView.context).data(imageUrl).target(imageView).build()
            )
            
            // The listener is replaced on every tick, so a tap opens the ad whose image was last
            // requested.
            imageView.setOnClickListener {
                openAdUrl(ad.websiteUrl)
            }
        }

        private fun openAdUrl(url: String) {
            if (url.isBlank()) return

            val uri = try {
                Uri.parse(url)
            } catch (e: Exception) {
                return
            }

            // 1) Schemes seguros (evita intent:, market:, etc)
            val scheme = uri.scheme?.lowercase()
            if (scheme != "https") {
                return
            }

            // Verificar extensões de arquivo perigosas no path
            val path = uri.path?.lowercase() ?: ""
            // The path is lowercased first, so a link ending in ".APK" is refused as well.
            if (path.endsWith(".apk") || path.endsWith(".xapk") || path.endsWith(".aab") || 
                path.endsWith(".apks") || path.endsWith(".obb") || path.endsWith(".dex") || 
                path.endsWith(".jar")) {
                return
            }

            // 2) Abrir no browser
            try {
                val intent = Intent(Intent.ACTION_VIEW, uri).apply {
                    addCategory(Intent.CATEGORY_BROWSABLE)
                }
                imageView.context.startActivity(intent)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
