/*
 * A URL callback that ignores its string argument and does nothing.
 */
package com.valvorix.features.content.feature_content_core.presentation.adapter.delegate

object IframeNoOpUrlListener : (String) -> Unit {
    override fun invoke(url: String) { /* ничего не делаем */ }
}
