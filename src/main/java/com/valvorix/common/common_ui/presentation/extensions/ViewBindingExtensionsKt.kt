/*
 * Shortcut to the Context of a binding's root view.
 */
package com.valvorix.common.common_ui.presentation.extensions

import android.content.Context
import androidx.viewbinding.ViewBinding

val ViewBinding.rootContext: Context get() = root.context
