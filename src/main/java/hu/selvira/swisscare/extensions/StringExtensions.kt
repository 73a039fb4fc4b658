/*
 * Password and email validation, plus conversion of HTML fragments to text by plain string
 * replacement rather than an HTML parser.
 */
package hu.selvira.swisscare.extensions

import android.util.Patterns
import java.util.regex.Pattern

/**
 * Rules are checked in order and only the first failure is reported. "abcdefgh" gives
 * NumbersMinimum(1), "Abcdefg1" gives SpecialCharacters, and null means every rule passed.
 */
fun String.validatePassword(): PasswordRequirement? {
    when {
        this.length < 8 -> return PasswordRequirement.Length(8)
        !Pattern.compile(".*[0-9].*", Pattern.CASE_INSENSITIVE).matcher(this).matches() -> return PasswordRequirement.NumbersMinimum(
            1
        )
        !Pattern.compile(".*[A-Z].*").matcher(this).matches() -> return PasswordRequirement.CapitalLettersMinimum(
            1
        )
        !Pattern.compile(".*[a-z].*").matcher(this).matches() -> return PasswordRequirement.SmallLettersMinimum(
            1
        )
        !Pattern.compile(".*[~!@#\$%\\^&*()\\-_=+\\|\\[{\\]};:'\",<.>/?].*").matcher(this).matches() ->
            return PasswordRequirement.SpecialCharacters(
                ".*[~!@#\$%\\^&*()\\-_=+\\|\\[{\\]};:'\",<.>/?].*",
                1
            )
        else -> return null
    }
}

/**
 * An empty string fails at once; otherwise the whole string must match the platform email pattern.
 */
fun String.isValidEmail(): Boolean = this.isNotEmpty()
        && Patterns.EMAIL_ADDRESS.matcher(this).matches()

fun String.htmlToText(): String {
    // Only the text of the first paragraph is kept: "<p>A&amp;B<br>C</p><p>D</p>" yields "A&B\nC".
    // If a tag is absent, substringAfter and substringBefore keep the whole string.
    return this.substringAfter("<p>")
            .substringBefore("</p>")
            .replace("\r\n\t", "")
            .replace("\r\n", "")
            .replace("<br> ", "\n")
            .replace("<br>", "\n")
            .replace("&amp;", "&")
            .replace("<p>", "\n")
            .replace("</p>", "")
            .replace("&nbsp;", " ")
}

fun String.htmlListToItems(): List<String> {
    // Only the first list is read, and items are split on closing tags, so
    // "<ul><li>a</li><li>b</li></ul>" yields ["a", "b", ""] with a trailing empty item.
    return this.substringAfter("<ul>")
            .substringBefore("</ul>")
            .replace("<li>", "")
            .replace("\r\n\t", "")
            .replace("\r\n", "")
            .replace("<br> ", "\n")
            .replace("<br>", "\n")
            .replace("&amp;", "&")
            .replace("<p>", "\n")
            .replace("</p>", "")
            .replace("&nbsp;", " ")
            .split("</li>")
}
