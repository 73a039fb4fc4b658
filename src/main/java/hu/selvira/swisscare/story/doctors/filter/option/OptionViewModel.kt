/*
 * Copies an option's name and selection flag into observable fields that the item layout binds to;
 * each bind overwrites both.
 */
package hu.selvira.swisscare.story.doctors.filter.option

import androidx.databinding.ObservableField

internal class OptionViewModel {

    val title: ObservableField<String> = ObservableField()
    val selected: ObservableField<Boolean> = ObservableField()

    fun bind(filterOption: DoctorFilterOption) {
        title.set(filterOption.name)
        selected.set(filterOption.isSelected)
    }
}
