/*
 * Obtains the CommentMapper from MapperModule.provideCommentsMapper, which is built on top of the
 * shared CommonMapper.
 */
package com.valvorix.core.core_network.di;

import com.valvorix.core.core_network.mapper.CommentMapper;
import com.valvorix.core.core_network.mapper.CommonMapper;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class CommentMapperProviderModule implements Factory {
    public static CommentMapper provideCommentMapper(MapperModule component, CommonMapper commonMapper) {
        // A null result from the module fails here with an exception instead of being handed on.
        return Preconditions.checkNotNullFromProvides(component.provideCommentsMapper(commonMapper));
    }
}
