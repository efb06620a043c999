/*
 * Lays out a header above scrolling content and slides the header up out of view as nested scroll
 * events arrive, following the chosen CollapsingBehaviour. The nested scroll connection passes
 * each vertical delta to consumeScroll. consumeScroll keeps the shared currentOffset between minus
 * the measured header height and zero, and reports how much it used, so the child gets only the
 * rest. The header is drawn shifted by currentOffset, and the scroll content is placed just below
 * whatever part of the header is still visible.
 */
package com.valvorix.common.common_ui.presentation.compose.common

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.offset
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.layout.layout
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.offset
import com.valvorix.common.common_ui.presentation.compose.extensions.onSaveStateOnStop
import kotlin.math.roundToInt
import kotlin.ranges.coerceIn

@Composable
fun CollapsingLayout(
    modifier: Modifier = Modifier,
    collapsingBehaviour: CollapsingBehaviour = CollapsingBehaviour.COLLAPSE_ON_SCROLL_ALWAYS,
    collapsingContent: @Composable BoxScope.() -> Unit,
    scrollContent: @Composable BoxScope.() -> Unit,
    savedState: Float = 0f,
    onSaveState: ((Float) -> Unit)? = null,
) {
    // Stays zero until the header is first measured, so until then the clamp range is zero to zero
    // and every delta passes to the child.
    var topContainerHeight by remember { mutableFloatStateOf(0f) }
    // How far the header is pushed up, in pixels: zero is fully shown and minus the header height
    // is fully hidden; savedState only seeds the first value.
    var currentOffset by rememberSaveable { mutableFloatStateOf(savedState) }

    onSaveStateOnStop { onSaveState?.invoke(currentOffset) }

    // Moves the collapsing content by the delta, clamped between fully collapsed and fully expanded,
    // and reports how much of the scroll was consumed.
    fun consumeScroll(delta: Float): Offset {
        val previousOffset = currentOffset
        // For a 200 px header at -50, a delta of -80 gives -130 and consumes -80, while a delta of
        // -200 clamps to -200, consumes only -150 and leaves -50 for the child.
        val newOffset = (delta + previousOffset).coerceIn(-topContainerHeight, 0f)
        currentOffset = newOffset
        return Offset(0f, newOffset - previousOffset)
    }

    // Kept across recompositions, so each event reads currentOffset and topContainerHeight through
    // their state holders at that moment.
    val nestedScrollConnection = remember {
        object : NestedScrollConnection {
            /**
             * Runs before the child scrolls; a negative y collapses the header and a positive y
             * expands it.
             */
            override fun onPreScroll(
                available: Offset,
                source: NestedScrollSource,
            ): Offset = when (collapsingBehaviour) {
                CollapsingBehaviour.PIN -> Offset.Zero
                // Hiding the header takes priority over the child for negative deltas, while
                // expanding waits until onPostScroll.
                CollapsingBehaviour.COLLAPSE_ON_OVERSCROLL -> {
                    if (available.y >= 0f) {
                        Offset.Zero
                    } else {
                        // Already fully collapsed, so the whole delta goes to the child.
                        if (currentOffset == -topContainerHeight) {
                            Offset.Zero
                        } else {
                            consumeScroll(
                                delta = available.y,
                            )
                        }
                    }
                }

                // The header takes movement in both directions before the child sees it, so it
                // follows every scroll.
                CollapsingBehaviour.COLLAPSE_ON_SCROLL_ALWAYS -> {
                    if (available.y > 0f) {
                        consumeScroll(
                            delta = available.y,
                        )
                    } else {
                        if (available.y == 0f) {
                            Offset.Zero
                        } else {
                            if (currentOffset == -topContainerHeight) {
                                Offset.Zero
                            } else {
                                consumeScroll(
                                    delta = available.y,
                                )
                            }
                        }
                    }
                }
            }

            /**
             * Runs after the child has scrolled, with available holding what the child did not
             * use.
             */
            override fun onPostScroll(
                consumed: Offset,
                available: Offset,
                source: NestedScrollSource,
            ): Offset = when (collapsingBehaviour) {
                CollapsingBehaviour.PIN -> Offset.Zero
                // Only leftover positive movement, which remains once the child cannot scroll
                // further that way, brings the header back.
                CollapsingBehaviour.COLLAPSE_ON_OVERSCROLL -> {
                    if (available.y <= 0f) {
                        Offset.Zero
                    } else {
                        if (currentOffset == 0f) {
                            Offset.Zero
                        } else {
                            consumeScroll(
                                delta = available.y,
                            )
                        }
                    }
                }

                // Mirrors onPreScroll, so any delta the child leaves over still moves the header.
                CollapsingBehaviour.COLLAPSE_ON_SCROLL_ALWAYS -> {
                    if (available.y > 0f) {
                        consumeScroll(
                            delta = available.y,
                        )
                    } else {
                        if (available.y == 0f) {
                            Offset.Zero
                        } else {
                            if (currentOffset == -topContainerHeight) {
                                Offset.Zero
                            } else {
                                consumeScroll(
                                    delta = available.y,
                                )
                            }
                        }
                    }
                }
            }
        }
    }

    Box(
        modifier = modifier
            .fillMaxSize()
            .nestedScroll(nestedScrollConnection),
    ) {
        // The header keeps its full measured height and only its drawn position moves, so
        // topContainerHeight is always the expanded size.
        Box(
            modifier = Modifier
                .onSizeChanged {
                    topContainerHeight = it.height.toFloat()
                }
                .offset {
                    // Read inside the offset lambda, so a new offset re-places the header without
                    // recomposing it.
                    IntOffset(
                        0,
                        currentOffset.roundToInt()
                    )
                },
            content = collapsingContent,
        )
        Box(
            modifier = Modifier
                .layout { measurable, constraints ->
                    // Places the scroll content directly below the visible part of the header, so
                    // the two never overlap, and shrinks it by that height so its end stays visible.
                    val top = (topContainerHeight + currentOffset).roundToInt()
                    // With top at 150, a maximum height of 600 becomes 450.
                    val placeable = measurable.measure(constraints.offset(vertical = -top))
                    layout(placeable.width, placeable.height) {
                        placeable.place(0, top)
                    }
                },
            content = scrollContent,
        )
    }
}
