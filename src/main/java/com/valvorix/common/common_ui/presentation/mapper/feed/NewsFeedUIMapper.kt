/*
 * Turns one news domain item into its feed UI model, copying most fields as they are and
 * formatting only the comment count and the time.
 */
package com.valvorix.common.common_ui.presentation.mapper.feed

import com.valvorix.common.common_models.domain.news.NewsFeedItem
import com.valvorix.common.common_ui.presentation.DateTimeUIUtils
import com.valvorix.common.common_ui.presentation.ui_model.BackgroundMainType
import com.valvorix.common.common_ui.presentation.ui_model.feed.NewsFeedItemUIModel
import com.valvorix.common.common_utils.resource_manager.ResourceManager

class NewsFeedUIMapper(
    private val resourceManager: ResourceManager,
    private val dateTimeUtil: DateTimeUIUtils,
) {

    /**
     * The count becomes text even when it is zero, and hasComments is then false. The time is a
     * relative date whose strings are resolved through resourceManager, and the background is
     * always ROUNDED.
     */
    fun map(news: NewsFeedItem): NewsFeedItemUIModel {
        return NewsFeedItemUIModel(
            id = news.id,
            title = news.title,
            commentsCount = news.commentsCount.toString(),
            hasComments = news.commentsCount > 0,
            time = dateTimeUtil.formatRelativeDateWithResolver(
                resourceManager::getString,
                news.time,
            ),
            sportName = news.sportName,
            specialLabel = news.specialLabel,
            image = news.image,
            link = news.link,
            backgroundMainType = BackgroundMainType.ROUNDED,
        )
    }
}
