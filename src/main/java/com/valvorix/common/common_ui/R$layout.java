/*
 * Names each layout resource as a public static int identifier for an inflater to turn into a view
 * tree. The fields are not final, so callers read their values at run time.
 */
package com.valvorix.common.common_ui;

public final class R$layout {
  public static int listWithButtonLayout = 2131558490;

  public static int tripleTextLayout = 2131558492;

  public static int twoButtonsTwoTextsLayout = 2131558493;

  public static int buttonsCheckBoxLayout = 2131558495;

  public static int buttonWithTextsLayout = 2131558496;

  public static int buttonWithTextPairLayout = 2131558497;

  public static int refreshableListLayout = 2131558534;

  public static int imageTextRowLayout = 2131558573;

  public static int viewTextLayout = 2131558599;

  public static int textContainerLayout = 2131558756;

  public static int imageRowLayout = 2131558935;
}
