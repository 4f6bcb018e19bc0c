package app.lookup.rx

import android.content.Context
import android.view.OrientationEventListener

/**
 * Snaps orientation readings to portrait (351..359, 0..9 degrees) or reverse portrait
 * (171..189 degrees), the bands RotationListener uses; readings in between and flat readings are
 * ignored.
 */
open class OrientationListener(context: Context?, rate: Int) : OrientationEventListener(context, rate) {

    override fun onOrientationChanged(orientation: Int) {
        // ORIENTATION_UNKNOWN, which is -1, is reported while the device lies flat.
        if (orientation == ORIENTATION_UNKNOWN) return
        // The tests > 350 and < 10 cover 351..359 and 0..9, so 350 and 10 fall outside both bands.
        if (orientation > 350 || orientation < 10) {
            onTurnToPortrait()
        } else if (orientation in 171..189) {
            onTurnToReversePortrait()
        }
    }

    open fun onTurnToPortrait() {}

    open fun onTurnToReversePortrait() {}
}
