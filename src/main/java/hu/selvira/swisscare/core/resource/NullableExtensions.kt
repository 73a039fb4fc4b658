package hu.selvira.swisscare.core.resource

/** The value as text, or an empty string for null (Places phone number and website). */
fun Any?.toNullable(): String = this?.toString() ?: ""
