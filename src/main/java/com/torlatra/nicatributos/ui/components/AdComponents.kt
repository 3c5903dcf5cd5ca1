/*
 * Compose wrappers host Android views for ads: a rotating image banner inside a card, and an AdMob
 * banner placed above the navigation bar. RotatingAdBanner creates its ImageView once. On each
 * update it shows a bundled GIF placeholder through Coil, then passes the view, the zone URL and a
 * composition-scoped coroutine scope to AdsHelper.startRotation. BottomAdView builds and loads its
 * AdView once, in the factory.
 */
package com.torlatra.nicatributos.ui.components

import android.widget.ImageView
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import coil.Coil
import coil.request.ImageRequest
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.torlatra.nicatributos.data.model.ZoneUrl
import com.torlatra.nicatributos.helpers.AdsHelper

@Composable
fun RotatingAdBanner(adsHelper: AdsHelper, zoneUrl: String = ZoneUrl.urlZoneHome) {
    // The scope is tied to this composable, so any coroutines launched in it are cancelled when
    // the banner leaves composition.
    val scope = rememberCoroutineScope()

    Card(
        modifier = Modifier
            .fillMaxWidth()
            .height(70.dp),
        shape = RoundedCornerShape(8.dp),
        elevation = 4.dp
    ) {
        // The update block can run again on recomposition, which reloads the placeholder and calls
        // startRotation once more; that start replaces the view's earlier rotation.
        AndroidView(
            factory = { ctx ->
                ImageView(ctx).apply {
                    // FIT_XY stretches each image to fill the 70 dp card and ignores its aspect
                    // ratio.
                    scaleType = ImageView.ScaleType.FIT_XY
                }
            },
            modifier = Modifier.fillMaxSize(),
            update = { imageView ->
                // Show placeholder first
                Coil.imageLoader(imageView.context).enqueue(
                    ImageRequest.Builder(imageView.context)
                        .data("file:///android_asset/espacio_publicitario.gif")
                        .target(imageView)
                        .build()
                )

                // Start rotation
                adsHelper.startRotation(imageView, zoneUrl, scope)
            }
        )
    }
}

@Composable
fun BottomAdView() {
    AndroidView(
        factory = { context ->
            AdView(context).apply {
                // Standard AdMob Banner
                setAdSize(AdSize.BANNER)
                adUnitId = "YOUR_AD_UNIT_ID"
                // Because loading happens in the factory, the ad request is made once when the
                // view is created, not on each recomposition.
                loadAd(AdRequest.Builder().build())
            }
        },
        modifier = Modifier
            .fillMaxWidth()
            .navigationBarsPadding()
    )
}
