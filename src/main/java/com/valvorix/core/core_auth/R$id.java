/*
 * Android view resource ids for this module, each held in a public static int field that code uses
 * to find views in inflated layouts.
 */
package com.valvorix.core.core_auth;

public final class R$id {
    /**
     * The fields are not final, so they are not compile-time constants: readers get whatever value
     * the field holds when read, not one inlined at compile time, and any code can reassign them.
     */
    public static int buttonAction = 2131362032;
    public static int buttonBack = 2131362035;
    public static int buttonSubmit = 2131362036;
    /**
     * Fields are ordered alphabetically by name, not by value, so inputCode (2131362244) comes
     * before inputEmail (2131362241); every value in this class is distinct, so no two names
     * resolve to the same view.
     */
    public static int inputCode = 2131362244;
    public static int inputEmail = 2131362241;
    public static int inputName = 2131362245;
    public static int inputPassword = 2131362242;
    public static int inputPhone = 2131362243;
    public static int inputText = 2131362235;
    public static int layoutEmail = 2131363106;
    public static int layoutInput = 2131363105;
    public static int layoutPassword = 2131363107;
    public static int progressBar = 2131362824;
    public static int scrollContainer = 2131363021;
    public static int scrollForm = 2131363022;
    public static int textActionLabel = 2131363236;
    public static int textCaption = 2131363249;
    public static int textCounter = 2131363258;
    public static int textDescription = 2131363257;
    public static int textError = 2131363234;
    public static int textFooter = 2131363246;
    public static int textHelp = 2131363250;
    public static int textHint = 2131363183;
    public static int textLabel = 2131363248;
    public static int textLink = 2131363235;
    public static int textMore = 2131363262;
    public static int textNote = 2131363247;
    public static int textOption = 2131363261;
    public static int textPolicy = 2131363251;
    public static int textRecovery = 2131363254;
    public static int textResend = 2131363256;
    public static int textStatus = 2131363260;
    public static int textSubtitle = 2131363157;
    public static int textSupport = 2131363253;
    public static int textTerms = 2131363252;
    public static int textTimer = 2131363255;
    public static int textTitle = 2131363150;
    public static int textWarning = 2131363259;
    public static int viewDivider = 2131363309;
}
