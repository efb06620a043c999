/*
 * Provides the ComplaintStatusMapper, taking it from MapperModule.provideHelperMapper and failing
 * with an exception if that call returns null.
 */
package com.valvorix.core.core_network.di;

import com.valvorix.core.core_network.mapper.ComplaintStatusMapper;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class ComplaintStatusMapperProviderModule implements Factory {
    public static ComplaintStatusMapper provideComplaintStatusMapper(MapperModule component) {
        return Preconditions.checkNotNullFromProvides(component.provideHelperMapper());
    }
}
