/*
 * All three fields start null and are set after construction.
 */
package hu.selvira.swisscare.network

/** A dialog button: its label (resource or text) and what a click does. */
class Action {
    var labelId: Int? = null
    var text: String? = null
    var onClick: (() -> Unit)? = null
}
