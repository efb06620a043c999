/*
 * Static helper that obtains an ImageViewerUIController from FeatureContentCoreModule.
 */
package com.valvorix.features.content.feature_content_core.di;

import com.valvorix.features.content.feature_content_core.presentation.screen.image_viewer.ImageViewerUIController;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * 提供图像查看用户界面（UI）控制器的工厂
 */
public abstract class ImageViewerUIControllerFactory implements Factory {

    /** 由 module 创建图像查看器用户界面（UI）控制器的实例。 */
    public static ImageViewerUIController create(FeatureContentCoreModule module) {
        // A null from the module throws NullPointerException; the component calls this on each
        // fragment injection.
        return Preconditions.checkNotNullFromProvides(module.provideImageViewerUIController());
    }

}
