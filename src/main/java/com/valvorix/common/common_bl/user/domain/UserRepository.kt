package com.valvorix.common.common_bl.user.domain


/**
 * User data operations. Every method is a Kotlin suspend function, so each result may be the
 * suspension marker.
 */
interface UserRepository {

    suspend fun loadUserDetails(): Any?

    suspend fun loadCurrentUser(): Any?

    suspend fun refreshUser(): Any?

    /**
     * str is passed through as given and chooses what the deletion targets.
     */
    suspend fun deleteUser(str: String): Any?
}
