/*
 * Declares suspending player data fetches keyed by item id, returning injuries, position data and
 * career data. Only the career call also takes a locale.
 */
package com.valvorix.core.core_network.source

import com.valvorix.common.common_models.domain.career.CareerDataDomain
import com.valvorix.common.common_models.domain.player.PlayerInjury
import com.valvorix.common.common_models.domain.player.PlayerPositionsData

/**
 * Suspending user fetches and updates.
 */
interface UserSource {

    suspend fun fetchUser(itemId: String): List<PlayerInjury>

    suspend fun fetchUserStats(itemId: String): PlayerPositionsData

    suspend fun updateUser(itemId: String, locale: String): CareerDataDomain
}
