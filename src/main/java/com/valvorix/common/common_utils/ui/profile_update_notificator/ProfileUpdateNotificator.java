package com.valvorix.common.common_utils.ui.profile_update_notificator;

import com.valvorix.common.common_models.domain.user.User;

import kotlin.coroutines.Continuation;

/**
 * Profile changes go out through the suspending sendProfileUpdate and come back to listeners
 * through the getProfileUpdates flow.
 */
public interface ProfileUpdateNotificator {
    Object sendProfileUpdate(User user, Continuation continuation);

    kotlinx.coroutines.flow.c getProfileUpdates();
}
