/*
 * Holds the int layout id tagsMain, which is static and not final.
 */
package com.valvorix.features.tag.feature_tags_main;

public final class R$layout {
  public static int tagsMain = 2131558537;
}
