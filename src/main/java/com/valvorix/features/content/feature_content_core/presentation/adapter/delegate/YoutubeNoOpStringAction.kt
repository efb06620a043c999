/*
 * A string callback that ignores its identifier and does nothing.
 */
package com.valvorix.features.content.feature_content_core.presentation.adapter.delegate

object YoutubeNoOpStringAction : (String) -> Unit {
    override fun invoke(identifier: String) = Unit
}
