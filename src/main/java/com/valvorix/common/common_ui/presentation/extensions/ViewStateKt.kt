/*
 * Reports whether a ViewGroup currently holds no child views.
 */
package com.valvorix.common.common_ui.presentation.extensions

import android.view.ViewGroup

fun ViewGroup.isEmpty(): Boolean = childCount == 0
