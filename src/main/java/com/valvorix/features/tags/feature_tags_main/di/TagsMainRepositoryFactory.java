/*
 * Dagger factory for TagsMainRepository, built from a TransferSource. Each get() asks the network
 * source provider for a value, casts it, and passes it to the module's provideRepository. Nothing
 * is cached, so repeated calls repeat that work. The static provideRepository performs only the
 * module call and throws NullPointerException if the module returns null.
 */
package com.valvorix.features.tags.feature_tags_main.di;

import com.valvorix.core.core_network.source.TransferSource;
import com.valvorix.features.tags.feature_tags_main.domain.repository.TagsMainRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TagsMainRepositoryFactory implements Factory<TagsMainRepository> {
    private final javax.inject.Provider networkSourceProvider;
    private final TagsMainModule module;

    public TagsMainRepositoryFactory(TagsMainModule module, javax.inject.Provider networkSourceProvider) {
        this.module = module;
        this.networkSourceProvider = networkSourceProvider;
    }

    public static TagsMainRepositoryFactory create(TagsMainModule module, javax.inject.Provider networkSourceProvider) {
        return new TagsMainRepositoryFactory(module, networkSourceProvider);
    }

    public static TagsMainRepository provideRepository(TagsMainModule instance, TransferSource transferSource) {
        return Preconditions.checkNotNullFromProvides(instance.provideRepository(transferSource));
    }

    @Override // javax.inject.Provider
    public TagsMainRepository get() {
        // In this component, the provider reads getNetworkSource() from the host dependencies on
        // this very call.
        return provideRepository(this.module, (TransferSource) this.networkSourceProvider.get());
    }
}
