/*
 * The two layouts a squad can be shown in: field or line-up.
 */
package com.valvorix.common.common_ui.presentation.ui_model.match

enum class MatchSquadViewType {
    FIELD,
    LINEUP
}
