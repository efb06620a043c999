/*
 * Declares the four objects an implementing type hands to outside code: the auth interactor, the
 * Google and Facebook auth helpers, and the notification repository.
 */
package com.valvorix.core.core_auth.di;

import com.valvorix.common.common_utils.auth.notification.AuthNotificationRepository;
import com.valvorix.core.core_auth.data.facebook.FacebookAuthenticator;
import com.valvorix.core.core_auth.domain.interactor.auth.AuthInteractor;
import com.valvorix.core.core_auth.presentation.google.GoogleAuthHandler;

public interface CoreAuthAccessors {

    AuthInteractor getAuthInteractor();

    GoogleAuthHandler getGooglePresenter();

    AuthNotificationRepository getNotificationManager();

    FacebookAuthenticator getFacebookDataSource();

}
