package com.valvorix.common.common_bl.page.domen

import com.valvorix.core.core_network.models.FeedIntent


/**
 * Репозиторий для страницы
 */
interface PageRepository {
    /**
     * Функция загрузки страницы
     *
     * @param feedIntent параметры для загрузки
     */
    suspend fun loadPage(feedIntent: FeedIntent): Any?
}
