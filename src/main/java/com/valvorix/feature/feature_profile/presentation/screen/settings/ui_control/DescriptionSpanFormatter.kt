/*
 * Builds a two-colour text in a single SpannableStringBuilder: the given description in the
 * description colour, followed by a space and the research title string in the title colour.
 */
package com.valvorix.feature.feature_profile.presentation.screen.settings.ui_control

import android.content.Context
import android.text.SpannableStringBuilder
import androidx.core.content.ContextCompat
import com.valvorix.common.common_resources.R
import com.valvorix.common.common_strings.R as StringsR
import com.valvorix.common.common_ui.presentation.extensions.setForegroundColorSpan

object DescriptionSpanFormatter {
    fun buildDescription(context: Context, description: String): SpannableStringBuilder {
        return SpannableStringBuilder().apply {
            append(description)
            // This runs before anything else is appended, so 0 to length covers exactly the
            // description; an empty description gives an empty range.
            setForegroundColorSpan(
                ContextCompat.getColor(context, R.color.description_text),
                0,
                length
            )
            append(" ")
            val researchTitle =
                context.getString(StringsR.string.research_title)
            append(researchTitle)
            // Starts one character before the title, so the separating space is included
            setForegroundColorSpan(
                ContextCompat.getColor(context, R.color.research_title_text),
                lastIndex - researchTitle.length,
                length
            )
        }
    }
}
