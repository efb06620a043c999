/*
 * Maps the many modifier names the screens use onto a few real modifiers: applyMainBackground and
 * clipByMainBackground for card shapes, clickableWithLightRipple or clickableWithNoEffect for
 * clicks, drawTableBorder and drawBorder for table borders, plus size tracking and shimmer. A
 * BackgroundType, which is an item's place in a group, is first turned into a BackgroundMainType.
 * The few modifiers with their own logic are the borderless ripple, the 500 ms click debounce and
 * the bottom divider.
 */
package com.valvorix.common.common_ui.presentation.compose.extensions

import android.os.SystemClock
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.material.ripple
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import com.valvorix.common.common_models.domain.line_up.TableItemOrderType
import com.valvorix.common.common_ui.presentation.ui_model.BackgroundMainType
import com.valvorix.common.common_ui.presentation.ui_model.BackgroundType
import com.valvorix.common.common_ui.presentation.ui_model.table.BorderDrawItemType

/*
 * The names the screens use for the few modifiers of ModifierExtensions and TableBorderModifier:
 * the main (card) background by its shape type, clicks with or without ripple, and the table
 * borders.
 */

/** The shape a BackgroundType (position in a group) gives the main background. */
private val BackgroundType.mainType: BackgroundMainType
    get() = when (this) {
        // The first item of a group gets rounded top corners; in a group of three the shapes go
        // TOP_ROUNDED, FLAT, BOTTOM_ROUNDED.
        BackgroundType.FIRST -> BackgroundMainType.TOP_ROUNDED
        // Middle items are flat, so stacked cards join into one block.
        BackgroundType.MIDDLE -> BackgroundMainType.FLAT
        BackgroundType.LAST -> BackgroundMainType.BOTTOM_ROUNDED
        // An item that is alone in its group is rounded on all corners.
        BackgroundType.SINGLE -> BackgroundMainType.ROUNDED
    }

/**
 * It shares its name with the Compose background modifier, but it takes a BackgroundMainType, so
 * the argument type decides which one a call reaches.
 */
fun Modifier.background(type: BackgroundMainType) = applyMainBackground(type)
fun Modifier.backgroundMain(type: BackgroundMainType) = applyMainBackground(type)
/**
 * The only background alias that takes a BackgroundType; it converts through mainType and then
 * follows the same path as the others.
 */
fun Modifier.backgroundMain(type: BackgroundType) = applyMainBackground(type.mainType)
fun Modifier.backgroundByType(backgroundMainType: BackgroundMainType) = applyMainBackground(backgroundMainType)
fun Modifier.backgroundForType(backgroundMainType: BackgroundMainType) = applyMainBackground(backgroundMainType)
fun Modifier.backgroundMainType(type: BackgroundMainType) = applyMainBackground(type)
fun Modifier.backgroundModifier(type: BackgroundMainType) = applyMainBackground(type)
fun Modifier.backgroundShape(backgroundType: BackgroundMainType) = applyMainBackground(backgroundType)
fun Modifier.backgroundWithRoundedCornerShape(type: BackgroundMainType) = applyMainBackground(type)
fun Modifier.mainBackground(backgroundMainType: BackgroundMainType) = applyMainBackground(backgroundMainType)
fun Modifier.roundedBackground(type: BackgroundMainType) = applyMainBackground(type)
fun Modifier.withBackground(type: BackgroundMainType) = applyMainBackground(type)
fun Modifier.withBackgroundType(type: BackgroundMainType) = applyMainBackground(type)
fun Modifier.tableBackground(type: BackgroundMainType) = applyMainBackground(type)
fun Modifier.applyBackgroundTransformations(type: BackgroundMainType) = applyMainBackground(type)
fun Modifier.containerDefaultMixedBlackAndSecondBackground(type: BackgroundMainType) = applyMainBackground(type)
fun Modifier.getEllipsesBackgroundModifier(type: BackgroundMainType) = applyMainBackground(type)

/**
 * It overloads Modifier.clip(Shape) by argument type, and a Shape argument still reaches the
 * Compose clip.
 */
