/*
 * Integer identifiers for named views, one public static int per name; the fields are not final,
 * so any code can reassign them and later lookups by that name see the new value.
 */
package com.valvorix.features.content.feature_content_post;

public final class R$id {
    public static int footerContainer = 2131362151;
    public static int headerContainer = 2131362372;
    public static int footerActionsContainer = 2131362374;
    public static int imageView = 2131362409;
    public static int likeIcon = 2131362456;
    public static int shareIcon = 2131362843;
    public static int titleText = 2131363146;
    public static int dateText = 2131363153;
    public static int commentsText = 2131363290;
    public static int labelText = 2131363292;
    public static int dividerView = 2131363312;
}
