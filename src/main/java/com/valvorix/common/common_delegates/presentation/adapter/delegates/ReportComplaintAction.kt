package com.valvorix.common.common_delegates.presentation.adapter.delegates

/** Обратный вызов для пункта «Пожаловаться» в меню комментария: уведомляет слушателя и показывает список причин. */
internal class ReportComplaintAction(
    private val reportDialogShownListener: (String?) -> Unit,
    private val showComplaintReasonPopup: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        // The listener is told first, with null, before the reason popup is shown.
        reportDialogShownListener(null)
        showComplaintReasonPopup()
    }
}