fun Modifier.clip(type: BackgroundMainType) = clipByMainBackground(type)
fun Modifier.clipBackgroundShape(backgroundType: BackgroundMainType) = clipByMainBackground(backgroundType)

/** A click with the light ripple, clipped to the shape when one is given. */
fun Modifier.clickable(shape: Shape? = null, enabled: Boolean = true, onClick: () -> Unit) =
    clickableWithLightRipple(enabled = enabled, shape = shape, onClick = onClick)

/**
 * Same as the clickable overload above, under another name.
 */
fun Modifier.appClickable(shape: Shape? = null, enabled: Boolean = true, onClick: () -> Unit) =
    clickableWithLightRipple(enabled = enabled, shape = shape, onClick = onClick)

/**
 * This alias and the ones after it without a shape or enabled flag use clickableWithLightRipple's
 * defaults for everything except onClick.
 */
fun Modifier.clickableItem(onClick: () -> Unit) = clickableWithLightRipple(onClick = onClick)
fun Modifier.rippleClickable(onClick: () -> Unit) = clickableWithLightRipple(onClick = onClick)
fun Modifier.simpleClickable(onClick: () -> Unit) = clickableWithLightRipple(onClick = onClick)
fun Modifier.customClickable(onClick: () -> Unit) = clickableWithLightRipple(onClick = onClick)
fun Modifier.withClickHandler(onClick: () -> Unit) = clickableWithLightRipple(onClick = onClick)
fun Modifier.onClick(onClick: () -> Unit) = clickableWithLightRipple(onClick = onClick)
fun Modifier.clickableMain(shape: Shape? = null, onClick: () -> Unit) =
    clickableWithLightRipple(shape = shape, onClick = onClick)
/**
 * Unlike clickableMain, the shape is required here.
 */
fun Modifier.clickableShaped(shape: Shape, onClick: () -> Unit) =
    clickableWithLightRipple(shape = shape, onClick = onClick)

/**
 * The arguments are passed by position, so their order must match clickableWithLightRipple's
 * parameters: enabled, shape, backgroundMainType, onClick.
 */
fun Modifier.clickableWithShape(
    enabled: Boolean = true,
    shape: Shape,
    backgroundMainType: BackgroundMainType? = null,
    onClick: () -> Unit
) = clickableWithLightRipple(enabled, shape, backgroundMainType, onClick)

/**
 * The type is passed on as backgroundMainType, along with the optional shape.
 */
fun Modifier.clickableWithRipple(
    shape: Shape? = null,
    type: BackgroundMainType? = null,
    onClick: () -> Unit
) = clickableWithLightRipple(shape = shape, backgroundMainType = type, onClick = onClick)

fun Modifier.clickableByType(
    shape: Shape? = null,
    backgroundMainType: BackgroundMainType? = null,
    onClick: () -> Unit
) = clickableWithLightRipple(shape = shape, backgroundMainType = backgroundMainType, onClick = onClick)

/**
 * isAvailable is passed on as clickableWithLightRipple's enabled flag.
 */
fun Modifier.clickableOption(isAvailable: Boolean, onClick: () -> Unit) =
    clickableWithLightRipple(enabled = isAvailable, onClick = onClick)

/** Clickable only while the condition holds; otherwise the modifier is left as it is. */
fun Modifier.clickableIf(condition: Boolean, shape: Shape? = null, onClick: () -> Unit) =
    if (condition) clickableWithLightRipple(shape = shape, onClick = onClick) else this

/** A ripple that is not bounded by the element, as for icons. */
fun Modifier.clickableBorderless(onClick: () -> Unit) = composed {
    // The interactionSource and indication arguments match only the foundation clickable, so this
    // call does not reach the light-ripple overload defined above. Because the source is
    // remembered inside composed, each element keeps its own across recompositions.
    clickable(
        interactionSource = remember { MutableInteractionSource() },
        indication = ripple(bounded = false),
        onClick = onClick
    )
}

