/*
 * A no-argument callback that does nothing when invoked.
 */
package com.valvorix.features.content.feature_content_core.presentation.adapter.delegate

object YoutubeNoOpAction : () -> Unit {
    fun noOp() = Unit

    override fun invoke() {
        noOp()
    }
}
