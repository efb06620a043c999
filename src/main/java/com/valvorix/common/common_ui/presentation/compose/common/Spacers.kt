/*
 * Thin Compose wrappers that insert a fixed gap along one axis: width for HorizontalSpace, height
 * for VerticalSpace. The size is chained after any modifier the caller passes.
 */
package com.valvorix.common.common_ui.presentation.compose.common

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

@Composable
fun HorizontalSpace(
    size: Dp,
    modifier: Modifier = Modifier
) {
    Spacer(modifier = modifier.width(width = size))
}

@Composable
fun VerticalSpace(
    size: Dp,
    modifier: Modifier = Modifier
) {
    Spacer(modifier = modifier.height(height = size))
}
