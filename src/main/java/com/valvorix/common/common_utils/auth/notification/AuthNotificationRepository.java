package com.valvorix.common.common_utils.auth.notification;

import kotlinx.coroutines.flow.c;

/**
 * Notification state for auth; the setter is a suspend function taking a continuation.
 */
public interface AuthNotificationRepository {

    Object setNotificationEnabled(boolean isEnabled, kotlin.coroutines.c continuation);

    c getNotificationFlow();
}
