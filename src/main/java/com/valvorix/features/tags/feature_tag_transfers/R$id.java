/*
 * Holds int resource identifiers for views in this feature's layouts, one field per view name. The
 * binding classes look up fields of R.id under these same names to find child views, so renaming
 * an entry breaks those lookups. The values serve only as lookup keys.
 */
package com.valvorix.features.tags.feature_tag_transfers;

public final class R$id {
    public static int actionButton = 2131362955;
    public static int checkBox = 2131363076;
    public static int checkedStateView = 2131362266;
    public static int container = 2131362144;
    public static int descriptionText = 2131363306;
    public static int dividerView = 2131362510;
    public static int footerLayout = 2131363114;
    public static int footerText = 2131363300;
    public static int headerText = 2131362937;
    public static int imageView = 2131362111;
    public static int includeButton = 2131362289;
    public static int includeItem = 2131362318;
    public static int joinedCircleIcons = 2131361976;
    public static int labelText = 2131363109;
    public static int listFooter = 2131362967;
    public static int nameText = 2131363366;
    public static int radioButton = 2131362857;
    public static int recyclerView = 2131362492;
    public static int subtitleText = 2131362844;
    public static int tagsFlexbox = 2131363077;
    public static int titleText = 2131362173;
    public static int valueText = 2131363013;
}
