package com.valvorix.common.common_ui.presentation.compose.common

// Every item shares the same (null) content type.
internal object LazyNullContentType : (Any) -> Nothing? {
    /**
     * Returning null for every item lets all rows reuse one composition slot type.
     */
    override fun invoke(item: Any): Nothing? = null
}
