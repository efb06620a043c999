/*
 * Holds layout resource identifiers for the tags header variants as static int fields. Because the
 * fields are not final, their values are read at run time rather than fixed at compile time.
 */
package com.valvorix.features.tags.feature_tags_header;

public final class R$layout {
    public static int tags_header_layout = 2131558538;
    public static int tags_header_variant_layout = 2131558539;
    public static int tags_header_extended_layout = 2131558540;
    public static int tags_header_buttons_layout = 2131558914;
    public static int tags_header_extra_block_layout = 2131558934;
}
