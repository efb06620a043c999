package com.valvorix.common.common_bl.user.domain


/**
 * Renames the user. The Continuation parameter makes this a Kotlin suspend function, so the Object
 * result is either the value or the coroutine suspension marker.
 */
interface UserNameUpdater {

    /**
     * newName is passed through unchanged; callers decide how to handle blank or duplicate names.
     */
    suspend fun updateName(newName: String): Any?
}
