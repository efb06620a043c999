/*
 * Binds the content_video FrameLayout: two images, a YouTubePlayerView and a nested footer that
 * ContentFooterBinding binds. bind resolves children in a fixed order and hands the footer subtree
 * to ContentFooterBinding.bind before it looks up the player. inflate inflates the layout and
 * calls bind. Any failure surfaces as a NullPointerException naming the first missing id.
 */
package com.valvorix.features.content.feature_content_core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;
import com.valvorix.features.content.feature_content_core.R;

/**
 * Layout: R.layout.content_video
 *
 * Contains:
 *  - firstImage:  ImageView
 *  - secondImage: ImageView
 *  - footer:      ContentFooterBinding
 *  - player:      YouTubePlayerView
 */
public final class ContentVideoBinding implements ViewBinding {

    // ====================    INSTANCE FIELDS    ====================

    /**
     * 根布局
     */
    private final FrameLayout rootView;
    public final ImageView firstImage;
    public final ImageView secondImage;
    /**
     * A nested binding rather than a view; its getRoot() returns the footer ConstraintLayout found
     * under R.id.footer.
     */
    public final ContentFooterBinding footer;
    public final YouTubePlayerView player;

    // ====================    CONSTRUCTOR    ====================
    /**
     * 构造函数。
     *
     * @param rootView    根视图
     * @param firstImage  第一个图片控件
     * @param secondImage 第二个图片控件
     * @param footer      底部区域绑定对象
     * @param player      YouTube 播放器控件
     */
    private ContentVideoBinding(FrameLayout rootView,
                                ImageView firstImage,
                                ImageView secondImage,
                                ContentFooterBinding footer,
                                YouTubePlayerView player) {
        this.rootView = rootView;
        this.firstImage = firstImage;
        this.secondImage = secondImage;
        this.footer = footer;
        this.player = player;
    }

    // ====================    METHODS    ====================

    /**
     * 获取根视图。
     *
     * @return 返回根布局
     */
    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static ContentVideoBinding bind(View rootView) {
        // id 记录当前查找的控件，缺失时用于报错信息。
        int id;

        // The video_ ids differ from the footer's first_image and second_image. These lookups
        // search the whole subtree, footer included, so distinct ids keep them from picking up the
        // footer's images.
        id = R.id.video_first_image;
        ImageView firstImage = ViewBindings.findChildViewById(rootView, id);

        if (firstImage != null) {
            id = R.id.video_second_image;
            ImageView secondImage = ViewBindings.findChildViewById(rootView, id);

            if (secondImage != null) {
                id = R.id.footer;
                View footerView = ViewBindings.findChildViewById(rootView, id);

                if (footerView != null) {
                    // The nested bind throws its own NullPointerException if a footer child is
                    // missing, and it does so before the player is looked up. A broken footer is
                    // therefore reported even when the player is also absent. The footer view must
                    // also be a ConstraintLayout.
                    ContentFooterBinding footer = ContentFooterBinding.bind(footerView);

                    id = R.id.player;
                    YouTubePlayerView player = ViewBindings.findChildViewById(rootView, id);

                    if (player != null) {
                        return new ContentVideoBinding((FrameLayout) rootView, firstImage, secondImage, footer, player);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    /**
     * 通过布局填充生成 ViewBinding 实例。
     *
     * @param inflater LayoutInflater
     * @param parent   父容器
     * @param attach   是否直接添加到父视图中
     * @return ViewBinding 实例
     */
    public static ContentVideoBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        View v = inflater.inflate(R.layout.content_video, parent, false);

        // parent must be non-null when attach is true; the view was inflated unattached, so it is
        // added only once, here.
        if (attach) {
            parent.addView(v);
        }

        return bind(v);
    }
}
