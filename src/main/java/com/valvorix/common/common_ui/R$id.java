/*
 * Holds one int resource identifier per view name, as public static fields with no behaviour of
 * their own. The fields are not final, so they are not compile-time constants: callers read the
 * value when their code runs, and an assignment anywhere would change what every later reader
 * sees.
 */
package com.valvorix.common.common_ui;

/**
 * Every value in this class differs from the others, so no two names refer to the same identifier.
 */
public final class R$id {
  public static int primaryTextId = 2131363174;

  public static int titleTextId = 2131363176;

  public static int headerTextId = 2131363241;

  public static int secondaryTextId = 2131363281;

  public static int firstLabelTextId = 2131363283;

  public static int secondLabelTextId = 2131363284;

  public static int thirdLabelTextId = 2131363285;

  public static int subtitleTextId = 2131363292;

  public static int viewIdA = 2131361884;

  public static int imageViewIdB = 2131361965;

  public static int imageViewIdC = 2131361966;

  public static int composeViewId = 2131362013;

  public static int buttonIdE = 2131362025;

  public static int buttonIdF = 2131362029;

  public static int buttonIdG = 2131362030;

  public static int buttonIdH = 2131362031;

  public static int checkBoxId = 2131362083;

  public static int viewIdJ = 2131362136;

  public static int layoutCompatId = 2131362150;

  public static int viewIdL = 2131362159;

  public static int viewIdM = 2131362179;

  public static int viewIdN = 2131362198;

  public static int viewIdO = 2131362219;

  public static int imageViewIdP = 2131362359;

  public static int viewIdQ = 2131362716;

  public static int textViewIdR = 2131362765;

  public static int viewIdS = 2131362831;

  public static int recyclerViewIdT = 2131362889;

  public static int recyclerViewIdU = 2131362894;

  public static int swipeRefreshIdV = 2131362986;

  public static int viewIdW = 2131363017;

  public static int viewIdX = 2131363078;

  public static int textViewIdY = 2131363083;

  public static int textViewIdZ = 2131363109;
}
