/*
 * Group header of an expandable list. Its children can be added or removed in place, but the list
 * itself cannot be replaced.
 */
package com.torlatra.nicatributos.data.model

data class ExpandableGroup(
    var title: String = "",
    val items: MutableList<ExpandableChild> = ArrayList()
)
