package app.lookup.rx

/**
 * Gives RotationListener the result dialog whose views it turns.
 */
class RotationHolder(@JvmField val fragment: TranslateResultFragment)
