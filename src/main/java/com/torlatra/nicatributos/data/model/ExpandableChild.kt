/*
 * Mutable child row of an expandable list. Its id, title and hint all default to empty strings.
 */
package com.torlatra.nicatributos.data.model

data class ExpandableChild(
    var id: String = "",
    var title: String = "",
    var hint: String = ""
)
