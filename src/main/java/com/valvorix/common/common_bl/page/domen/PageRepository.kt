package com.valvorix.common.common_bl.page.domen

import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.core.core_network.models.FeedIntent

/**
 * Репозиторий для страницы
 */
interface PageRepository {

    /**
     * Функция загрузки ссылки на страницу
     * @param intent параметры для загрузки
     */
    suspend fun getPageShareLink(intent: FeedIntent): OperationResult<String>
}
