/*
 * Layout resource IDs that each binding's inflate method uses to choose which layout to inflate.
 */
package com.valvorix.features.content.feature_content_news;

public final class R$layout {
  public static int newsImageItemLayout = 2131558647;

  public static int newsPlaceholderLayout = 2131558648;

  public static int newsTextItemLayout = 2131558649;

  public static int newsTitleItemLayout = 2131558650;
}
