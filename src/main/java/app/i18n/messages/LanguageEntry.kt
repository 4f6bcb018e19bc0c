/*
 * Holds a key and a name; toString returns the name, while equality and hashing compare both
 * fields.
 */
package app.i18n.messages

class LanguageEntry(val key: String, val name: String) {
    override fun toString(): String = name

    override fun hashCode(): Int = key.hashCode() * 31 + name.hashCode()

    override fun equals(other: Any?): Boolean = this === other || (other is LanguageEntry && key == other.key && name == other.name)

}
