/*
 * Supplies a ProfileFieldUpdateInteractor to a Dagger graph by wrapping a UserProfileInteractor
 * with the module's provideUpdateProfileFieldUseCase. The dependency is another interactor rather
 * than a repository, so this binding rests on whatever the graph binds for UserProfileInteractor.
 */
package com.valvorix.feature.feature_profile.di;

import com.valvorix.feature.feature_profile.domain.interactor.edit.ProfileFieldUpdateInteractor;
import com.valvorix.feature.feature_profile.domain.interactor.user.UserProfileInteractor;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class EditDeleteInteractorFactory implements Factory<ProfileFieldUpdateInteractor> {
    private final FeatureProfileModule component;

    /**
     * Queried only in get(); constructing the factory resolves nothing.
     */
    private final Provider<UserProfileInteractor> userInteractorProvider;

    public EditDeleteInteractorFactory(
            FeatureProfileModule component,
            Provider<UserProfileInteractor> userInteractorProvider) {
        this.component = component;
        this.userInteractorProvider = userInteractorProvider;
    }

    public static EditDeleteInteractorFactory create(
            FeatureProfileModule component,
            Provider<UserProfileInteractor> userInteractorProvider) {
        return new EditDeleteInteractorFactory(component, userInteractorProvider);
    }

    public static ProfileFieldUpdateInteractor provideEditDeleteInteractor(
            FeatureProfileModule component,
            UserProfileInteractor userInteractor) {
        // Rejects a null module result with NullPointerException before it can be injected.
        return Preconditions.checkNotNullFromProvides(component.provideUpdateProfileFieldUseCase(userInteractor));
    }

    @Override
    public ProfileFieldUpdateInteractor get() {
        // Each call resolves a UserProfileInteractor and runs the module method again.
        return provideEditDeleteInteractor(component, userInteractorProvider.get());
    }
}
