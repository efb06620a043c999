package com.valvorix.common.common_bl.posts.domain


/**
 * Интерфейс, реализующий логику загрузки постов по тэгу
 */
interface GetTagPostsInteractor {
    /**
     * Перезагрузка свежей страницы постов по тэгу
     * @param tagSlug - слаг тэга
     * @param offset - смещение
     * @param limit - лимит загружаемых данных
     */
    suspend fun refreshPosts(tagSlug: String, offset: Int, limit: Int): Any?
}
