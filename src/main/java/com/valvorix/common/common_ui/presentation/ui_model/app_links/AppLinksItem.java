/*
 * Empty marker interface; implementers share only this type, no methods.
 */
package com.valvorix.common.common_ui.presentation.ui_model.app_links;

public interface AppLinksItem {
}
