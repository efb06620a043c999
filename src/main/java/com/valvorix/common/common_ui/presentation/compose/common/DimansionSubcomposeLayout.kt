package com.valvorix.common.common_ui.presentation.compose.common

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.SubcomposeLayout
import coil.size.Size

@Composable
fun DimensionSubcomposeLayout(
    modifier: Modifier = Modifier,
    placeMainContent: Boolean = true,
    mainContent: @Composable () -> Unit,
    dependentContent: @Composable (Size) -> Unit,
) {
    SubcomposeLayout(
        modifier = modifier,
    ) { constraints ->
        // Main content is measured without minimum size so it reports its own size
        val mainPlaceables = subcompose(SlotsEnum.Main, mainContent).map {
            it.measure(constraints.copy(minWidth = 0, minHeight = 0))
        }

        // Width and height are sums over all main children, so two children of 100x40 and 50x20
        // give a 150x60 layout, not the larger of each.
        var maxWidth = 0
        var maxHeight = 0

        mainPlaceables.forEach {
            maxWidth += it.width
            maxHeight += it.height
        }

        // Dependent content is composed after main is measured, receiving that summed size; it is
        // measured with the full incoming constraints.
        val dependentPlaceables = subcompose(SlotsEnum.Dependent) {
            dependentContent(Size(maxWidth, maxHeight))
        }.map { it.measure(constraints) }

        layout(maxWidth, maxHeight) {
            // When main content is hidden it still sets the layout size.
            if (placeMainContent) {
                mainPlaceables.forEach { it.place(0, 0) }
            }

            // Placed after main content, so dependent content draws on top of it.
            dependentPlaceables.forEach { it.place(0, 0) }
        }
    }
}

/** The same layout, as the formations field calls it: onDraw is measured first, its size goes to onSubcompose. */
@Composable
fun DimansionSubcomposeLayout(
    modifier: Modifier = Modifier,
    onDraw: @Composable () -> Unit,
    onSubcompose: @Composable (Size) -> Unit,
) = DimensionSubcomposeLayout(modifier, true, onDraw, onSubcompose)
