/*
 * Gives other names for the spacers in Spacers.kt, forwarding to HorizontalSpace and
 * VerticalSpace. The Dp extension forms let a size be written first, as in 12.dp.verticalSpace(),
 * and they leave the modifier at the spacer's default.
 */
package com.valvorix.common.common_ui.presentation.compose.common

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/*
 * The names the screens use for the spacers of Spacers.kt.
 */

@Composable
fun horizontalSpace(size: Dp = 8.dp, modifier: Modifier = Modifier) = HorizontalSpace(size, modifier)

/**
 * The receiver becomes the size, and the modifier keeps HorizontalSpace's default.
 */
@Composable
fun Dp.horizontalSpace() = HorizontalSpace(this)

@Composable
fun verticalSpace(height: Dp, modifier: Modifier = Modifier) = VerticalSpace(height, modifier)

@Composable
fun Dp.verticalSpace() = VerticalSpace(this)

/**
 * HorizontalSpacer is the same spacer with a required size.
 */
@Composable
fun HorizontalSpacer(size: Dp, modifier: Modifier = Modifier) = HorizontalSpace(size, modifier)

@Composable
fun VerticalSpacer(size: Dp, modifier: Modifier = Modifier) = VerticalSpace(size, modifier)
