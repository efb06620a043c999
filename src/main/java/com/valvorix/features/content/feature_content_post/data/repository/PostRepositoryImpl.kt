/*
 * Loads a post by id through the injected network source. It passes the caller's token and the
 * locally stored user.
 */
package com.valvorix.features.content.feature_content_post.data.repository

import com.valvorix.core.core_network.source.AuthSource
import com.valvorix.core.core_settings.data.main_settings.SettingsLocalSource
import com.valvorix.core.core_settings.data.user.UserDataSource
import com.valvorix.features.content.feature_content_post.domain.repository.PostRepository

class PostRepositoryImpl(
    private val contentDetailNetworkSource: AuthSource,
    private val settingsLocalSource: SettingsLocalSource,
    private val userDataLocalSource: UserDataSource,
) : PostRepository {
    /**
     * orEmpty turns a null token into an empty string. The result type is whatever the source's
     * login call returns.
     */
    override suspend fun loadPost(id: String, token: String?) = contentDetailNetworkSource.login(
        id = id,
        token = token.orEmpty(),
        userToken = userDataLocalSource.getUser(),
    )
}
