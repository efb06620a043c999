/*
 * Produces a UserPostsInteractor for a Dagger graph, made by the module's
 * provideUserPostsInteractor from a UserProfileInteractor. create stores the module and the
 * provider; get() resolves the provider and delegates to the static provide method.
 */
package com.valvorix.feature.feature_profile.di;

import com.valvorix.feature.feature_profile.domain.interactor.user.UserPostsInteractor;
import com.valvorix.feature.feature_profile.domain.interactor.user.UserProfileInteractor;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class UserRemoveInteractorFactory implements Factory<UserPostsInteractor> {
    private final FeatureProfileModule component;

    /**
     * Deferred: queried only when get() runs.
     */
    private final Provider<UserProfileInteractor> userInteractorProvider;

    public UserRemoveInteractorFactory(
            FeatureProfileModule component,
            Provider<UserProfileInteractor> userInteractorProvider) {
        this.component = component;
        this.userInteractorProvider = userInteractorProvider;
    }

    public static UserRemoveInteractorFactory create(
            FeatureProfileModule component,
            Provider<UserProfileInteractor> userInteractorProvider) {
        return new UserRemoveInteractorFactory(component, userInteractorProvider);
    }

    public static UserPostsInteractor provideUserRemoveInteractor(
            FeatureProfileModule component,
            UserProfileInteractor userInteractor) {
        // checkNotNullFromProvides turns a null module result into a NullPointerException at this
        // binding.
        return Preconditions.checkNotNullFromProvides(component.provideUserPostsInteractor(userInteractor));
    }

    @Override
    public UserPostsInteractor get() {
        // Repeated calls repeat both the resolution and the module call.
        return provideUserRemoveInteractor(component, userInteractorProvider.get());
    }
}
