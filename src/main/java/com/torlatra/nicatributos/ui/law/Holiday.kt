/*
 * Pairs a holiday's date, kept as unparsed text, with its name.
 */
package com.torlatra.nicatributos.ui.law

/**
 * Data class equality compares both date and name.
 */
data class Holiday(val date: String, val name: String)