/** Clicks coming less than 500 ms after the last handled one are dropped. */
fun Modifier.clickableOnce(onClick: () -> Unit) = composed {
    // A remembered array keeps the last handled time across recompositions, and writing to it
    // triggers no recomposition.
    val lastClick = remember { longArrayOf(0L) }
    clickableWithLightRipple {
        // elapsedRealtime is monotonic, so a change of the wall clock cannot block or release
        // clicks.
        val now = SystemClock.elapsedRealtime()
        // The gap is measured from the last handled click, not the last tap: taps at 1000, 1300
        // and 1600 ms run, drop and run, because 1600 − 1000 = 600.
        if (now - lastClick[0] >= 500L) {
            lastClick[0] = now
            onClick()
        }
    }
}

/** A click that shows no press feedback; the shape, when given, clips the element. */
fun Modifier.clickableNoIndication(shape: Shape? = null, onClick: () -> Unit) =
    (if (shape != null) clip(shape) else this).clickableWithNoEffect(onClick = onClick)

/**
 * Same as clickableNoIndication, including the optional clip.
 */
fun Modifier.clickableWithoutRipple(shape: Shape? = null, onClick: () -> Unit) =
    clickableNoIndication(shape, onClick)

/**
 * These three neither clip nor show press feedback.
 */
fun Modifier.clickableNoRipple(onClick: () -> Unit) = clickableWithNoEffect(onClick = onClick)
fun Modifier.noRippleClickable(onClick: () -> Unit) = clickableWithNoEffect(onClick = onClick)
fun Modifier.noIndicationClickable(onClick: () -> Unit) = clickableWithNoEffect(onClick = onClick)

/** The border of a table row by its place in the table, with corners of the given percent. */
fun Modifier.border(width: Dp, color: Color, shape: TableItemOrderType, corners: Int = 16) =
    drawTableBorder(width, color, shape, corners)

/**
 * Passes no corners, so drawTableBorder's own default applies, unlike border and tableItemBorder,
 * which pass 16.
 */
fun Modifier.itemOrderBorder(width: Dp, color: Color, type: TableItemOrderType) =
    drawTableBorder(width, color, type)

fun Modifier.tableItemBorder(width: Dp, color: Color, type: TableItemOrderType, corners: Int = 16) =
    drawTableBorder(width, color, type, corners)

/**
 * Only the colour is required; the width defaults to 1.dp and the radius is left to drawBorder.
 */
fun Modifier.borderDrawItem(type: BorderDrawItemType, borderColor: Color, borderWidth: Dp = 1.dp) =
    drawBorder(type, borderColor, borderWidth)

/**
 * Width and radius are both left to drawBorder's defaults.
 */
fun Modifier.tableBorder(type: BorderDrawItemType, color: Color) = drawBorder(type, color)

/**
 * Both defaults are passed explicitly: 1.dp wide with an 8.dp radius.
 */
fun Modifier.borderModifier(
    borderType: BorderDrawItemType,
    borderColor: Color,
    borderWidth: Dp = 1.dp,
    radius: Dp = 8.dp
) = drawBorder(borderType, borderColor, borderWidth, radius)

/** A hairline divider along the bottom edge, drawn only when show is true. */
fun Modifier.withDivider(show: Boolean, color: Color) =
    if (!show) this else drawBehind {
        // A 1 px stroke is centred on its line, so putting the line half a pixel above the bottom
        // keeps the whole stroke inside the element's bounds.
        val y = size.height - 0.5f
        // The stroke width is in px, so the line stays one pixel thick at any density.
        drawLine(color, Offset(0f, y), Offset(size.width, y), strokeWidth = 1f)
    }

/**
 * The measured size is written into the given state, for example one from rememberSizeState.
 */
fun Modifier.storeSize(size: MutableState<IntSize>) = saveSizeCalculatedToState(size)
fun Modifier.trackSize(size: MutableState<IntSize>) = saveSizeCalculatedToState(size)

/**
 * The three shimmer names all apply the same applyShimmer effect.
 */
fun Modifier.shimmer() = applyShimmer()
fun Modifier.shimmerEffect() = applyShimmer()
fun Modifier.shimmerLoader() = applyShimmer()
