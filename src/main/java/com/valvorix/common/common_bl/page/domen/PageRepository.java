package com.valvorix.common.common_bl.page.domen;

import com.valvorix.core.core_network.models.FeedIntent;

import kotlin.coroutines.Continuation;

/**
 * Репозиторий для страницы
 */
public interface PageRepository {
    /**
     * Функция загрузки страницы
     *
     * @param feedIntent параметры для загрузки
     */
    Object loadPage(FeedIntent feedIntent, Continuation continuation);
}
