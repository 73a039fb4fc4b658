/*
 * A property delegate for fragments that keeps Serializable values in the fragment's arguments
 * Bundle, keyed by the property's name.
 */
package hu.selvira.swisscare.core.observable

import android.os.Bundle
import androidx.fragment.app.Fragment
import java.io.Serializable
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * Keeps the value in the fragment's arguments under the property name, so it survives recreation.
 */
class FragmentArgumentDelegate<T : Serializable> : ReadWriteProperty<Fragment, T> {

    /**
     * requireArguments throws IllegalStateException while the fragment has no arguments, so the
     * property must be written before it is read.
     */
    @Suppress("UNCHECKED_CAST")
    override fun getValue(thisRef: Fragment, property: KProperty<*>): T =
        thisRef.requireArguments().getSerializable(property.name) as T

    /**
     * Creates and attaches a Bundle on the first write and reuses it on later writes.
     */
    override fun setValue(thisRef: Fragment, property: KProperty<*>, value: T) {
        (thisRef.arguments ?: Bundle().also { thisRef.arguments = it }).putSerializable(property.name, value)
    }
}
