/*
 * Locale helpers on Context: source and target languages persist as language tags in the default
 * shared preferences, falling back to the system language or "en", and loadLanguageList turns the
 * supported-language string into LanguageEntity rows matched against the system language.
 * dispatchEvent forwards an event code and optional bundle to a listener.
 */
package app.locale

import android.content.Context
import android.os.Bundle
import android.preference.PreferenceManager
import androidx.core.os.LocaleListCompat
import app.event.listener.OnEventListener
import app.i18n.messages.LanguageEntry
import app.i18n.messages.LanguageMatcher
import app.i18n.messages.LocalizedStrings
import app.locale.db.LanguageEntity
import java.util.HashMap
import java.util.Locale

fun Context.getSourceLocale(): Locale {
    val sharedPreferences = PreferenceManager.getDefaultSharedPreferences(applicationContext)
    val languageTag = sharedPreferences.getString("sourceLocaleKey", null)
    // A missing or empty tag means the configuration locale's language is used, stored so later
    // reads find it, and returned.
    if (languageTag.isNullOrEmpty()) {
        val defaultLocale =
            resources.configuration.locale.language?.let { Locale.forLanguageTag(it) }
                ?: Locale.forLanguageTag("en")
        saveSourceLocale(defaultLocale.toLanguageTag())
        return defaultLocale
    }
    // A stored tag is parsed and written back in its normalized form on every read.
    val result = Locale.forLanguageTag(languageTag) ?: Locale.forLanguageTag("en")
    saveSourceLocale(result.toLanguageTag())
    return result
}

fun Context.saveSourceLocale(languageTag: String) {
    val edit =
        PreferenceManager.getDefaultSharedPreferences(applicationContext).edit()
    edit.putString("sourceLocaleKey", languageTag)
    edit.apply()
}

fun Context.getTargetLocale(): Locale {
    val sharedPreferences = PreferenceManager.getDefaultSharedPreferences(applicationContext)
    val languageTag = sharedPreferences.getString("targetLocaleKey", null)
    // Unlike the source locale, an unset target is not saved; this just returns "en".
    return languageTag?.let { Locale.forLanguageTag(it) } ?: Locale.forLanguageTag("en")
}

fun Context.saveTargetLocale(languageTag: String) {
    val edit =
        PreferenceManager.getDefaultSharedPreferences(applicationContext).edit()
    edit.putString("targetLocaleKey", languageTag)
    edit.apply()
}

fun dispatchEvent(
    listener: OnEventListener,
    event: Int,
    bundle: Bundle? = null
) {
    listener.onEvent(event, bundle)
}


fun Context.loadLanguageList(
    languageMap: HashMap<String, String>?
): List<LanguageEntity> {
    val mainLanguageList =
        mutableListOf(LocalizedStrings.supportLanguages)
    // fold joins items with a trailing comma, and the list has one element, so the result is that
    // element's string form followed by a comma.
    val supportLanguages = mainLanguageList.fold("" ) { accu, c -> "$accu$c," }
    val systemLanguage = Locale.getDefault().language
    //根据当前系统语言匹配支持的语言
    val matchList =
        LanguageMatcher.match(systemLanguage, supportLanguages)

    //根据匹配结果构建主要语言列表
    val supportSourceLanguages = LocaleListCompat.forLanguageTags(matchList)
    // One LanguageEntry per matched tag, keyed by language code, with its name in the default
    // display locale.
    val mainLanguages = List(supportSourceLanguages.size()) {
        LanguageEntry(supportSourceLanguages[it].language, supportSourceLanguages[it].displayLanguage)
    }

    //构建语言列表
    val allLanguage = ArrayList<LanguageEntity>()

    for (info in (mainLanguages)) {
        val entity = LanguageEntity()
        entity.key = info.key
        entity.name = info.name
        allLanguage.add(entity)
        // When a map is passed, it also collects key-to-name pairs; a duplicate key keeps the last
        // name.
        languageMap?.put(info.key, info.name)
    }
    return allLanguage.toList()
}
