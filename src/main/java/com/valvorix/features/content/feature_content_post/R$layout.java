/*
 * Integer identifiers for the post feature's five layouts, held as mutable public static int
 * fields keyed by layout name.
 */
package com.valvorix.features.content.feature_content_post;

public final class R$layout {
    public static int post_content_layout = 2131558664;
    public static int post_footer_layout = 2131558668;
    public static int post_header_layout = 2131558670;
    public static int post_tags_layout = 2131558671;
    public static int post_button_layout = 2131558690;
}
