/*
 * Maps a grid index to a content type by passing the day name at that index to contentType.
 */
package com.valvorix.features.matches.feature_match_center.presentation.screen.all.compose

class FullCalendarViewDayNamesInvokeInlinedItemsDefaultClosure1x4(
    private val contentType: (dayName: String) -> Any?,
    private val items: List<String>,
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = contentType(items[index])
}
