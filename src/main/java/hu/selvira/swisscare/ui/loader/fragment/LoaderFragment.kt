/*
 * Fragment base that holds at most one loading dialog: showLoader closes any previous one, then
 * creates and shows a new one with the given text.
 */
package hu.selvira.swisscare.ui.loader.fragment

import androidx.fragment.app.Fragment
import hu.selvira.swisscare.ui.dialog.loading.LoaderDialog

abstract class LoaderFragment : Fragment() {

    private var loadingDialog: LoaderDialog? = null

    fun dismissLoader() {
        loadingDialog?.dismiss()
        loadingDialog = null
    }

    fun showLoader(progressTextId: Int? = null, progressText: String? = null) {
        dismissLoader()
        loadingDialog = LoaderDialog(requireContext()).configureAndShow {
            it.setProgressText(progressTextId, progressText)
        }
    }

}
