package com.valvorix.common.common_bl.user.domain;

import kotlin.coroutines.Continuation;

/**
 * Renames the user. The Continuation parameter makes this a Kotlin suspend function, so the Object
 * result is either the value or the coroutine suspension marker.
 */
public interface UserNameUpdater {

    /**
     * newName is passed through unchanged; callers decide how to handle blank or duplicate names.
     */
    Object updateName(String newName, Continuation c);
}
