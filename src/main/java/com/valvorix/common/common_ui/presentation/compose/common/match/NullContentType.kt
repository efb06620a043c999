/*
 * Content type selector that returns null for every item, so all rows share one type.
 */
package com.valvorix.common.common_ui.presentation.compose.common.match

object NullContentType : Function1<Any?, Nothing?> {
    override fun invoke (item: Any?): Nothing? = null
}
