/*
 * Declares two grouped lists, multas and aranceles, each as expandable groups.
 */
package com.torlatra.nicatributos.repository

import com.torlatra.nicatributos.data.model.ExpandableGroup

interface MultasRepository {
    fun getMultas(): List<ExpandableGroup>
    fun getAranceles(): List<ExpandableGroup>
}
