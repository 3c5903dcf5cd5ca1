package com.torlatra.nicatributos.ui.law

/**
 * Obligatory taxes data model
 */
data class TaxObligation(
    val title: String,
    val lawRef: String,
    val form: String
)
