package com.valvorix.features.match.feature_match_home.presentation.screen.compose

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension
import com.valvorix.common.common_ui.presentation.ui_model.match.MatchEventUIModel

fun ClickableElementIconConstraints(model: MatchEventUIModel, icons: ConstrainedLayoutReference): (ConstrainScope) -> Unit {
    return {
        it.apply {
            width = Dimension.wrapContent
            centerVerticallyTo(parent)
            // A null isHomeSide is treated like false. True puts the element 4 dp after the icons'
            // end; otherwise it sits 4 dp before their start.
            if (model.isHomeSide == true) {
                start.linkTo(icons.end, 4.dp)
            } else {
                end.linkTo(icons.start, 4.dp)
            }
        }
    }
}
