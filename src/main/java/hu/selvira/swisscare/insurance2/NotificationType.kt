/*
 * Lists notification kinds, each tied to an integer code.
 */
package hu.selvira.swisscare.insurance2

enum class NotificationType(val value: Int) {
    General(0),
    Policy(1),
    Finance(2),
    Url(3);

    companion object lookup {
        /**
         * Scans the constants for a matching code, so 2 gives Finance, while null or an unmatched
         * code such as 7 gives null.
         */
        fun fromValue(value: Int?): NotificationType? {
            NotificationType.values().forEach { type ->
                if (value != null && value == type.value) {
                    return type
                }
            }
            return null
        }
    }
}
