package com.valvorix.common.common_ui.presentation.compose.common.match

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.BoxScopeInstance
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.i
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.rememberBoxMeasurePolicy
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.runtime.Updater
import androidx.compose.runtime.invalidApplier
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.modifierMaterializerOf
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.valvorix.common.common_resources.R
import com.valvorix.common.common_ui.presentation.compose.extensions.clickableWithShape
import com.valvorix.common.common_ui.presentation.compose.getColor
import com.valvorix.common.common_ui.presentation.ui_model.match.MatchPlayerStatsRenderItems
import compose.AppColor
import compose.AppColors

internal class MatchPlayerStatsBottomSheetViewsMatchPlayerStatsBottomSheetDialogClosure1x2(
    private val sheetHeight: Int,
    private val renderItems: MatchPlayerStatsRenderItems,
    private val onPlayerClick: (MatchPlayerStatId) -> Unit,
    private val onBottomDialogDismiss: () -> Unit,
) : Function3<ColumnScope, Composer, Int, Unit> {
    override fun invoke (scope: ColumnScope, composer: Composer, changed: Int) {
        scope.renderSheetContent(composer, changed)
    }

    private fun ColumnScope.renderSheetContent (composer: Composer, changed: Int) {
        // 81 masks the column-scope bits and the force bit; 16 means the scope is unchanged with
        // no forced recompose, so the content can be skipped.
        if ((changed and 81) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                traceEventStart(
                    -662958265,
                    changed,
                    -1,
                    "com.valvorix.common.common_ui.presentation.compose.common.match.MatchPlayerStatsBottomSheetDialog.<anonymous>.<anonymous> (MatchPlayerStatsBottomSheetViews.kt:79)"
                )
            }
            val companion = Modifier
            // Sheet height is given in pixels
            val sheetMax = composer.consume(LocalDensity).run { sheetHeight.toDp() }
            // Converts sheetHeight with the current density; at density 2.0 a height of 800 px
            // gives 400 dp.
            val modifier = companion.i(sheetMax)
            // Box(modifier) layout, expanded inline
            composer.startReplaceableGroup(733328855)
            val measurePolicy = rememberBoxMeasurePolicy(Alignment.TopStart, false, composer, 0)
            composer.startReplaceableGroup(-1323940314)
            val currentCompositeKeyHash = composer.compoundKeyHash
            val currentCompositionLocalMap = composer.currentCompositionLocalMap
            val nodeFactory = ComposeUiNode.Constructor
            val materializer = modifierMaterializerOf(modifier)
            // Creating layout nodes requires a UI applier; any other applier is rejected before a
            // node is touched.
            if (composer.applier !is Applier<*>) {
                invalidApplier()
            }
            // Inserting builds a new node; otherwise the existing node is reused and only its
            // properties are updated below.
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            val updater = Updater<ComposeUiNode>(composer)
            updater.set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
            updater.set(currentCompositionLocalMap, ComposeUiNode.SetResolvedCompositionLocals)
            val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
            // The key hash is written to the node only on insertion or when it differs from the
            // remembered one, avoiding redundant node updates.
            if (composer.inserting || composer.rememberedValue() != currentCompositeKeyHash) {
                composer.updateRememberedValue(currentCompositeKeyHash)
                composer.apply(currentCompositeKeyHash, setCompositeKeyHash)
            }
            materializer.invoke(SkippableUpdater<ComposeUiNode>(composer), composer, 0)
            composer.startReplaceableGroup(2058660585)
            val boxScopeInstance = BoxScopeInstance
            val contentPadding = PaddingValues(16.dp)
            composer.startReplaceableGroup(664443206)
            // The list builder is rebuilt only when renderItems or onPlayerClick changes, so
            // LazyColumn gets a stable content lambda otherwise.
            val changedInstance = composer.changed(renderItems) or composer.changed(onPlayerClick)
            var value = composer.rememberedValue()
            // Composer.Empty marks the first composition, when nothing is remembered yet.
            if (changedInstance || value == Composer.Empty) {
                value = RenderLazyColumn(renderItems, onPlayerClick)
                composer.updateRememberedValue(value)
            }
            val lazyColumnContent = value as (LazyListScope) -> Unit
            composer.endReplaceableGroup()
            // The 16 dp content padding is applied inside the list, so rows scroll beneath the
            // close icon placed over the list.
            LazyColumn(null, null, contentPadding, false, null, null, null, false, lazyColumnContent, composer, 384, 251)
            val painter = painterResource(R.drawable.ic_close, composer, 0)
            val colors = AppColors.iconColor
            val color = getColor(colors, composer, AppColor.`$stable`)
            val iconAlignment = Alignment.Companion.m()
            // Alignment runs before padding, so the 14 dp inset is measured from the chosen corner
            // of the box.
            val modifier2 = with(boxScopeInstance) { companion.align(iconAlignment) }.padding(14.dp)
            val backgroundColor = getColor(AppColors.buttonBackground, composer, AppColor.`$stable`)
            val shape = RoundedCornerShape(4.dp)
            // Background is drawn after padding, so the 4 dp rounded fill hugs the icon, not the
            // padded area.
            val backgroundModifier = modifier2.background(backgroundColor, shape)
            val clickShape = RoundedCornerShape(4.dp)
            composer.startReplaceableGroup(664444879)
            // Remembered like the list builder so the click modifier keeps the same handler
            // instance until onBottomDialogDismiss changes.
            val changedInstance2 = composer.changed(onBottomDialogDismiss)
            var value2 = composer.rememberedValue()
            if (changedInstance2 || value2 == Composer.Empty) {
                value2 = CloseIconAction(onBottomDialogDismiss)
                composer.updateRememberedValue(value2)
            }
            val onCloseClick = value2 as () -> Unit
            composer.endReplaceableGroup()
            // "Close" is the content description read by accessibility services.
            Icon(
                painter,
                "Close",
                clickableWithShape(backgroundModifier, false, clickShape, null, onCloseClick, 5, null),
                color,
                composer,
                56,
                0
            )
            // Closes the groups in reverse order of opening: inner content group, node, layout
            // group, then the Box group; any other order unbalances composition.
            composer.endReplaceableGroup()
            composer.endNode()
            composer.endReplaceableGroup()
            composer.endReplaceableGroup()
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }
}
