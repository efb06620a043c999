/*
 * Converts between dp and px for composables by handing the value and the current composer to
 * DimensExtensionsKt; Dp values are unwrapped to their float, and px results come back wrapped in
 * Dp.
 */
package com.valvorix.common.common_ui.presentation.compose.extensions

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/*
 * dp/px conversions with the current composition's Density, as the screens call them; the work is
 * done by DimensExtensionsKt.
 */

@Composable
fun dpToPx(dp: Dp): Int = DimensExtensionsKt.dpToPx(dp.value, currentComposer, 0)

/**
 * The JVM name is needed because this extension and dpToPx(dp) above would otherwise get the same
 * JVM signature.
 */
@Composable
@JvmName("dpToPxOf")
fun Dp.dpToPx(): Int = dpToPx(this)

/**
 * The float is taken as a dp value, so 8f converts like 8.dp.
 */
@Composable
fun Float.dpToPx(): Int = DimensExtensionsKt.dpToPx(this, currentComposer, 0)

@Composable
fun Dp.toPx(): Int = dpToPx(this)

@Composable
fun Dp.toPxInt(): Int = dpToPx(this)

/**
 * pxToDpInt gives a bare number, which is wrapped as Dp here.
 */
@Composable
fun pxToDp(px: Int): Dp = DimensExtensionsKt.pxToDpInt(px, currentComposer, 0).dp

/**
 * Int.pxToDp() and pxToDp(px: Int) both take a single int on the JVM, so this one gets its own JVM
 * name.
 */
@Composable
@JvmName("pxToDpOf")
fun Int.pxToDp(): Dp = pxToDp(this)

@Composable
fun Float.pxToDp(): Dp = DimensExtensionsKt.pxToDp(this, currentComposer, 0).dp
