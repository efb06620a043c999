/*
 * Integer identifiers for the post editor and shimmer layouts, kept as mutable static fields.
 */
package com.valvorix.features.feature_post_editor;

public final class R$layout {
    public static int postEditorLayout = 2131558519;

    public static int shimmerLayout = 2131558890;
}
