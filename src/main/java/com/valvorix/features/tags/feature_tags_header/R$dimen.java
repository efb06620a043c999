/*
 * Holds one dimension resource identifier as a static int field that is not final.
 */
package com.valvorix.features.tags.feature_tags_header;

public final class R$dimen {
    public static int tags_header_spacing = 2131165905;
}
