/*
 * Modifier helpers for tap handling, rounded clipping and backgrounds, conditional chaining, size
 * capture and loading shimmers. Most are wrapped in composed, so each modified element gets its
 * own remembered state and reads AppTheme colors during composition. clickableWithLightRipple
 * builds on optional and clipByMainBackground and clips before adding the click, so its ripple
 * stays inside the clipped outline.
 */
package com.valvorix.common.common_ui.presentation.compose.extensions

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.UiComposable
import androidx.compose.ui.composed
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.layout.positionInRoot
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp

import com.valvorix.common.common_ui.presentation.compose.getColor
import com.valvorix.common.common_ui.presentation.ui_model.BackgroundMainType

import com.valentinilk.shimmer.ShimmerBounds
import com.valentinilk.shimmer.ShimmerTheme
import com.valentinilk.shimmer.rememberShimmer
import com.valentinilk.shimmer.shimmer

import compose.AppTheme

/**
 * Passing a null indication removes all visual press feedback while keeping the click.
 */
fun Modifier.clickableWithNoEffect(
    enabled: Boolean = true,
    onClick: () -> Unit
) = composed {
    // Remembering the source inside composed keeps one interaction source per element across
    // recompositions.
    clickable(interactionSource = remember { MutableInteractionSource() }, indication = null, enabled = enabled, onClick = onClick)
}

/**
 * The corner mapping must stay in step with the one in applyMainBackground. Any other type falls
 * through to square corners.
 */
fun Modifier.clipByMainBackground(backgroundMainType: BackgroundMainType) = composed {
    clip(
        when (backgroundMainType) {
            BackgroundMainType.ROUNDED -> RoundedCornerShape(12.dp)
            BackgroundMainType.TOP_ROUNDED -> RoundedCornerShape(12.dp, 12.dp, 0.dp, 0.dp)
            BackgroundMainType.BOTTOM_ROUNDED -> RoundedCornerShape(0.dp, 0.dp, 12.dp, 12.dp)
            else -> RoundedCornerShape(0.dp)
        }
    )
}

/**
 * Paints the theme's main color using the same corner mapping as clipByMainBackground. It does not
 * clip the content.
 */
fun Modifier.applyMainBackground(backgroundMainType: BackgroundMainType) = composed {
    background(
        color = AppTheme.appColorsPalette.getColor(),
        shape = when (backgroundMainType) {
            BackgroundMainType.ROUNDED -> RoundedCornerShape(12.dp)
            BackgroundMainType.TOP_ROUNDED -> RoundedCornerShape(12.dp, 12.dp, 0.dp, 0.dp)
            BackgroundMainType.BOTTOM_ROUNDED -> RoundedCornerShape(0.dp, 0.dp, 12.dp, 12.dp)
            else -> RoundedCornerShape(0.dp)
        }
    )
}

/**
 * Picks corners by list position, so consecutive rows join into one rounded card.
 */
fun Modifier.applyMainBackground(index: Int, lastIndex: Int) = composed {
    background(
        color = AppTheme.appColorsPalette.getColor(),
        shape = when {
            // This check must come before the index == 0 branch, or a single-item list would get
            // only its top corners rounded. For example, with lastIndex 2, index 0 gets top
            // corners, 1 gets square corners and 2 gets bottom corners.
            index == 0 && lastIndex == 0 -> RoundedCornerShape(12.dp)
            index == 0 -> RoundedCornerShape(12.dp, 12.dp, 0.dp, 0.dp)
            index == lastIndex -> RoundedCornerShape(0.dp, 0.dp, 12.dp, 12.dp)
            else -> RoundedCornerShape(0.dp)
        }
    )
}

/**
 * Returns the factory applied to this modifier when the condition is true, and otherwise this
 * modifier unchanged. composed is needed because the factory is composable.
 */
fun Modifier.optional(condition: Boolean, factory: @Composable @UiComposable Modifier.() -> Modifier) = composed {
    if (condition) {
        this.factory()
    } else {
        this
    }
}

/**
 * Writes the measured pixel size into the state each time layout positions the element, so any
 * reader of the state recomposes after layout.
 */
fun Modifier.saveSizeCalculatedToState(sizeState: MutableState<IntSize>) = this.onGloballyPositioned { coordinates ->
    coordinates.positionInRoot()
    coordinates.size.let { receivedSize ->
        sizeState.value = receivedSize
    }
}

/**
 * A shape and a background type may both be given, and then both clips are applied one after the
 * other.
 */
fun Modifier.clickableWithLightRipple(
    enabled: Boolean = true,
    shape: Shape? = null,
    backgroundMainType: BackgroundMainType? = null,
    onClick: () -> Unit
) = composed {
    // The non-null assertions rely on the condition checked in the same call, because the factory
    // runs only when that condition is true.
    this.optional(shape != null) { clip(shape!!) }
        .optional(backgroundMainType != null) { clipByMainBackground(backgroundMainType!!) }
        .clickable(
            interactionSource = remember { MutableInteractionSource() },
            indication = ripple(bounded = true, color = AppTheme.lightRippleColor.getColor()),
            enabled = enabled,
            onClick = onClick
        )
}

/**
 * Uses a 45-degree, 20dp band sweeping over 3500 ms with no pause. DstIn uses the gradient's alpha
 * to mask the content, so the icon fades between half and full opacity.
 */
fun Modifier.applyIconShimmer() = composed {
    shimmer(
        rememberShimmer(
            ShimmerBounds.View,
            ShimmerTheme(
                animationSpec = infiniteRepeatable(
                    animation = tween(3500, 0, LinearEasing),
                    repeatMode = RepeatMode.Restart
                ),
                blendMode = BlendMode.DstIn,
                rotation = 45f,
                shaderColors = listOf(
                    Color.Unspecified.copy(alpha = 0.5f),
                    Color.Unspecified.copy(alpha = 0.75f),
                    Color.Unspecified.copy(alpha = 1.0f),
                    Color.Unspecified.copy(alpha = 0.75f),
                    Color.Unspecified.copy(alpha = 0.5f)
                ),
                shaderColorStops = listOf(0f, 0.5f, 1f, 0.5f, 0f),
                shimmerWidth = 20.dp
            )
        )
    )
}

/**
 * Each cycle is a 400 ms delay followed by a 600 ms sweep, so a cycle takes 1000 ms. The band is a
 * wide 400dp at 15 degrees, with content alpha ranging from 0.25 up to 1.
 */
fun Modifier.applyShimmer() = composed {
    shimmer(
        rememberShimmer(
            ShimmerBounds.View,
            ShimmerTheme(
                animationSpec = infiniteRepeatable(
                    animation = tween(600, 400, LinearEasing),
                    repeatMode = RepeatMode.Restart
                ),
                blendMode = BlendMode.DstIn,
                rotation = 15f,
                shaderColors = listOf(
                    Color.Unspecified.copy(alpha = 0.25f),
                    Color.Unspecified.copy(alpha = 1.0f),
                    Color.Unspecified.copy(alpha = 0.25f)
                ),
                shaderColorStops = listOf(0f, 0.5f, 1f),
                shimmerWidth = 400.dp
            )
        )
    )
}
