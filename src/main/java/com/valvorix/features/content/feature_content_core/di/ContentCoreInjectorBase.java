/*
 * Empty abstract class: it declares no fields, methods or constructors.
 */
package com.valvorix.features.content.feature_content_core.di;

public abstract class ContentCoreInjectorBase {

}
