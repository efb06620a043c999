package com.valvorix.feature.feature_profile.presentation.screen.settings.ui_control

import android.content.Context
import android.text.SpannableStringBuilder
import androidx.core.content.ContextCompat
import com.valvorix.common.common_resources.R
import com.valvorix.common.common_strings.R as StringsR
import com.valvorix.common.common_ui.presentation.extensions.setColorSpan

object DescriptionSpanFormatter {
    fun buildDescription(context: Context, description: String): SpannableStringBuilder {
        return SpannableStringBuilder().apply {
            append(description)
            setColorSpan(
                spanColor = ContextCompat.getColor(context, R.color.description_text),
                start = 0,
                end = length
            )
            append(" ")
            val researchTitle =
                context.getString(StringsR.string.research_title)
            append(researchTitle)
            // Starts one character before the title, so the separating space is included
            setColorSpan(
                spanColor = ContextCompat.getColor(context, R.color.research_title_text),
                start = lastIndex - researchTitle.length,
                end = length
            )
        }
    }
}
