/*
 * A callback with no arguments that does nothing when invoked.
 */
package com.valvorix.features.content.feature_content_core.presentation.adapter.delegate

internal object InstagramNoOpAction : () -> Unit {

    override fun invoke() = Unit
}
