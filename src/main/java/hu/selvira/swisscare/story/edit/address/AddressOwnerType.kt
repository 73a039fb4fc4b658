/*
 * A plain two-value enum that carries no fields or behaviour.
 */
package hu.selvira.swisscare.story.edit.address

enum class AddressOwnerType { POLICYHOLDER, CORRESPONDENCE }
