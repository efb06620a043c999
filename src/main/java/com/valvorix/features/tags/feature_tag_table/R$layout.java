/*
 * Holds two public static int identifiers that are looked up by field name. They are not final, so
 * code could reassign them.
 */
package com.valvorix.features.tags.feature_tag_table;

public final class R$layout {
    public static int fragment_table = 2131558719;
    public static int item_table = 2131558720;
}
