package app.i18n.messages

/**
 * Orders the supported language codes for the system language: the system language comes first
 * when it is supported, the others follow in their given order. Returns the codes joined by
 * commas, as LocaleListCompat.forLanguageTags reads them.
 */
object LanguageMatcher {
    fun match(systemLanguage: String, supportLanguages: String): String {
        val codes = supportLanguages.split(",").map { it.trim() }.filter { it.isNotEmpty() }.distinct()
        // Matching is exact and case-sensitive. For example, match("de", "en, de,,fr,de") gives
        // "de,en,fr": entries are trimmed, and blanks and duplicates are dropped.
        val (first, rest) = codes.partition { it == systemLanguage }
        return (first + rest).joinToString(",")
    }
}
