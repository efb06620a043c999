/*
 * Supplies a UserPagingInteractor to a Dagger graph from a UserProfileInteractor via the module's
 * provideUserPagingInteractor. get() resolves the provider and routes through the static provide
 * method, which callers with the dependency already in hand can also use.
 */
package com.valvorix.feature.feature_profile.di;

import com.valvorix.feature.feature_profile.domain.interactor.user.UserPagingInteractor;
import com.valvorix.feature.feature_profile.domain.interactor.user.UserProfileInteractor;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class UserUpdateInteractorFactory implements Factory<UserPagingInteractor> {
    /**
     * Module instance fixed at construction and used by every get().
     */
    private final FeatureProfileModule component;

    private final Provider<UserProfileInteractor> userInteractorProvider;

    public UserUpdateInteractorFactory(
            FeatureProfileModule component,
            Provider<UserProfileInteractor> userInteractorProvider) {
        this.component = component;
        this.userInteractorProvider = userInteractorProvider;
    }

    public static UserUpdateInteractorFactory create(
            FeatureProfileModule component,
            Provider<UserProfileInteractor> userInteractorProvider) {
        return new UserUpdateInteractorFactory(component, userInteractorProvider);
    }

    public static UserPagingInteractor provideUserUpdateInteractor(
            FeatureProfileModule component,
            UserProfileInteractor userInteractor) {
        // A null module result throws NullPointerException before it reaches the consumer.
        return Preconditions.checkNotNullFromProvides(component.provideUserPagingInteractor(userInteractor));
    }

    @Override
    public UserPagingInteractor get() {
        // Each call resolves afresh and runs the module method again.
        return provideUserUpdateInteractor(component, userInteractorProvider.get());
    }
}
