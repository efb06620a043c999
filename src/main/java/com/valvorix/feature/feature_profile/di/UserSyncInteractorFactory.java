/*
 * Builds a UserPostStatusInteractor for a Dagger graph by handing a UserProfileInteractor,
 * resolved from a provider, to the module's provideUserPostStatusInteractor. The static provide
 * method holds the null check and serves callers that already hold the user interactor.
 */
package com.valvorix.feature.feature_profile.di;

import com.valvorix.feature.feature_profile.domain.interactor.user.UserPostStatusInteractor;
import com.valvorix.feature.feature_profile.domain.interactor.user.UserProfileInteractor;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class UserSyncInteractorFactory implements Factory<UserPostStatusInteractor> {
    private final FeatureProfileModule component;

    /**
     * Held unresolved; its get() runs once per call to this factory's get().
     */
    private final Provider<UserProfileInteractor> userInteractorProvider;

    public UserSyncInteractorFactory(
            FeatureProfileModule component,
            Provider<UserProfileInteractor> userInteractorProvider) {
        this.component = component;
        this.userInteractorProvider = userInteractorProvider;
    }

    public static UserSyncInteractorFactory create(
            FeatureProfileModule component,
            Provider<UserProfileInteractor> userInteractorProvider) {
        return new UserSyncInteractorFactory(component, userInteractorProvider);
    }

    public static UserPostStatusInteractor provideUserSyncInteractor(
            FeatureProfileModule component,
            UserProfileInteractor userInteractor) {
        // Throws NullPointerException if the module returns null, so no null interactor is
        // injected.
        return Preconditions.checkNotNullFromProvides(component.provideUserPostStatusInteractor(userInteractor));
    }

    @Override
    public UserPostStatusInteractor get() {
        // No instance is kept between calls.
        return provideUserSyncInteractor(component, userInteractorProvider.get());
    }
}
