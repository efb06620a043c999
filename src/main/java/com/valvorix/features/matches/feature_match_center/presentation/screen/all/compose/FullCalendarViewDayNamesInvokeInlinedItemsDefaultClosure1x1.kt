package com.valvorix.features.matches.feature_match_center.presentation.screen.all.compose

// Default content type for the day name cells: none.
object FullCalendarViewDayNamesInvokeInlinedItemsDefaultClosure1x1 : (String) -> Nothing? {
    /**
     * Returning null puts every day-name cell in the same content type.
     */
    override fun invoke(dayName: String): Nothing? = null
}
