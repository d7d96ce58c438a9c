/*
 * Singleton that sends Firebase Analytics events, user properties and screen views. The analytics
 * instance is created only once, on first access, and only if MyApplication already has a context;
 * otherwise every call that logs is skipped for the rest of the process. Screen tracking resolves
 * an AnalyticsScreenType, either given or derived from a fragment or Context, and logs an event
 * named by its string resource.
 */
package br.com.quabedor.truck.helper

import android.content.Context
import android.os.Bundle
import android.util.Log

import androidx.annotation.StringRes
import androidx.fragment.app.Fragment

import br.com.quabedor.truck.R

import com.google.firebase.analytics.FirebaseAnalytics

object FirebaseCrashConfig {

    private val TAG = javaClass.simpleName
    private var analytics: FirebaseAnalytics? = null

    init {
        MyApplication.applicationContext()?.let {
            analytics = FirebaseAnalytics.getInstance(it)
        }
    }

    fun sendEvent(
        @StringRes eventNameRes: Int,
        params: Bundle? = null
    ) {
        // The resource ID is resolved to the event name, falling back to an empty String when
        // there is no application context.
        val eventName = get(eventNameRes)
        analytics?.logEvent(eventName, params)
    }

    fun sendEvent(eventName: String, params: Bundle? = null) {
        analytics?.logEvent(eventName, params)
    }

    /**
     * Returns the string for the resource, or a new empty String when MyApplication has no
     * context.
     */
    fun get(identifier: Int): String {
        return MyApplication.applicationContext()?.let {
            return@let it.getString(identifier)
        } ?: kotlin.run {
            return@run String()
        }
    }

    /**
     * Definir o usuario.
     */
    fun setUserDriversId(userId: String) {
        // The property name comes from a string resource, so it resolves to an empty String if no
        // context exists.
        analytics?.setUserProperty(get(R.string.firebase_analytics_manager_driver), userId)
    }

    /**
     * An explicit screenType takes precedence; otherwise it is looked up from the fragment, and if
     * that lookup returns null nothing is logged.
     */
    fun trackScreen(fragment: Fragment, screenType: AnalyticsScreenType? = null) {
        screenType?.let {
            trackScreenFirebase(it)
        } ?: run {
            AnalyticsScreenType.getScreenType(fragment)?.let {
                trackScreenFirebase(it)
            }
        }
    }

    /**
     * This follows the same precedence as the fragment overload, deriving the type from the
     * Context when none is given.
     */
    fun trackScreen(activity: Context, screenType: AnalyticsScreenType? = null) {
        screenType?.let {
            trackScreenFirebase(it)
        } ?: run {
            AnalyticsScreenType.getScreenType(activity)?.let {
                trackScreenFirebase(it)
            }
        }
    }

    /**
     * screenName is a resource ID: here it is resolved only for the log line, while sendEvent(Int)
     * resolves it again to name the event.
     */
    private fun trackScreenFirebase(screenType: AnalyticsScreenType) {
        val screenName = get(screenType.screenName)
        Log.i(TAG, "Track screen $screenName")
        sendEvent(screenType.screenName)
    }
}
