/*
 * Offers one static step that asks the feature module to build the comments presenter from a
 * resource manager, and fails if the module returns null.
 */
package com.valvorix.features.feature_comments.di;

import com.valvorix.common.common_utils.resource_manager.ResourceManager;
import com.valvorix.features.feature_comments.presentation.screen.comments.CommentsPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class CommentsPresenterProvider implements Factory {
    public static CommentsPresenter providePresenter(CommentsFeatureModule module, ResourceManager resourceManager) {
        return Preconditions.checkNotNullFromProvides(module.createCommentsPresenter(resourceManager));
    }
}
