package com.valvorix.features.content.feature_content_core.domain.interactor.twitter

import com.valvorix.common.common_models.domain.FeedItem

/**
 * Contract for tweets: output keeps input order, and each TwitterModel is replaced or dropped.
 */
interface TwitterInteractor {

    /**
     * Добавляет код для отрисовки твита для той позиции, в которой находится StructuredBodyItem.TwitterModel. Элементы, для которых код получить не удалось, удаляются
     */
    suspend fun execute(data: List<FeedItem>): List<FeedItem>
}
