/*
 * Supplies the three annex lists from constant data built on each call, with no fields or outside
 * source; only the second annex holds rows, two of them.
 */
package com.torlatra.nicatributos.repository

import com.torlatra.nicatributos.data.model.AnnexItem
import com.torlatra.nicatributos.data.model.ExpandableChild
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class AnexosRepositoryImpl @Inject constructor() : AnexosRepository {

    override fun getAnexo1(): List<ExpandableChild> {
        return mutableListOf()
    }

    override fun getAnexo2(): List<AnnexItem> {
        // Each row is a code followed by six text columns, all "0.00" here.
        return mutableListOf(
            AnnexItem("04089900 000", "Los demás", "0.00", "0.00", "0.00", "0.00", "0.00"),
            AnnexItem("06031300 000", "Orquídeas", "0.00", "0.00", "0.00", "0.00", "0.00")
        )
    }

    override fun getAnexo3(): List<ExpandableChild> {
        return emptyList()
    }
}
