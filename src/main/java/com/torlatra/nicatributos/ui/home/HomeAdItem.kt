/*
 * Renders one lazy-list item showing the rotating ad banner for the home zone, using the injected
 * ads helper.
 */
package com.torlatra.nicatributos.ui.home

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

import com.torlatra.nicatributos.data.model.ZoneUrl
import com.torlatra.nicatributos.helpers.AdsHelper
import com.torlatra.nicatributos.ui.components.RotatingAdBanner

internal class HomeAdItem(private val adsHelper: AdsHelper) {
    @Composable
    operator fun invoke(scope: LazyItemScope) {
        // Only the helper and the home zone URL are passed to the banner.
        RotatingAdBanner(
            adsHelper = adsHelper,
            zoneUrl = ZoneUrl.urlZoneHome
        )
    }
}
