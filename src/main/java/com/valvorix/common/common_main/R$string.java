/*
 * Static integer string resource IDs for the retry action, the input field texts, and the
 * notification channel id and name.
 */
package com.valvorix.common.common_main;

public final class R$string {
    public static int action_retry = 2131886118;
    public static int input_field_hint = 2131886471;
    public static int input_field_support_text = 2131886473;
    public static int notification_channel_id = 2131886537;
    public static int notification_channel_name = 2131886923;
    public static int try_again = 2131887270;
}
