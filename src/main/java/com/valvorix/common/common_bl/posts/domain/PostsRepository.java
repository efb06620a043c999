package com.valvorix.common.common_bl.posts.domain;

import kotlin.coroutines.Continuation;

/**
 * Интерфейс для работы с репозиторием постов
 */
public interface PostsRepository {

    /**
     * Загрузка списка постов по тэгу
     * @param tagSlug - слаг тэга
     * @param offset - смещение
     * @param limit - лимит загружаемых данных
     */
    Object loadPosts(String tagSlug, int offset, int limit, Continuation continuation);

    /**
     * Обновление списка постов по тэгу - свежая страница
     * @param tagSlug - слаг тэга
     * @param offset - смещение
     * @param limit - лимит загружаемых данных
     */
    Object refreshPosts(String tagSlug, int offset, int limit, Continuation continuation);
}
