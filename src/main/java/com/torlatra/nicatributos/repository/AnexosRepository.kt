/*
 * Declares three annex lists: the first and third as expandable children, the second as annex
 * items.
 */
package com.torlatra.nicatributos.repository

import com.torlatra.nicatributos.data.model.AnnexItem
import com.torlatra.nicatributos.data.model.ExpandableChild

interface AnexosRepository {
    fun getAnexo1(): List<ExpandableChild>

    fun getAnexo2(): List<AnnexItem>

    fun getAnexo3(): List<ExpandableChild>
}
