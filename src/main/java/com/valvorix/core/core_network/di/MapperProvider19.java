/*
 * Supplies the UserMapper2 from provideUsersMapper, which takes no inputs.
 */
package com.valvorix.core.core_network.di;

import com.valvorix.core.core_network.mapper.UserMapper2;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class MapperProvider19 implements Factory {
    /**
     * PostsMapperFactory takes this type, and a null result throws NullPointerException.
     */
    public static UserMapper2 provideMapper19(MapperModule mapperModule) {
        return Preconditions.checkNotNullFromProvides(mapperModule.provideUsersMapper());
    }
}
