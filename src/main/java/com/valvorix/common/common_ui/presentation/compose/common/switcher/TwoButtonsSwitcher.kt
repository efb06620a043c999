/*
 * Draws a two-option pill switcher in which one half is highlighted and tapping a half selects it.
 * The selection lives in remembered state seeded once from selectedFirst. A lower row of two
 * AnimatedContent spacers paints the highlight, and an upper row of two clickable boxes holds the
 * caller's content. Each tap sets the state, cancels the job kept from an earlier tap and launches
 * a new one, built from onSelectionChanged, on the composition's coroutine scope.
 */
package com.valvorix.common.common_ui.presentation.compose.common.switcher

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.core.Spring
import androidx.compose.animation.core.spring
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideIn
import androidx.compose.animation.slideOut
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import com.valvorix.common.common_ui.presentation.compose.getColor
import com.valvorix.common.common_ui.presentation.compose.extensions.backgroundMain
import com.valvorix.common.common_ui.presentation.compose.extensions.clickableNoIndication
import com.valvorix.common.common_ui.presentation.ui_model.BackgroundMainType
import compose.AppTheme
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

@Composable
fun TwoButtonsSwitcher(
    modifier: Modifier = Modifier,
    selectedFirst: Boolean = true,
    horizontalPadding: Dp = 0.dp,
    height: Dp = 33.dp,
    firstContent: @Composable BoxScope.(Boolean) -> Unit,
    secondContent: @Composable BoxScope.(Boolean) -> Unit,
    onSelectionChanged: (Boolean) -> Unit,
) {
    // remember has no key, so later changes to selectedFirst from the caller do not move the
    // highlight; only taps change it.
    var isSelectedFirstState by remember { mutableStateOf(selectedFirst) }
    val coroutineScope = rememberCoroutineScope()
    // Holds the last launched callback job; both click handlers read and replace it, so a tap can
    // cancel a job that has not finished yet.
    var callbackJob: Job? = null
    // One shape is shared by the border, the highlights, the clips and the click modifiers so
    // their outlines match; at the default 33dp height the 30dp radius exceeds half the height,
    // giving fully rounded ends.
    val shape = RoundedCornerShape(30.dp)
    // The background is applied before padding, so it spans the full width, while the border comes
    // after padding and is inset by horizontalPadding on each side.
    Box(
        modifier = modifier
            .height(height)
            .fillMaxWidth()
            .backgroundMain(BackgroundMainType.FLAT)
            .padding(horizontal = horizontalPadding)
            .border(
                width = 1.dp,
                color = AppTheme.borderToken().getColor(),
                shape = shape,
            ),
    ) {
        // Placed first in the Box, so this highlight row is drawn beneath the clickable row that
        // follows.
        Row(
            modifier = Modifier.fillMaxSize(),
        ) {
            val selectedColor = AppTheme.selectedToken().getColor()
            val selectedModifier = Modifier
                .background(
                    color = selectedColor,
                    shape = shape,
                )
                .clip(shape)
            // On each state change the new spacer slides in from the right edge on a medium-bouncy
            // spring, while the old one slides out to the right and fades; for a half 150px wide
            // the incoming spacer starts at x = 150 and settles at 0.
            AnimatedContent(
                targetState = isSelectedFirstState,
                modifier = Modifier
                    .weight(1f)
                    .fillMaxHeight()
                    .clip(shape),
                transitionSpec = {
                    slideIn(
                        animationSpec = spring(
                            dampingRatio = Spring.DampingRatioMediumBouncy,
                            stiffness = Spring.StiffnessMedium,
                        ),
                        initialOffset = { IntOffset(it.width, 0) },
                    ) togetherWith (slideOut(targetOffset = {
                        IntOffset(it.width, 0)
                    }) + fadeOut())
                },
                label = "Switcher change anim 1",
            ) {
                // Takes the selected colour only when the first option is chosen; the second half
                // uses the negated condition, so exactly one half is highlighted at a time.
                Spacer(
                    modifier = (if (it) selectedModifier else Modifier).fillMaxSize(),
                )
            }
            // Same transition as the first half and driven by the same state, so both halves
            // animate together.
            AnimatedContent(
                targetState = isSelectedFirstState,
                modifier = Modifier
                    .weight(1f)
                    .fillMaxHeight()
                    .clip(shape),
                transitionSpec = {
                    slideIn(
                        animationSpec = spring(
                            dampingRatio = Spring.DampingRatioMediumBouncy,
                            stiffness = Spring.StiffnessMedium,
                        ),
                        initialOffset = { IntOffset(it.width, 0) },
                    ) togetherWith (slideOut(targetOffset = {
                        IntOffset(it.width, 0)
                    }) + fadeOut())
                },
                label = "Switcher change anim 2",
            ) {
                Spacer(
                    modifier = (if (!it) selectedModifier else Modifier).fillMaxSize(),
                )
            }
        }
        // Overlays the highlight row, with equal weights so each tap target matches its
        // highlighted half in width; the row's height comes from its content.
        Row(
            modifier = Modifier.fillMaxWidth(),
        ) {
            // Tapping the half that is already selected still cancels and relaunches the callback
            // job.
            Box(
                modifier = Modifier
                    .weight(1f)
                    .clickableNoIndication(onClick = {
                        isSelectedFirstState = true
                        // A pending selection callback is dropped before a new one starts
                        callbackJob?.cancel()
                        callbackJob = coroutineScope.launch(
                            block = TwoButtonsSwitcherTwoButtonsSwitcherClosure1x2x1x1(onSelectionChanged),
                        )
                    }, shape = shape),
                contentAlignment = Alignment.Center,
            ) {
                firstContent(isSelectedFirstState)
            }
            Box(
                modifier = Modifier
                    .weight(1f)
                    .clickableNoIndication(onClick = {
                        isSelectedFirstState = false
                        callbackJob?.cancel()
                        callbackJob = coroutineScope.launch(
                            block = TwoButtonsSwitcherTwoButtonsSwitcherClosure1x2x3x1(onSelectionChanged),
                        )
                    }, shape = shape),
                contentAlignment = Alignment.Center,
            ) {
                // Negated so that secondContent receives true when the second half is the selected
                // one.
                secondContent(!isSelectedFirstState)
            }
        }
    }
}
