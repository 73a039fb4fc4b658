/*
 * Shows one picked media file as a full-screen dialog. newInstance stores the file in a
 * Configuration through FragmentArgumentDelegate and shows the fragment if a manager is given.
 * onCreate sets the full-screen theme, onStart stretches the window, and onViewCreated loads the
 * image with Glide and wires the close button.
 */
package hu.selvira.swisscare.ui.image

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.ImageView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.swisscare.myswisscare.R
import com.bumptech.glide.Glide
import hu.selvira.swisscare.core.observable.FragmentArgumentDelegate
import pl.aprilapps.easyphotopicker.MediaFile
import java.io.Serializable

class ImageViewerFragment : DialogFragment() {

    companion object {
        fun newInstance(fragmentManager: FragmentManager?, file: MediaFile): ImageViewerFragment =
            ImageViewerFragment()
                .apply { configuration = Configuration(file) }
                .apply {
                    // With a null manager, the fragment is returned without being shown.
                    fragmentManager?.let {
                        show(it, "ImageViewerFragment")
                    }
                }
    }

    /**
     * Implements Serializable, so Java serialization of it also needs MediaFile to be
     * serializable.
     */
    data class Configuration(val media: MediaFile) : Serializable

    private var configuration: Configuration by FragmentArgumentDelegate<Configuration>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NORMAL, R.style.AppTheme_FullScreenDialog)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        return inflater.inflate(R.layout.image_viewer_fragment, container, false)
    }

    override fun onStart() {
        super.onStart()
        // Done in onStart, when the dialog window exists, to make it fill the screen in both
        // directions.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        loadImage()
    }

    private fun loadImage() {
        // Center-crops the file into the view, filling it and cutting off any overflow.
        Glide.with(this)
            .load(configuration.media.file)
            .centerCrop()
            .into(getView()?.findViewById<ImageView>(R.id.imageView)!!)

        getView()?.findViewById<ImageButton>(R.id.closeButton)!!.setOnClickListener(this::onCloseClick)
    }

    private fun onCloseClick(view: View) {
        dismiss()
    }

}
