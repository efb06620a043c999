/*
 * Holds view ID resources for the tags header as static int fields. They are not final, so code
 * that reads them gets the field's value at that moment instead of a constant fixed at compile
 * time.
 */
package com.valvorix.features.tags.feature_tags_header;

public final class R$id {
    public static int tagsRow = 2131363269;
    public static int extraBlock = 2131363329;
    public static int joinedIcons = 2131361976;
    public static int button = 2131362027;
    public static int container = 2131362290;
    public static int headerBadge = 2131362328;
    public static int iconStart = 2131362418;
    public static int iconEnd = 2131362419;
    public static int headerDivider = 2131362470;
    public static int typeRow = 2131362473;
    public static int headerIcon = 2131362515;
    public static int headerImage = 2131362863;
    public static int titleView = 2131363013;
    public static int headerLabel = 2131363038;
    public static int headerSpacer = 2131363039;
    public static int headerAction = 2131363040;
    /**
     * contentLayout, innerContentLayout and extendedContentLayout are separate IDs.
     * TagsHeaderBinding, TagsHeaderVariantBinding and TagsHeaderExtendedBinding each look up a
     * different one of them but store it in a field named contentLayout; the buttons-block IDs
     * follow the same pattern.
     */
    public static int contentLayout = 2131363049;
    public static int buttonsBlock = 2131363050;
    public static int group = 2131363051;
    public static int innerContentLayout = 2131363054;
    public static int buttonsBlockVariant = 2131363055;
    public static int extendedContentLayout = 2131363056;
    public static int extendedButtonsBlock = 2131363057;
    public static int flexTags = 2131363062;
    public static int countView = 2131363109;
    public static int filterRow = 2131363114;
    public static int label = 2131363164;
    public static int subtitleView = 2131363179;
}
