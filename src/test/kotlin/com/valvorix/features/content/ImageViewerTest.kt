/*
 * Opens a post through the post navigation and finds the first image block in its list adapter. It
 * binds a holder for that block by hand and taps the image. The image viewer must then be shown
 * with an image address ending in the post's image file.
 */
package com.valvorix.features.content

import android.widget.FrameLayout
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter
import com.valvorix.common.common_models.domain.structured_body.StructuredBodyItem
import com.valvorix.features.content.feature_content_core.databinding.FragmentBaseContentBinding
import com.valvorix.features.content.feature_content_core.databinding.ImageBlockBinding
import com.valvorix.features.content.feature_content_core.presentation.screen.image_viewer.ImageViewerFragment
import com.valvorix.features.content.feature_content_post.di.PostDependencies
import com.valvorix.features.content.feature_content_post.presentation.screen.PostFragment
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A tap on an image of a post's body opens the image viewer on that image. */
@RunWith(RobolectricTestRunner::class)
class ImageViewerTest {

    @Test
    fun anImageInAPostBodyOpensTheImageViewer() = startContentApp().let { run ->
        run.dependencies(PostDependencies::class.java).getNavigation().showPostContentScreen("p1", null)
        // Several idle rounds let the post load and fill its adapter before the items are read.
        run.idle(40)
        // The image row (below the screen's height here), bound as the list binds it
        @Suppress("UNCHECKED_CAST")
        val adapter = FragmentBaseContentBinding.bind(run.shown(PostFragment::class.java)!!.requireView()).rvList.adapter as AsyncListDifferDelegationAdapter<Any>
        // indexOfFirst gives -1 when the body holds no image model.
        val imageAt = adapter.items.indexOfFirst { it is StructuredBodyItem.ImageModel }
        // The row may be off screen without a holder, so one is created with a FrameLayout parent
        // and bound at the image's position.
        val image = adapter.createViewHolder(FrameLayout(run.activity), adapter.getItemViewType(imageAt)).also { adapter.bindViewHolder(it, imageAt) }
        // ivContent is the image view whose click opens the viewer.
        ImageBlockBinding.bind(image.itemView).ivContent.performClick()
        run.idle(20)
        val viewer = run.shown(ImageViewerFragment::class.java)
        // A missing viewer or a missing arg_image_url turns into an empty string, which fails
        // endsWith. The failure message lists the fragments.
        assertTrue("${run.fragments()}", viewer?.arguments?.getString("arg_image_url").orEmpty().endsWith("/image/p1.webp"))
    }
}
