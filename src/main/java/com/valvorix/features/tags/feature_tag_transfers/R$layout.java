/*
 * Maps each layout in this feature to an int resource ID. The binding classes' inflate methods
 * read layout IDs from R.layout under these names and pass them to LayoutInflater.
 */
package com.valvorix.features.tags.feature_tag_transfers;

public final class R$layout {
    public static int layoutCheckBoxItem = 2131558611;
    public static int layoutDetails = 2131558704;
    public static int layoutDialog = 2131558708;
    public static int layoutEmpty = 2131558610;
    public static int layoutFooter = 2131558706;
    public static int layoutFrame = 2131558536;
    public static int layoutHeaderItem = 2131558609;
    public static int layoutList = 2131558535;
    public static int layoutMain = 2131558500;
    public static int layoutPlaceholder = 2131558707;
    public static int layoutRadioItem = 2131558608;
    public static int layoutSheet = 2131558913;
}
