/*
 * Abstract DialogFragment base that adds no behavior of its own.
 */
package hu.selvira.swisscare.ui.loader.fragment

import androidx.fragment.app.DialogFragment

abstract class BaseFragment : DialogFragment()
