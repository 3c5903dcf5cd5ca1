/*
 * Defines a closed set of destinations, each with a fixed route string. Objects are single
 * instances; the two data classes also carry a boolean.
 */
package com.torlatra.nicatributos.ui.home

/**
 * Being sealed, a `when` over Navigation can be exhaustive. The class does not enforce unique
 * routes, but each literal below differs.
 */
sealed class Navigation (val route: String) {
    object Inicio : Navigation("home")
    /**
     * The route stays "ley_concertacion" whatever isLey is, so the flag is not part of the string.
     * The two values of isLey give unequal instances.
     */
    data class LeyConcertacion(val isLey: Boolean) : Navigation("ley_concertacion")
    /**
     * Same pattern as LeyConcertacion: the route is fixed and isLey is carried alongside it.
     */
    data class PlanArbitrios(val isLey: Boolean) : Navigation("plan_arbitrios")
    object CodigoTributario : Navigation("codigo_tributario")
    object AlicuotasIR : Navigation("alicuotas_ir")
    object TablasINSS : Navigation("tablas_inss")
    object LeyINSS : Navigation("ley_inss")
    object CodigoTrabajo : Navigation("codigo_trabajo")
    object SalarioMinimo : Navigation("salario_minimo")
    object BeneficiosLey : Navigation("beneficios_ley")
    object DecretoIBI : Navigation("decreto_ibi")
    object TablasImpMun : Navigation("tablas_imp_mun")
    object GlosarioTributario : Navigation("glosario_tributario")
    object AnexosLCT : Navigation("anexos_lct")
    object Multas : Navigation("multas")
    object SalarioNeto : Navigation("salario_neto")
    object CalculadoraFinanciera : Navigation("calculadora_financiera")
    object Liquidacion : Navigation("liquidacion")
    object CalendarioTributario : Navigation("calendario_tributario")
    object TiposCambio : Navigation("tipos_cambio")
}
