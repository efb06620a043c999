/*
 * Builds a ProfileEditLoadInteractor for a Dagger graph from a UserProfileInteractor using the
 * module's provideGetEditProfileUseCase. create stores the module and the provider; get() resolves
 * the provider and routes through the static provide method, which enforces a non-null result.
 */
package com.valvorix.feature.feature_profile.di;

import com.valvorix.feature.feature_profile.domain.interactor.edit.ProfileEditLoadInteractor;
import com.valvorix.feature.feature_profile.domain.interactor.user.UserProfileInteractor;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class EditUserInteractorFactory implements Factory<ProfileEditLoadInteractor> {
    /**
     * Final module reference shared by every get() call of this factory.
     */
    private final FeatureProfileModule component;

    private final Provider<UserProfileInteractor> userInteractorProvider;

    public EditUserInteractorFactory(
            FeatureProfileModule component,
            Provider<UserProfileInteractor> userInteractorProvider) {
        this.component = component;
        this.userInteractorProvider = userInteractorProvider;
    }

    public static EditUserInteractorFactory create(
            FeatureProfileModule component,
            Provider<UserProfileInteractor> userInteractorProvider) {
        return new EditUserInteractorFactory(component, userInteractorProvider);
    }

    public static ProfileEditLoadInteractor provideEditInteractor(
            FeatureProfileModule component,
            UserProfileInteractor userInteractor) {
        return Preconditions.checkNotNullFromProvides(component.provideGetEditProfileUseCase(userInteractor));
    }

    @Override
    public ProfileEditLoadInteractor get() {
        // The provider is resolved first, so if it fails the call stops before the module method
        // runs; nothing is cached between calls.
        return provideEditInteractor(component, userInteractorProvider.get());
    }
}
