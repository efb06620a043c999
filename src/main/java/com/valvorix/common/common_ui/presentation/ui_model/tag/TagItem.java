/*
 * Empty marker interface that NoTag implements; it declares no methods.
 */
package com.valvorix.common.common_ui.presentation.ui_model.tag;

public interface TagItem {
}
