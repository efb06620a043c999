/*
 * Composable shortcuts that turn an AppColorToken into a Compose Color or a colour resource. Every
 * one calls the token's own getColor or getRes, so they all follow the current light or dark theme
 * and differ only in name. The placeholder modifier reads its colour the same way.
 */
package com.valvorix.common.common_ui.presentation.compose

import androidx.compose.foundation.background
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.graphics.Color
import compose.AppColorToken
import compose.AppTheme

/** The colour of a theme token for the current (light or dark) theme; see [AppColorToken.getColor]. */
@Composable
fun getColor(color: AppColorToken): Color = color.getColor()

/** The colour resource of a theme token for the current theme; see [AppColorToken.getRes]. */
@Composable
fun getRes(color: AppColorToken): Int = color.getRes()

@Composable
fun appColor(color: AppColorToken): Color = color.getColor()

@Composable
fun AppColorToken.toColor(): Color = getColor()

@Composable
fun AppColorToken.toComposeColor(): Color = getColor()

/**
 * The getter of this property would compile to a static getColor(AppColorToken), which clashes
 * with the top-level getColor function above. Renaming it to colorOf keeps the two JVM signatures
 * apart.
 */
@get:JvmName("colorOf")
val AppColorToken.color: Color
    @Composable get() = getColor()

val AppColorToken.composeColor: Color
    @Composable get() = getColor()

/** Fills the element with the theme's loading-placeholder colour, as the skeletons do. */
fun Modifier.loadingPlaceholder(): Modifier = composed {
    background(AppTheme.loaderPlaceholder.getColor())
}
