package com.valvorix.features.content.feature_content_core.domain.interactor.tik_tok

import com.valvorix.common.common_models.domain.FeedItem

/**
 * Contract for TikTok embeds: output keeps input order, and TikTok iframes either become their
 * fetched replacement or are dropped.
 */
interface TikTokInteractor {

    /**
     * Добавляет код для отрисовки TikTok видео для той позиции, в которой находится StructuredBodyItem.IframeModel
     * с iframeType == IframeType.TIKTOK. Элементы, для которых код получить не удалось, удаляются
     */
    suspend fun execute(data: List<FeedItem>): List<FeedItem>
}
