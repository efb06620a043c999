/*
 * Produces a ProfileUserUpdateInteractor for a Dagger graph: get() resolves a
 * UserProfileInteractor and passes it through the static provide method to the module's
 * provideSaveProfileUseCase. Code that already holds the user interactor can call the static
 * method directly.
 */
package com.valvorix.feature.feature_profile.di;

import com.valvorix.feature.feature_profile.domain.interactor.edit.ProfileUserUpdateInteractor;
import com.valvorix.feature.feature_profile.domain.interactor.user.UserProfileInteractor;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class EditSaveInteractorFactory implements Factory<ProfileUserUpdateInteractor> {
    private final FeatureProfileModule component;

    /**
     * Resolution is deferred to get(), with one provider call per request.
     */
    private final Provider<UserProfileInteractor> userInteractorProvider;

    public EditSaveInteractorFactory(
            FeatureProfileModule component,
            Provider<UserProfileInteractor> userInteractorProvider) {
        this.component = component;
        this.userInteractorProvider = userInteractorProvider;
    }

    public static EditSaveInteractorFactory create(
            FeatureProfileModule component,
            Provider<UserProfileInteractor> userInteractorProvider) {
        return new EditSaveInteractorFactory(component, userInteractorProvider);
    }

    public static ProfileUserUpdateInteractor provideEditSaveInteractor(
            FeatureProfileModule component,
            UserProfileInteractor userInteractor) {
        // checkNotNullFromProvides turns a null module result into a NullPointerException at this
        // binding instead of later at the consumer.
        return Preconditions.checkNotNullFromProvides(component.provideSaveProfileUseCase(userInteractor));
    }

    @Override
    public ProfileUserUpdateInteractor get() {
        return provideEditSaveInteractor(component, userInteractorProvider.get());
    }
}
