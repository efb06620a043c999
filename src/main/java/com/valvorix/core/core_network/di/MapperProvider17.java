/*
 * Supplies the TransferWindowMapper from provideTransferWindowsMapper, which takes no inputs.
 */
package com.valvorix.core.core_network.di;

import com.valvorix.core.core_network.mapper.TransferWindowMapper;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class MapperProvider17 implements Factory {
    /**
     * MapperProvider9 and ApolloSourceProvider6 take this type. A null here throws
     * NullPointerException.
     */
    public static TransferWindowMapper provideMapper17(MapperModule mapperModule) {
        return Preconditions.checkNotNullFromProvides(mapperModule.provideTransferWindowsMapper());
    }
}
