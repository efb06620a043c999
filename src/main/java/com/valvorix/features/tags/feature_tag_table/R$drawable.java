/*
 * Declares an empty final class in the table feature package, with no members.
 */
package com.valvorix.features.tags.feature_tag_table;

public final class R$drawable {
}
