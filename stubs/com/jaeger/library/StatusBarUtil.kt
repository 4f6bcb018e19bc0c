// Replacement for the public StatusBarUtil library (com.jaeger.statusbarutil), which no registry
// here serves; written from the app's calls, with only the members it uses.
package com.jaeger.library

import android.app.Activity
import android.graphics.Color
import android.os.Build
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.annotation.ColorInt
import java.util.Collections
import java.util.WeakHashMap

object StatusBarUtil {

    /**
     * Colours the status bar with [color].
     */
    @Suppress("DEPRECATION")
    @JvmStatic
    fun setColor(activity: Activity, @ColorInt color: Int) {
        val window = activity.window
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        // The colour is used as given; the library's setColor darkens it with its default alpha of
        // 112.
        window.statusBarColor = color
    }

    /**
     * Lets the content draw behind a status bar of black at [alpha] (0-255); [needOffsetView], if
     * given, is moved down by the status bar height (once).
     */
    @Suppress("DEPRECATION")
    @JvmStatic
    fun setTranslucentForImageViewInFragment(activity: Activity, alpha: Int, needOffsetView: View?) {
        val window = activity.window
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        val decorView = window.decorView
        decorView.systemUiVisibility = decorView.systemUiVisibility or
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        window.statusBarColor = Color.argb(alpha.coerceIn(0, 255), 0, 0, 0)
        val params = needOffsetView?.layoutParams as? ViewGroup.MarginLayoutParams
        if (needOffsetView != null && params != null && offsetViews.add(needOffsetView)) {
            params.topMargin += statusBarHeight(activity)
            needOffsetView.layoutParams = params
        }
    }

    /**
     * Dark status bar icons, for a light status bar background.
     */
    @Suppress("DEPRECATION")
    @JvmStatic
    fun setLightMode(activity: Activity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val decorView = activity.window.decorView
            decorView.systemUiVisibility =
                decorView.systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        }
    }

    private fun statusBarHeight(activity: Activity): Int {
        val id = activity.resources.getIdentifier("status_bar_height", "dimen", "android")
        return if (id > 0) activity.resources.getDimensionPixelSize(id) else 0
    }

    // views already moved down, so a second call does not move them again
    private val offsetViews: MutableSet<View> = Collections.newSetFromMap(WeakHashMap())
}
