/*
 * Supplies a UserEditUIMapper to a Dagger graph by calling the module's no-argument
 * provideUserEditUIMapper, with no other dependencies to resolve.
 */
package com.valvorix.feature.feature_profile.di;

import com.valvorix.feature.feature_profile.presentation.screen.edit.mapper.UserEditUIMapper;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EditMapperFactory implements Factory<UserEditUIMapper> {
    private final FeatureProfileModule component;

    public EditMapperFactory(FeatureProfileModule component) {
        this.component = component;
    }

    public static EditMapperFactory create(FeatureProfileModule component) {
        return new EditMapperFactory(component);
    }

    public static UserEditUIMapper provideEditMapper(FeatureProfileModule component) {
        // Throws NullPointerException if the module returns null; it is called again on every
        // get(), with no caching here.
        return Preconditions.checkNotNullFromProvides(component.provideUserEditUIMapper());
    }

    @Override
    public UserEditUIMapper get() {
        return provideEditMapper(component);
    }
}
