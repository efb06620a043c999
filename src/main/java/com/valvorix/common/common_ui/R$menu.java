/*
 * Lists six menu resource identifiers as non-final static int fields that no code in this class
 * reads.
 */
package com.valvorix.common.common_ui;

public final class R$menu {
  public static int optionsMenuA = 2131623938;

  public static int optionsMenuB = 2131623939;

  public static int optionsMenuC = 2131623940;

  public static int optionsMenuD = 2131623941;

  public static int optionsMenuE = 2131623942;

  public static int optionsMenuF = 2131623943;
}
