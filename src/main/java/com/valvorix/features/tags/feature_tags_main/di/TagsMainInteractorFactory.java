/*
 * Adapts the module's provideInteractor method to Dagger's Factory contract for
 * TagsMainInteractor. An instance keeps the module and three providers. Each get() asks every
 * provider for a current value, casts it to the expected type, and passes all three to the module,
 * so nothing is cached between calls. The static provideInteractor does only the module call, for
 * callers that already hold the objects. It rejects a null interactor with NullPointerException.
 */
package com.valvorix.features.tags.feature_tags_main.di;

import com.valvorix.common.common_utils.coroutines.DispatcherProvider;
import com.valvorix.core.core_settings.data.main_settings.SettingsLocalSource;
import com.valvorix.features.tags.feature_tags_main.domain.interactor.TagsMainInteractor;
import com.valvorix.features.tags.feature_tags_main.domain.repository.TagsMainRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TagsMainInteractorFactory implements Factory<TagsMainInteractor> {
    private final javax.inject.Provider coroutinesProvider;
    private final TagsMainModule module;
    private final javax.inject.Provider repositoryProvider;
    private final javax.inject.Provider settingsProvider;

    public TagsMainInteractorFactory(TagsMainModule module, javax.inject.Provider repositoryProvider, javax.inject.Provider coroutinesProvider, javax.inject.Provider settingsProvider) {
        this.module = module;
        this.repositoryProvider = repositoryProvider;
        this.coroutinesProvider = coroutinesProvider;
        this.settingsProvider = settingsProvider;
    }

    /**
     * Equivalent to the constructor. The providers must arrive in repository, dispatcher, settings
     * order, because get() casts each one by position.
     */
    public static TagsMainInteractorFactory create(TagsMainModule module, javax.inject.Provider repositoryProvider, javax.inject.Provider coroutinesProvider, javax.inject.Provider settingsProvider) {
        return new TagsMainInteractorFactory(module, repositoryProvider, coroutinesProvider, settingsProvider);
    }

    public static TagsMainInteractor provideInteractor(TagsMainModule instance, TagsMainRepository tagsMainRepository, DispatcherProvider dispatcherProvider, SettingsLocalSource settingsLocalSource) {
        return Preconditions.checkNotNullFromProvides(instance.provideInteractor(tagsMainRepository, dispatcherProvider, settingsLocalSource));
    }

    @Override // javax.inject.Provider
    public TagsMainInteractor get() {
        // Arguments are evaluated left to right, so the repository and its network source are
        // fetched before the dispatchers and settings. A provider returning another type throws
        // ClassCastException.
        return provideInteractor(this.module, (TagsMainRepository) this.repositoryProvider.get(), (DispatcherProvider) this.coroutinesProvider.get(), (SettingsLocalSource) this.settingsProvider.get());
    }
}
