/*
 * Subclasses pass an id up or override the open property.
 */
package com.valvorix.common.common_models.domain

/**
 * Base of every row shown in a feed or list. id is the row's identity; an item built without one
 * keeps the empty id and counts as a stub, which list diffing compares by equality only.
 */
abstract class FeedItem @JvmOverloads constructor(open val id: String = STUB_ID) : ComparableItem {

    /**
     * Compares by value, so passing the stub id explicitly also makes a stub.
     */
    fun isStub(): Boolean = id == STUB_ID

    companion object {
        const val STUB_ID = ""
    }
}
