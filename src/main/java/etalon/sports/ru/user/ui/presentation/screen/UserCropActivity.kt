/*
 * Lets the user crop a photo given by Uri and returns an avatar URL to the caller. createIntent
 * stores the Uri under photo_uri, loadImageFromIntent reads it back, and Glide decodes it into the
 * crop view. The toolbar's save item hands the cropped bitmap to the presenter. The presenter
 * reports back through AvatarCropView by toggling the progress indicator and calling
 * finishWithAvatarUrl.
 */
package etalon.sports.ru.user.ui.presentation.screen

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Bundle
import androidx.core.view.isVisible
import base.BaseActivity
import by.kirich1409.viewbindingdelegate.viewBinding
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import cropmenu.CropMenuItem
import cropmenu.RotateMenuItem
import etalon.sports.ru.extension.handleError
import etalon.sports.ru.user.ui.R
import etalon.sports.ru.user.ui.databinding.ActivityPhotoCropBinding
import helpmenu.HelpMenuItem
import menuitems.NotificationMenuItem
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf
import profile.AvatarCropPresenter
import profile.AvatarCropView
import usermenu.FriendsMenuItem
import usermenu.MessagesMenuItem
import usermenu.SettingsMenuItem

class UserCropActivity : BaseActivity(), AvatarCropView {

    /**
     * The binding is looked up through the view with id crop_root, so it works only after the
     * activity's content view containing that id has been set.
     */
    private val viewBinding: ActivityPhotoCropBinding by viewBinding(
        ActivityPhotoCropBinding::bind,
        R.id.crop_root
    )

    override fun getMenuItems(): List<NotificationMenuItem> =
        listOf(
            MessagesMenuItem.create(),
            FriendsMenuItem.create(),
            CropMenuItem.create(),
            SettingsMenuItem.create(),
            RotateMenuItem.create(),
            HelpMenuItem.create(),
        )

    override val layoutResId: Int get() = R.layout.activity_photo_crop

    /**
     * Injected lazily with this activity as its parameter, which gives the presenter the
     * AvatarCropView it reports back to.
     */
    private val presenter: AvatarCropPresenter by inject { parametersOf(this) }

    override fun showProgress(visible: Boolean) {
        viewBinding.progressAvatarLoad.isVisible = visible
    }

    override fun finishWithAvatarUrl(url: String) {
        // The caller reads the URL from the avatar_url extra of the RESULT_OK intent.
        setResult(Activity.RESULT_OK, Intent().putExtra("avatar_url", url))
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val binding = viewBinding
        val toolbar = binding.toolbar

        // The navigation icon behaves like the back key.
        toolbar.setNavigationOnClickListener { onBackPressed() }
        toolbar.inflateMenu(common.R.menu.crop_menu)

        // Only the save item is handled here and consumed by returning true; any other item falls
        // through to the activity's default onOptionsItemSelected.
        toolbar.setOnMenuItemClickListener { item ->
            if (item.itemId == common.R.id.save) {
                try {
                    // If the crop view has no bitmap yet, the non-null assertion throws and the
                    // catch below passes the error to handleError. The same happens to any
                    // exception that saveBitmap throws synchronously.
                    val croppedBitmap = binding.cropView.croppedBitmap!!
                    presenter.saveBitmap(croppedBitmap, toolbar.context.cacheDir)
                } catch (e: Exception) {
                    handleError(e)
                }
                true
            } else {
                super.onOptionsItemSelected(item)
            }
        }

        // Starts the asynchronous image load; the crop view has nothing to crop until Glide
        // delivers the bitmap.
        loadImageFromIntent()
    }

    private fun loadImageFromIntent(): CustomTarget<Bitmap> {
        // onResourceReady hands the decoded bitmap to the crop view, and onLoadCleared does
        // nothing, so the view keeps the last bitmap it was given.
        val target = object : CustomTarget<Bitmap>() {
            override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                viewBinding.cropView.setBitmap(resource)
            }

            override fun onLoadCleared(placeholder: Drawable?) {}
        }

        // Glide.with(this) ties the request to this activity's lifecycle, and the Uri comes from
        // the photo_uri extra written by createIntent.
        Glide.with(this).asBitmap().load(intent.getParcelableExtra<Uri>("photo_uri")).into(target)

        return target
    }

    companion object {

        /**
         * Launch the screen through this so the Uri is stored under the key that
         * loadImageFromIntent expects.
         */
        fun createIntent(context: Context, uri: Uri): Intent {
            return Intent(context, UserCropActivity::class.java).putExtra("photo_uri", uri)
        }
    }

    override fun onDestroy() {
        presenter.detach()
        super.onDestroy()
    }
}
