/*
 * Turns touches on an image into calls on one listener: onTouch reports each finger lift directly
 * and feeds every event to a GestureDetector, whose nested listener turns them into tap and
 * long-press calls. setOnRecordListener has to run before the first touch, since onTouch and the
 * gesture listener read lateinit fields it fills. Taps starting under 1000 ms after the previous
 * tap are dropped.
 */
package com.cylerex.master.widget

import android.content.Context
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import app.i18n.messages.LogHolder

class RecordImageView(context: Context, attrs: AttributeSet?) : AppCompatImageView(context, attrs), View.OnTouchListener {

    lateinit var recordListener: OnRecordListener
    private var gestureListener: RecordGestureListener = RecordGestureListener()
    private lateinit var gestureDetector: GestureDetector

    init {
        gestureDetector = GestureDetector(context, gestureListener)
        setOnTouchListener(this)
    }

    /**
     * Also gives the gesture listener this listener and this view, which its callbacks pass on.
     */
    fun setOnRecordListener(onRecordListener: OnRecordListener) {
        recordListener = onRecordListener
        gestureListener.recordListener = onRecordListener
        gestureListener.view = this
    }

    override fun onTouch(v: View, event: MotionEvent): Boolean {
        if (recordListener != null && event.action == MotionEvent.ACTION_UP) {
            recordListener.onEventUp(v)
        }
        // The detector needs the whole event stream, down events included, to tell a tap from a
        // long press.
        gestureDetector.onTouchEvent(event)
        // False leaves the event unconsumed, so the view's own touch handling still runs.
        return false
    }

    class RecordGestureListener : GestureDetector.SimpleOnGestureListener() {
        lateinit var recordListener: OnRecordListener
        lateinit var view: View
        /**
         * Down time of the last tap checked, updated even for dropped taps; 0 means none yet.
         */
        private var lastDownTime: Long = 0

        override fun onSingleTapUp(e: MotionEvent?): Boolean {
            LogHolder.logger.log("TAG", "onSingleTapUp => " + e?.action)
            if (e != null) {
                if (e.action == MotionEvent.ACTION_UP) {
                    if (lastDownTime == 0L) {
                        lastDownTime = e.downTime
                    } else {
                        // Taps less than a second after the previous one are ignored
                        if (e.downTime - lastDownTime < 1000) {
                            lastDownTime = e.downTime
                            LogHolder.logger.log("TAG", "小于1000")
                            return false
                        } else {
                            LogHolder.logger.log("TAG", "大于1000")
                            lastDownTime = e.downTime
                        }
                    }
                }
            }
            recordListener.onRecordClick(view)
            return super.onSingleTapUp(e)
        }

        override fun onLongPress(e: MotionEvent?) {
            recordListener.onRecordLongClick(view)
        }

    }

    interface OnRecordListener {
        fun onRecordClick(view: View)
        fun onRecordLongClick(view: View)
        fun onEventUp(view: View)
    }
}
