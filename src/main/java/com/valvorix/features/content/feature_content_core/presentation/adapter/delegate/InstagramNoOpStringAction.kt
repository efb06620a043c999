/*
 * Accepts a string and ignores it, returning Unit with no side effects.
 */
package com.valvorix.features.content.feature_content_core.presentation.adapter.delegate

internal object InstagramNoOpStringAction : (String) -> Unit {

    override fun invoke(it: String) = Unit
}
