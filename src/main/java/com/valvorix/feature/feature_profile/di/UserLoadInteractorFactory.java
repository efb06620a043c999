/*
 * Supplies a UserNameInteractor to a Dagger graph by wrapping a UserProfileInteractor with the
 * module's provideUserNameInteractor. Like the other user factories here, it depends only on that
 * shared interactor type, resolved from a provider inside get().
 */
package com.valvorix.feature.feature_profile.di;

import com.valvorix.feature.feature_profile.domain.interactor.user.UserNameInteractor;
import com.valvorix.feature.feature_profile.domain.interactor.user.UserProfileInteractor;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class UserLoadInteractorFactory implements Factory<UserNameInteractor> {
    private final FeatureProfileModule component;

    /**
     * Never resolved at construction; each get() asks it once.
     */
    private final Provider<UserProfileInteractor> userInteractorProvider;

    public UserLoadInteractorFactory(
            FeatureProfileModule component,
            Provider<UserProfileInteractor> userInteractorProvider) {
        this.component = component;
        this.userInteractorProvider = userInteractorProvider;
    }

    public static UserLoadInteractorFactory create(
            FeatureProfileModule component,
            Provider<UserProfileInteractor> userInteractorProvider) {
        return new UserLoadInteractorFactory(component, userInteractorProvider);
    }

    public static UserNameInteractor provideUserLoadInteractor(
            FeatureProfileModule component,
            UserProfileInteractor userInteractor) {
        // A null module result throws NullPointerException; callers holding a
        // UserProfileInteractor can call this directly.
        return Preconditions.checkNotNullFromProvides(component.provideUserNameInteractor(userInteractor));
    }

    @Override
    public UserNameInteractor get() {
        // Nothing is cached between calls.
        return provideUserLoadInteractor(component, userInteractorProvider.get());
    }
}
