/*
 * Carries the phone number or email address that a tapped contact row asks to use.
 */
package hu.selvira.swisscare.story.insurance.details.emergency.list

sealed class ContactAction {

    class PhoneAction(val number: String) : ContactAction()

    class EmailAction(val mail: String) : ContactAction()

}
