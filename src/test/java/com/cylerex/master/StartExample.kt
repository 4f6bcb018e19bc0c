package com.cylerex.master

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import java.io.File
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/**
 * The start: Robolectric is the host. Marks the speech service app and a recognition service as
 * installed, grants the microphone, launches the app through its launcher intent, prints the
 * texts on screen and writes target/screenshots/start.png. Run with `mvn -B test -Pstart`.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartExample {
    @Test
    fun start() {
        TestHost.installServices()
        val activity = TestHost.launch().get()
        val decor = activity.window.decorView
        TestHost.settle()
        printTexts(decor)
        // The first-open setup dialog has a window of its own.
        activity.supportFragmentManager.fragments.filterIsInstance<DialogFragment>()
            .forEach { dialog -> dialog.dialog?.window?.decorView?.let { printTexts(it) } }
        // Robolectric gives the window no real size, so layout is forced to match the 1080x1920
        // bitmap. The class runs with GraphicsMode NATIVE so that draw produces real pixels.
        TestHost.layout(activity)
        val bitmap = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888)
        decor.draw(Canvas(bitmap))
        val file = File("target/screenshots/start.png")
        // The result of mkdirs is ignored, so an existing folder is fine.
        file.parentFile.mkdirs()
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Screenshot: ${file.absolutePath}")
    }

    private fun printTexts(view: View) {
        if (view is TextView && view.isShown && view.text.isNotEmpty()) println("Text on screen: ${view.text}")
        // Walks the whole tree depth first; hidden views and empty texts are skipped in the check
        // above.
        if (view is ViewGroup) for (i in 0 until view.childCount) printTexts(view.getChildAt(i))
    }
}
