/*
 * An immutable id and name pair whose equality compares both fields.
 */
package hu.selvira.swisscare.network.api.base

data class BaseIdNameMapper(val id: Int, val name: String)
