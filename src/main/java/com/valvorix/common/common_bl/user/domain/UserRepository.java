package com.valvorix.common.common_bl.user.domain;

import kotlin.coroutines.Continuation;

/**
 * User data operations. Every method is a Kotlin suspend function, so each result may be the
 * suspension marker.
 */
public interface UserRepository {

    Object loadUserDetails(Continuation c);

    Object loadCurrentUser(Continuation c);

    Object refreshUser(Continuation c);

    /**
     * str is passed through as given and chooses what the deletion targets.
     */
    Object deleteUser(String str, Continuation c);
}
