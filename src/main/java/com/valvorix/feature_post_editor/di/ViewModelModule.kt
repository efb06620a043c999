package com.valvorix.feature_post_editor.di

import dagger.Module

/**
 * The post editor's view model factory is built by the component from its providers, so this
 * module adds no bindings of its own.
 */
@Module
class ViewModelModule
