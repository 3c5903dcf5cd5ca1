/*
 * Holds one liquidation breakdown as display-ready strings: seniority, indemnity days, each
 * earning, the INSS and IR deductions, their totals and the net amount.
 */
package com.torlatra.nicatributos.viewmodel

data class IndemnizacionResult(
    val antiguedad: String,
    val diasIndemnizacion: String,
    val indemnizacion: String,
    val aguinaldo: String,
    val vacaciones: String,
    val salarioProporcional: String,
    val ingresosBrutos: String,
    val inssVacaciones: String,
    val inssSalario: String,
    val inssTotal: String,
    val irSalarioProporcional: String,
    val irVacaciones: String,
    val irTotal: String,
    val netoARecibir: String
)
