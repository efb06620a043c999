/*
 * Lets an object report whether it may be dismissed right now.
 */
package com.valvorix.common.common_ui.presentation.listeners;

public interface Dismissible {
    boolean canDismiss();
}
