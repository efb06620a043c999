/*
 * Content type function that returns null for any item, whatever its value.
 */
package com.valvorix.common.common_ui.presentation.compose.common.player_match_stats

internal val NullContentType: (Any?) -> Any? = { null }
