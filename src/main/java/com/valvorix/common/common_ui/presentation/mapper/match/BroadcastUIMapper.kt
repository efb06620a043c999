/*
 * Turns match broadcast messages into list UI models, one per message, in the same order.
 * mapMessages drives the conversion. For each message it resolves an icon drawable from the icon
 * type and builds the headline text from the minute, an optional goal marker and the title. The
 * GOAL icon type alone switches on the highlighted indicator background.
 */
package com.valvorix.common.common_ui.presentation.mapper.match

import com.valvorix.common.common_models.domain.match.match_broadcast.MatchBroadcastIconType
import com.valvorix.common.common_models.domain.match.match_broadcast.MatchBroadcastMessageModel
import com.valvorix.common.common_resources.R as CommonResources
import com.valvorix.common.common_strings.R as CommonStrings
import com.valvorix.common.common_ui.presentation.ui_model.match.MatchBroadcastMessageUIModel
import com.valvorix.common.common_utils.resource_manager.ResourceManager

class BroadcastUIMapper(private val resourceManager: ResourceManager) {

    /**
     * Builds the headline as the minute part followed by the title part, and either may be empty.
     * Example: minute "45", type GOAL and title "T" give the broadcast_label text formatted with
     * "45", then a space, the uppercased goal string, a space and "T". Without GOAL the title part
     * is just a space and "T". With no title the result is only the minute text, or an empty
     * string when the minute is empty as well.
     */
    private fun buildBroadcastText(message: MatchBroadcastMessageModel): String {
        val minuteText = if (message.minute.isNotEmpty()) {
            resourceManager.getString(CommonStrings.string.broadcast_label, message.minute)
        } else {
            ""
        }
        val goalText = if (message.iconType == MatchBroadcastIconType.GOAL) {
            " ${resourceManager.getString(CommonStrings.string.goal).uppercase()}"
        } else {
            ""
        }
        // The goal marker is only shown together with a title
        val titleText = if (!message.title.isNullOrEmpty()) "$goalText ${message.title}" else ""
        return "$minuteText$titleText"
    }

    /**
     * Each enum value has its own drawable, and a null type falls back to the same empty icon as
     * EMPTY.
     */
    private fun getIconRes(type: MatchBroadcastIconType?): Int {
        return when (type) {
            MatchBroadcastIconType.GOAL -> CommonResources.drawable.ic_broadcast_goal
            MatchBroadcastIconType.ATTENTION -> CommonResources.drawable.ic_broadcast_attention
            MatchBroadcastIconType.YELLOW_CARD -> CommonResources.drawable.ic_broadcast_yellow_card
            MatchBroadcastIconType.RED_CARD -> CommonResources.drawable.ic_broadcast_red_card
            MatchBroadcastIconType.YELLOW_RED_CARD -> CommonResources.drawable.ic_broadcast_yellow_red_card
            MatchBroadcastIconType.SUBSTITUTION -> CommonResources.drawable.ic_broadcast_substitution
            MatchBroadcastIconType.EMPTY, null -> CommonResources.drawable.ic_broadcast_empty
        }
    }

    /**
     * The image url falls back to an empty string when the message has no image or the image has
     * no url.
     */
    fun mapMessages(messages: List<MatchBroadcastMessageModel>) = messages.map { message ->
        MatchBroadcastMessageUIModel(
            id = message.id,
            eventIconId = getIconRes(message.iconType),
            textMessage = buildBroadcastText(message),
            showEventIndicatorTextBackground = message.iconType == MatchBroadcastIconType.GOAL,
            eventIndicatorText = message.text,
            messageImage = message.image?.url.orEmpty()
        )
    }
}
