package com.valvorix.common.common_bl.posts.domain


/**
 * Интерфейс для работы с репозиторием постов
 */
interface PostsRepository {

    /**
     * Загрузка списка постов по тэгу
     * @param tagSlug - слаг тэга
     * @param offset - смещение
     * @param limit - лимит загружаемых данных
     */
    suspend fun loadPosts(tagSlug: String, offset: Int, limit: Int): Any?

    /**
     * Обновление списка постов по тэгу - свежая страница
     * @param tagSlug - слаг тэга
     * @param offset - смещение
     * @param limit - лимит загружаемых данных
     */
    suspend fun refreshPosts(tagSlug: String, offset: Int, limit: Int): Any?
}
