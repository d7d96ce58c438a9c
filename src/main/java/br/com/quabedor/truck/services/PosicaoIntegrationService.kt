/*
 * An IntentService that posts a foreground notification and, for each start intent, replaces a
 * shared Timer that calls PosicaoRepositoryFactory.enviarPosicaoFactory every minute after an
 * initial one-minute wait. Each tick hops through a coroutine onto the main thread before sending.
 * Send failures are reported to Crashlytics and do not stop the schedule.
 */
package br.com.quabedor.truck.services

import android.app.IntentService
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Build

import androidx.annotation.RequiresApi
import androidx.core.app.NotificationCompat

import br.com.quabedor.truck.R

import com.google.firebase.crashlytics.FirebaseCrashlytics

import java.util.Timer
import java.util.TimerTask

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class PosicaoIntegrationService : IntentService("INTENT_POSICOES") {

    private val posicaoService = PosicaoRepositoryFactory()
    /**
     * Kept in the companion object so the timer is shared by every instance. That lets a later
     * start cancel the schedule an earlier instance set up.
     */
    companion object { private var timer: Timer = Timer() }
    /**
     * The first send happens 60 s after scheduling, and later sends follow every 60 s.
     */
    private val delay: Long = 60000L
    private val interval: Long = 60000L

    override fun onCreate() {
        super.onCreate()
        startForeground()
    }

    override fun onHandleIntent(intent: Intent?) {
        // Um novo início substitui a rodada periódica do anterior
        timer.cancel()
        // A cancelled Timer cannot accept new tasks, so a fresh one is needed.
        timer = Timer()
        // At a fixed rate, a tick that starts late is followed by catch-up runs to keep the
        // average period.
        timer.scheduleAtFixedRate(object : TimerTask() {
            override fun run() {
                // The coroutine starts on IO but switches at once to Main, so enviarPosicaoFactory
                // always runs on the main thread.
                CoroutineScope(Dispatchers.IO).launch {
                    withContext(Dispatchers.Main) {
                        enviarPosicaoApi()
                    }
                }
            }
        }, delay, interval)
    }

    private fun enviarPosicaoApi() {
        try {
            posicaoService.enviarPosicaoFactory()
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
            e.printStackTrace()
        }
    }

    private fun startForeground() {
        val channelId = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            createNotificationChannel()
        } else {
            ""
        }

        val builder = NotificationCompat.Builder(this, channelId)
            .setOngoing(true)
            .setSmallIcon(R.mipmap.ic_launcher_round)
            .setPriority(NotificationCompat.PRIORITY_MIN)
            .setCategory(Notification.CATEGORY_SERVICE)
            .build()

        startForeground(101, builder)
    }

    @RequiresApi(Build.VERSION_CODES.O)
    private fun createNotificationChannel(): String {
        // This is a literal id, unlike the constant that GpsLocationService uses.
        val channelId = "my_service"

        val notificationChannel = NotificationChannel(channelId, "Atualizando posições...", NotificationManager.IMPORTANCE_HIGH)
        notificationChannel.lightColor = Color.BLUE
        // As in GpsLocationService, the HIGH importance given at construction is changed to NONE
        // before the channel is registered.
        notificationChannel.importance = NotificationManager.IMPORTANCE_NONE
        notificationChannel.lockscreenVisibility = Notification.VISIBILITY_PRIVATE
        val service = (getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
        service.createNotificationChannel(notificationChannel)
        return channelId
    }
}
