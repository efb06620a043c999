/*
 * Hosts Compose content in a ComposeView for a fragment; requireContext throws if the fragment is
 * not attached.
 */
package com.valvorix.common.common_ui.presentation.compose.extensions

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment

fun Fragment.createComposeView(content: @Composable () -> Unit): ComposeView {
    return ComposeView(requireContext()).apply {
        setContent(content)
    }
}
