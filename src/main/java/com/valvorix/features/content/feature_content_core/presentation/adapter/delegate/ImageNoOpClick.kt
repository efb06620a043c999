/*
 * A parameterless click callback whose invocation does nothing.
 */
package com.valvorix.features.content.feature_content_core.presentation.adapter.delegate

object ImageNoOpClick : () -> Unit {
    override fun invoke() { /* ничего */
    }
}
