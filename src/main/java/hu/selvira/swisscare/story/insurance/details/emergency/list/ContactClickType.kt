/*
 * A plain two-value enum that carries no fields or behaviour.
 */
package hu.selvira.swisscare.story.insurance.details.emergency.list

enum class ContactClickType { EMAIL, PHONE }
