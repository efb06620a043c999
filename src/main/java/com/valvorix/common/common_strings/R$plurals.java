/*
 * Holds six public static int fields, each set to the number written in its own name, for other
 * code to read by name.
 */
package com.valvorix.common.common_strings;

public final class R$plurals {
  public static int plurals_2131755014 = 2131755014;

  public static int plurals_2131755017 = 2131755017;

  public static int plurals_2131755018 = 2131755018;

  public static int plurals_2131755019 = 2131755019;

  public static int plurals_2131755020 = 2131755020;

  public static int plurals_2131755022 = 2131755022;
}
