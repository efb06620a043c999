/*
 * Supplies a ComplaintsInteractorProvider by reading a ComplaintsDependencies from keyProvider and
 * passing it to AppServicesModule.provideComplaintsCoreApi, again on every get call.
 */
package com.valvorix.common.common_main.di.application_modules;

import com.example.feature_complaints_core.di.ComplaintsDependencies;
import com.example.feature_complaints_core.di.ComplaintsInteractorProvider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ComplaintsProviderFactory implements Factory {
    private final AppServicesModule coreModule;
    private final Provider keyProvider;

    public ComplaintsProviderFactory(AppServicesModule appServicesModule, Provider keyProvider) {
        this.coreModule = appServicesModule;
        this.keyProvider = keyProvider;
    }

    public static ComplaintsInteractorProvider provideComplaintsDependency(AppServicesModule appServicesModule, ComplaintsDependencies complaintsDependencies) {
        // A null from provideComplaintsCoreApi is turned into a NullPointerException here instead
        // of being returned.
        return Preconditions.checkNotNullFromProvides(appServicesModule.provideComplaintsCoreApi(complaintsDependencies));
    }

    public static ComplaintsProviderFactory create(AppServicesModule appServicesModule, Provider keyProvider) {
        return new ComplaintsProviderFactory(appServicesModule, keyProvider);
    }

    @Override
    public ComplaintsInteractorProvider get() {
        // keyProvider is raw, so if it supplies anything other than a ComplaintsDependencies, the
        // call fails here with ClassCastException.
        return provideComplaintsDependency(coreModule, (ComplaintsDependencies) keyProvider.get());
    }
}
