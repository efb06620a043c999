/*
 * Holds named int identifiers for layouts in public static fields that are not final; the inflate
 * methods of the row and text bindings read several of these names through R.layout.
 */
package com.valvorix.features.feature_tournaments;

public final class R$layout {
  public static int itemHeader = 2131558533;

  public static int itemRowLinear = 2131558727;

  public static int itemRowConstraint = 2131558543;

  public static int itemImageText = 2131558728;

  public static int itemSection = 2131558541;

  public static int itemText = 2131558730;

  public static int itemPlayer = 2131558542;

  public static int itemMatch = 2131558603;

  public static int itemTournament = 2131558731;

  public static int screenTournaments = 2131558732;
}
