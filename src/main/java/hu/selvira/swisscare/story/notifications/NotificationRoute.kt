/*
 * Closed set of destinations a notification can lead to: a web address, a policy, or a policy
 * dialog.
 */
package hu.selvira.swisscare.story.notifications

sealed class NotificationRoute {
    class OpenUrl(val url: String) : NotificationRoute()
    class OpenPolicy(val policyId: String) : NotificationRoute()
    class OpenPolicyDialog(val policyId: String) : NotificationRoute()
}
