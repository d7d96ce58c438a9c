/*
 * Turns raw touches on a RecyclerView into tap and long-press callbacks carrying the touched child
 * view and its adapter position. Every intercepted event goes through a GestureDetector, which
 * reports taps back to onInterceptTouchEvent and long presses directly to the listener.
 */
package br.com.quabedor.truck.helper

import android.content.Context
import android.view.GestureDetector
import android.view.MotionEvent

import androidx.recyclerview.widget.RecyclerView

class RecyclerTouchListener(contexto: Context, recycleView: RecyclerView, private val clicklistener: ClickListener) : RecyclerView.OnItemTouchListener {

    private val gestureDetector: GestureDetector

    init {

        gestureDetector = GestureDetector(contexto, object : GestureDetector.SimpleOnGestureListener() {
            // Returning true makes the detector's onTouchEvent report true on a tap's up event,
            // which is what fires onClick below.
            override fun onSingleTapUp(e: MotionEvent): Boolean {
                return true
            }

            override fun onLongPress(e: MotionEvent) {
                val child = recycleView.findChildViewUnder(e.x, e.y)
                if (child != null) {
                    clicklistener.onLongClick(child, recycleView.getChildAdapterPosition(child))
                }
            }
        })
    }

    override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {

        val child = rv.findChildViewUnder(e.x, e.y)

        // The && short-circuits, so events outside any child are never fed to the detector.
        if (child != null && gestureDetector.onTouchEvent(e)) {
            clicklistener.onClick(child, rv.getChildAdapterPosition(child))
        }

        // Returning false only observes the events, leaving scrolling and child views' own
        // handling untouched.
        return false
    }

    override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) {}

    override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {
        TODO("not implemented")
    }
}
