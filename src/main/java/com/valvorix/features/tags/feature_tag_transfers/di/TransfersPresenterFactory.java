/*
 * Supplies a TagTransfersItemsBuilder from the module alone. get() forwards the stored module to
 * providePresenter, which calls provideRenderItemsCombiner and throws a NullPointerException if
 * that returns null.
 */
package com.valvorix.features.tags.feature_tag_transfers.di;

import com.valvorix.features.tags.feature_tag_transfers.presentation.TagTransfersItemsBuilder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TransfersPresenterFactory implements Factory<TagTransfersItemsBuilder> {
    private final TagTransfersModule component;

    public TransfersPresenterFactory(TagTransfersModule module) {

        this.component = module;

    }

    public static TransfersPresenterFactory create(TagTransfersModule module) {
        return new TransfersPresenterFactory(module);
    }

    public static TagTransfersItemsBuilder providePresenter(TagTransfersModule instance) {
        return Preconditions.checkNotNullFromProvides(instance.provideRenderItemsCombiner());
    }

    @Override
    public TagTransfersItemsBuilder get() {
        // No providers are involved, so the module method runs once per get() call, with no
        // arguments.
        return providePresenter(component);
    }
}
