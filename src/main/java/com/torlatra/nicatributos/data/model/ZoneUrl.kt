/*
 * Builds ad-server zone URLs by adding a zone path to a base address. That base comes from the
 * nicatributos.server system property, or from a fixed default when the property is unset. The
 * static banner instead points at a file bundled in the app's assets.
 */
package com.torlatra.nicatributos.data.model

object ZoneUrl{

    val urlZoneHome: String
        get() = baseUrl + "5/10"

    val urlZoneTipoCambio: String
        get() = baseUrl + "27/10"

    val urlZoneImpuestosNac: String
        get() = baseUrl + "28/10"

    val urlZoneImpuestosMun: String
        get() = baseUrl + "29/10"

    val urlZoneLegislacionLab: String
        get() = baseUrl + "30/10"

    val urlZoneMultasTransito: String
        get() = baseUrl + "31/10"

    val urlZonePortada: String
        get() = baseUrl + "45/10"

    val urlStaticBanner: String
        get() = URL_STATIC_BANNER

    /**
     * Set once when the object initializes, so later changes to the property have no effect. The
     * getters above read it only when accessed, after it has been set.
     */
    private val baseUrl =
        (System.getProperty("nicatributos.server") ?: "https://banners.example") + "/adserver/"

    const val URL_STATIC_BANNER = "file:///android_asset/espacio_publicitario.gif"
}
