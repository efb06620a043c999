/*
 * Builds one Dagger component for posts, with bindings from PostsModule2 and outside objects from
 * PostsDependencies, and keeps it in a static field. After the first call, create returns that
 * same instance and ignores the dependencies it is passed.
 */
package com.valvorix.common.common_bl.posts.di

import dagger.Component

@Component(
    modules = [PostsModule2::class],
    dependencies = [PostsDependencies::class]
)
abstract class PostsComponent2 : PostsComponent {
    companion object {
        @Volatile
        private var instance: PostsComponent2? = null

        // Double-checked locking so the component is built only once
        fun create(dependencies: PostsDependencies): PostsComponent2 {
            if (instance == null) {
                synchronized(PostsComponent2::class.java) {
                    if (instance == null) {
                        instance = PostsComponentFactory.builder()
                            .dependencies(dependencies)
                            .build()
                    }
                }
            }
            return requireNotNull(instance)
        }
    }
}
