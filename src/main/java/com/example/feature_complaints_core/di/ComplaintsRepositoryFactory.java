/*
 * Dagger factory that builds the complaints repository from the content-report network source,
 * through ComplaintsModule.provideRepository.
 */
package com.example.feature_complaints_core.di;

import com.example.feature_complaints_core.domain.repository.ComplaintsRepository;
import com.valvorix.core.core_network.source.ContentReportSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ComplaintsRepositoryFactory implements Factory<ComplaintsRepository> {
    private final ComplaintsModule module;

    private final Provider<ContentReportSource> networkSourceProvider;

    public ComplaintsRepositoryFactory(ComplaintsModule module, Provider<ContentReportSource> networkSourceProvider) {
        this.module = module;
        this.networkSourceProvider = networkSourceProvider;
    }

    @Override
    public ComplaintsRepository get() {
        // The network source is read again on every call, and nothing is cached. In the complaints
        // component the only consumer is the scoped interactor factory, so this runs once for each
        // interactor built.
        return provideComplaintsRepository(module, networkSourceProvider.get());
    }

    public static ComplaintsRepositoryFactory create(ComplaintsModule module, Provider<ContentReportSource> networkSourceProvider) {
        return new ComplaintsRepositoryFactory(module, networkSourceProvider);
    }

    public static ComplaintsRepository provideComplaintsRepository(ComplaintsModule module, ContentReportSource networkSource) {
        // A null result from provideRepository becomes a NullPointerException instead of a null
        // repository.
        return Preconditions.checkNotNullFromProvides(module.provideRepository(networkSource));
    }
}
