/*
 * Three look variants, referenced by ActionType's dialogType field.
 */
package hu.selvira.swisscare.ui.dialog.alert.model

enum class DialogType { Error, Success, Warning }
