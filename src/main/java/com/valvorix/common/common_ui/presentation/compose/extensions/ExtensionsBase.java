/*
 * An empty abstract class with no members to inherit or call.
 */
package com.valvorix.common.common_ui.presentation.compose.extensions;

public abstract class ExtensionsBase {
}
