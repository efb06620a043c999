/*
 * Holds named int identifiers for views in public static fields that are not final, so they can be
 * reassigned at run time; each name matches an id that the binding classes in the databinding
 * package look up through R.id.
 */
package com.valvorix.features.feature_tournaments;

public final class R$id {
  public static int title = 2131361979;

  public static int appBar = 2131361944;

  public static int collapsingToolbar = 2131362118;

  public static int imageTop = 2131362790;

  public static int imageBottom = 2131362846;

  public static int recycler = 2131362861;

  public static int fragmentContainer = 2131362292;

  public static int rowIcon = 2131362359;

  public static int rowLabel = 2131362765;

  public static int rowImage = 2131362784;

  public static int divider = 2131362918;

  public static int rowIconSecondary = 2131362923;

  public static int rowLabelSecondary = 2131362927;

  public static int textLabel = 2131363109;

  public static int composeView = 2131363130;
}
