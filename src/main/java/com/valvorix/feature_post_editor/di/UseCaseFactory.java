/*
 * Produces a DraftReader on demand by resolving the app type holder, a DraftRepository and a
 * result handler, then passing them to PostEditorModule2.provideGetEditorUrlInteractor. Its
 * repository provider is the InteractorFactory, so every get here also builds a repository through
 * that factory.
 */
package com.valvorix.feature_post_editor.di;

import com.valvorix.common.common_utils.common_app.app_type_holder.AppTypeHolder;
import com.valvorix.common.common_utils.result_handler.ResultHandler;
import com.valvorix.feature_post_editor.presentation.domain.DraftReader;
import com.valvorix.feature_post_editor.presentation.domain.DraftRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class UseCaseFactory implements Factory {
    private final PostEditorModule2 module;

    private final Provider appTypeProvider;

    private final Provider interactorProvider;

    private final Provider resultHandlerProvider;

    public UseCaseFactory(PostEditorModule2 module, Provider appTypeProvider,
        Provider interactorProvider, Provider resultHandlerProvider) {
        this.module = module;
        this.appTypeProvider = appTypeProvider;
        this.interactorProvider = interactorProvider;
        this.resultHandlerProvider = resultHandlerProvider;
    }

    @Override
    public DraftReader get() {
        // All three providers are resolved afresh on each call, and the casts fail with a
        // ClassCastException if a provider yields a different type.
        return provideUseCase(module, (AppTypeHolder) appTypeProvider.get(), (DraftRepository) interactorProvider.get(), (ResultHandler) resultHandlerProvider.get());
    }

    public static UseCaseFactory create(PostEditorModule2 module, Provider appTypeProvider,
      Provider interactorProvider, Provider resultHandlerProvider) {
        return new UseCaseFactory(module, appTypeProvider, interactorProvider, resultHandlerProvider);
    }

    public static DraftReader provideUseCase(PostEditorModule2 instance,
        AppTypeHolder appTypeHolder, DraftRepository interactor, ResultHandler resultHandler) {
        // A null returned by the module becomes a NullPointerException here, so get never returns
        // null.
        return Preconditions.checkNotNullFromProvides(instance.provideGetEditorUrlInteractor(appTypeHolder, interactor, resultHandler));}
}
