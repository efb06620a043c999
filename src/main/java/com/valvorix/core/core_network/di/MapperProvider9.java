/*
 * Supplies the TransferTournamentsMapper built by provideTransferWindowsInfoMapper from a
 * TransferWindowMapper.
 */
package com.valvorix.core.core_network.di;

import com.valvorix.core.core_network.mapper.TransferTournamentsMapper;
import com.valvorix.core.core_network.mapper.TransferWindowMapper;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class MapperProvider9 implements Factory {
    /**
     * The window mapper has the type MapperProvider17 returns, and ApolloSourceProvider12 takes
     * the result. A null throws NullPointerException.
     */
    public static TransferTournamentsMapper provideMapper9(MapperModule mapperModule, TransferWindowMapper transferWindowMapper) {
        return Preconditions.checkNotNullFromProvides(mapperModule.provideTransferWindowsInfoMapper(transferWindowMapper));
    }
}
