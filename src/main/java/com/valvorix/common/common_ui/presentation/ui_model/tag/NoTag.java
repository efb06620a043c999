/*
 * Stateless singleton TagItem, reachable only through INSTANCE.
 */
package com.valvorix.common.common_ui.presentation.ui_model.tag;

public final class NoTag implements TagItem {

    public static final NoTag INSTANCE = new NoTag();

    private NoTag() {
    }
}
