/*
 * Holds int layout identifiers as public static fields of a final class, for callers to use by
 * field name.
 */
package com.valvorix.feature.feature_profile;

/**
 * As in R$id, the fields are not final, so readers fetch their values at run time rather than
 * inlining them, and none can be used as a switch case label.
 */
public final class R$layout {
  public static int layout_7f0d005e = 2131558494;

  public static int layout_7f0d0070 = 2131558512;

  public static int layout_7f0d0079 = 2131558521;

  public static int layout_7f0d007a = 2131558522;

  public static int layout_7f0d007b = 2131558523;

  public static int layout_7f0d007c = 2131558524;

  public static int layout_7f0d007d = 2131558525;

  public static int layout_7f0d007f = 2131558527;

  public static int layout_7f0d0082 = 2131558530;

  public static int layout_7f0d0083 = 2131558531;

  public static int layout_7f0d0084 = 2131558532;

  public static int layout_7f0d0090 = 2131558544;

  public static int layout_7f0d0112 = 2131558674;

  public static int layout_7f0d0113 = 2131558675;

  public static int layout_7f0d0115 = 2131558677;

  public static int layout_7f0d0146 = 2131558726;

  public static int layout_7f0d0157 = 2131558743;

  public static int layout_7f0d0158 = 2131558744;

  public static int layout_7f0d0159 = 2131558745;
}
