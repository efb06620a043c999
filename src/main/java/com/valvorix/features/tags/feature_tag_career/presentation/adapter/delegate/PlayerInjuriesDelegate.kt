package com.valvorix.features.tags.feature_tag_career.presentation.adapter.delegate

import android.view.LayoutInflater
import com.hannesdorfmann.adapterdelegates4.c
import com.hannesdorfmann.adapterdelegates4.dsl.a
import com.hannesdorfmann.adapterdelegates4.dsl.b
import com.hannesdorfmann.adapterdelegates4.dsl.c
import com.hannesdorfmann.adapterdelegates4.dsl.d
import com.hannesdorfmann.adapterdelegates4.dsl.g
import com.hannesdorfmann.adapterdelegates4.dsl.o
import com.valvorix.common.common_ui.presentation.compose.common.career.PlayerInjuriesWidget
import com.valvorix.common.common_ui.presentation.ui_model.career.PlayerInjuriesUIModel
import com.valvorix.features.tags.feature_tag_career.databinding.TagCareerComposeBinding

object PlayerInjuriesDelegate {
    /**
     * The callback comes in from outside, so the caller decides what being shown means, such as
     * logging an impression.
     */
    fun playerInjuries(onPlayersInjuryWidgetShown: () -> Unit): c<List<Any>> =
        d<PlayerInjuriesUIModel, Any, TagCareerComposeBinding>(
            { inflater, root -> TagCareerComposeBinding.inflate(inflater, root, false) },
            { item, _, _ -> item is PlayerInjuriesUIModel },
            { val delegate: a<PlayerInjuriesUIModel, TagCareerComposeBinding> = this
                // Report each time the widget is attached to the window
                delegate.o { onPlayersInjuryWidgetShown() }
                // Content is set again on every bind, so a reused compose view always draws the
                // current item, never the one it showed before recycling.
                delegate.b {
                    delegate.c().composeView.setContent {
                        PlayerInjuriesWidget(delegate.g())
                    }
                }
            },
            { parent -> LayoutInflater.from(parent.context) },
        )
}
