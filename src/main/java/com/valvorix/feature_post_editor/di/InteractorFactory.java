/*
 * Produces a DraftRepository on demand by pulling a network source, settings and a result handler
 * from three providers and passing them to PostEditorModule2.providePostEditorRepository. The
 * component builds it through create and reads it through get, once for every DraftReader that
 * UseCaseFactory produces.
 */
package com.valvorix.feature_post_editor.di;

import com.valvorix.common.common_utils.result_handler.ResultHandler;
import com.valvorix.core.core_network.source.TransferSource;
import com.valvorix.core.core_settings.data.main_settings.SettingsLocalSource;
import com.valvorix.feature_post_editor.presentation.domain.DraftRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class InteractorFactory implements Factory {
    private final PostEditorModule2 module;

    private final Provider networkSourceProvider;

    private final Provider settingsProvider;

    private final Provider resultHandlerProvider;

    public InteractorFactory(PostEditorModule2 module, Provider networkSourceProvider,
        Provider settingsProvider, Provider resultHandlerProvider) {
        this.module = module;
        this.networkSourceProvider = networkSourceProvider;
        this.settingsProvider = settingsProvider;
        this.resultHandlerProvider = resultHandlerProvider;
    }

    @Override
    public DraftRepository get() {
        // Resolves all three providers on every call and casts their untyped results; a provider
        // that yields another type fails here with a ClassCastException.
        return provideInteractor(module, (TransferSource) networkSourceProvider.get(), (SettingsLocalSource) settingsProvider.get(), (ResultHandler) resultHandlerProvider.get());
    }

    public static InteractorFactory create(PostEditorModule2 module, Provider networkSourceProvider,
      Provider settingsProvider, Provider resultHandlerProvider) {
        return new InteractorFactory(module, networkSourceProvider, settingsProvider, resultHandlerProvider);
    }

    public static DraftRepository provideInteractor(PostEditorModule2 instance,
        TransferSource networkSource, SettingsLocalSource settings, ResultHandler resultHandler) {
        // Turns a null from the module into a NullPointerException, so get never returns null.
        return Preconditions.checkNotNullFromProvides(instance.providePostEditorRepository(networkSource, settings, resultHandler));}
}
