/*
 * A function-style setter that forwards to the button's isSelected flag.
 */
package hu.selvira.swisscare.ui.button

fun SelectedButton.setSelectedState(value: Boolean) {
    this.isSelected = value
}
