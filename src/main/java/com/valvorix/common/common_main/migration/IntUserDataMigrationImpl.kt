/*
 * Moves a legacy user id and session token from shared preferences into UserDataSource, then saves
 * the user again with fetched stats, all on the default dispatcher inside runWithResultSuspend.
 */
package com.valvorix.common.common_main.migration

import android.content.Context
import com.valvorix.common.common_bl.user.domain.UserStatsFetcher
import com.valvorix.common.common_utils.coroutines.DispatcherProvider
import com.valvorix.common.common_utils.result_api.onSuccessSuspend
import com.valvorix.common.common_utils.result_api.runWithResultSuspend
import com.valvorix.core.core_settings.data.user.UserDataSource

class IntUserDataMigrationImpl(
    private val context: Context,
    private val getCurrentUserInfoInteractor: UserStatsFetcher,
    private val userDataLocalSource: UserDataSource,
    private val dispatcherProvider: DispatcherProvider,
) : IntUserDataMigration {

    // Moves the user stored in the legacy preferences into the user data source
    override suspend fun migrate() {
        runWithResultSuspend(dispatcherProvider.defaultDispatcher) {
            val prefs = context.getSharedPreferences("preference_base", Context.MODE_PRIVATE)
            if (!prefs.contains("user_id")) {
                return@runWithResultSuspend
            }
            val oldId = prefs.getString("user_id", "") ?: ""
            // The id key is removed before the emptiness check, so an empty stored id is also
            // discarded, and a later call finds no key and returns early.
            prefs.edit()
                .remove("user_id")
                .apply()

            if (oldId.isEmpty()) {
                return@runWithResultSuspend
            }

            val sessionToken = prefs.getString("session_token", "") ?: ""
            // This first save, with empty name and image, keeps the migrated id and token even if
            // the stats fetch below fails.
            userDataLocalSource.saveUser(
                id = oldId,
                name = "",
                image = "",
                token = sessionToken
            )
            // On a successful fetch the user is saved again with the fetched id, name and image,
            // but still with the legacy session token.
            getCurrentUserInfoInteractor.fetchStats().onSuccessSuspend { stats ->
                userDataLocalSource.saveUser(
                    id = stats.id,
                    name = stats.name,
                    image = stats.image,
                    token = sessionToken
                )
            }
            return@runWithResultSuspend
        }
    }

    private companion object
}
