/*
 * Supplies a String callback that ignores its argument and does nothing.
 */
package com.valvorix.features.content.feature_content_core.presentation.adapter.delegate

internal val LinkedImageNoOpCallback: (String) -> Unit = {}
