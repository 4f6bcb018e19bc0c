/*
 * Looks up the system Vibrator once, when the object first loads, through
 * MoLContentProvider.ContextHolder's context; vibrator is a var, so it can be replaced.
 */
package app.i18n.messages

import android.content.Context
import android.os.Vibrator
import com.cylerex.master.MoLContentProvider

object VibratorHolder {
    var vibrator: Vibrator = MoLContentProvider.ContextHolder.instance().getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
    val helper = Helper()
    class Helper {}
}
