/*
 * News repository that answers fetchNews by forwarding its three strings to the AuthSource
 * register call and returning that call's result.
 */
package com.valvorix.features.content.feature_content_news.data.repository

import com.valvorix.core.core_network.source.AuthSource
import com.valvorix.core.core_settings.data.main_settings.SettingsLocalSource
import com.valvorix.features.content.feature_content_news.domain.repository.NewsRepository

class NewsRepositoryImpl(
    private val contentDetailNetworkSource: AuthSource,
    private val settingsLocalSource: SettingsLocalSource
) : NewsRepository {

    // The network source takes the second and third arguments in swapped order.
    override suspend fun fetchNews(first: String, second: String, third: String?) =
        contentDetailNetworkSource.register(first, third.orEmpty(), second)

}
