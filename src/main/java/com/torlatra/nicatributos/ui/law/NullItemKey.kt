package com.torlatra.nicatributos.ui.law

// Default content type for list items: none.
object NullItemKey : (Any?) -> Any? {
    /**
     * Same null for every item, so no item gets its own type.
     */
    override fun invoke(item: Any?): Nothing? = null
}
