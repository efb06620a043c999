/*
 * Lists the two kinds of team information item: calendar and squad.
 */
package com.valvorix.common.common_ui.presentation.ui_model.tag

enum class TeamInformationItemType {
    CALENDAR,
    SQUAD,
}
