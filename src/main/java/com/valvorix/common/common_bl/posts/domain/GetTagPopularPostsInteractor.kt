package com.valvorix.common.common_bl.posts.domain


/**
 * Интерфейс, реализующий логику загрузки популярных постов по тэгу
 */
interface GetTagPopularPostsInteractor {

    /**
     * Загрузка очередной порции популярных постов по тэгу
     * @param tagSlug - слаг тэга
     * @param offset - смещение
     * @param limit - лимит загружаемых данных
     */
    suspend fun loadPosts(tagSlug: String, offset: Int, limit: Int): Any?
}
