/*
 * Maps view names to integer resource IDs, which the binding classes pass to findChildViewById;
 * the fields are public static and not final.
 */
package com.valvorix.features.content.feature_content_news;

public final class R$id {
  public static int countView = 2131363292;

  public static int dateView = 2131363170;

  public static int imageDelegatesContainer = 2131362151;

  public static int leftImage = 2131362450;

  public static int rightImage = 2131362456;

  public static int titleDelegatesContainer = 2131362372;

  public static int titleView = 2131363146;
}
