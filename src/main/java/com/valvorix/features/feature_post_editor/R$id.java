/*
 * Integer view identifiers for a frame layout, image view and web view, kept as mutable static
 * fields.
 */
package com.valvorix.features.feature_post_editor;

public final class R$id {
    public static int frameLayoutId = 2131361885;

    public static int imageViewId = 2131361979;

    public static int webViewId = 2131363360;
}
