/*
 * Runs as a foreground IntentService that, once started, repeatedly triggers EnviarBaixaServices
 * on a timer. onCreate posts the ongoing notification before any intent is handled. Each handled
 * intent restarts the shared Timer, whose task hops to the main thread and runs the repository
 * call through BaseAsyncTask. The Timer keeps firing on its own thread after onHandleIntent
 * returns.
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
import br.com.quabedor.truck.helper.BaseAsyncTask
import java.util.Timer
import java.util.TimerTask
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class BaixaIntegrationService : IntentService("INTENT_BAIXA_SERVICES") {

    private val baixaRepositoryFactory = BaixaRepositoryFactory()

    /**
     * Held in the companion object, so every instance of the service shares one Timer and a later
     * start can cancel the schedule left by an earlier instance.
     */
    companion object { private var timer = Timer() }
    private val delay: Long = 3000
    /**
     * Half a minute, 30000 ms; with the 3000 ms delay, runs fall at about 3 s, 33 s and 63 s after
     * each start.
     */
    private val interval: Long = (60000 / 2)

    override fun onCreate() {
        super.onCreate()
        startForeground();
    }

    override fun onHandleIntent(intent: Intent?) {
            // Um novo início substitui a rodada periódica do anterior
            timer.cancel()
            // A cancelled Timer cannot schedule tasks again, so a new one is required before
            // scheduling.
            timer = Timer()
            timer.scheduleAtFixedRate(object : TimerTask() {
                override fun run() {
                    CoroutineScope(Dispatchers.IO).launch {
                        // The IO coroutine switches at once to the main dispatcher, so
                        // EnviarBaixaServices executes on the main thread rather than on the Timer
                        // thread.
                        withContext(Dispatchers.Main) {
                            EnviarBaixaServices()
                        }
                    }
                }
            }, delay, interval)
    }

    fun EnviarBaixaServices() {
        try {
            // The completion lambda is empty, so any result is discarded; exceptions thrown while
            // creating or starting the task are printed and not rethrown.
            BaseAsyncTask<Unit>({ baixaRepositoryFactory.ListaBaixaNaoEnviadas() } ,
                {  }).execute()
        } catch (e : Exception) {
            e.printStackTrace()
        }
    }

    private fun startForeground()
    {
            val channelId =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    createNotificationChannel()
                } else {
                    // If earlier version channel ID is not used
                    ""
                }

            val notificationBuilder = NotificationCompat.Builder(this, channelId )
                .setOngoing(true)
                .setSmallIcon(R.mipmap.ic_launcher_round)
                .setPriority(NotificationCompat.PRIORITY_MIN)
                .setCategory(Notification.CATEGORY_SERVICE)
                .build()
            // Android requires a non-zero notification id here; calling this from onCreate puts
            // the service in the foreground before any timed work begins.
            startForeground(101, notificationBuilder)
    }

    @RequiresApi(Build.VERSION_CODES.O)
    private fun createNotificationChannel(): String{
        val channelId = "my_service"
        val channelName = "Atualizando baixas..."
        val channel = NotificationChannel( channelId,
            channelName, NotificationManager.IMPORTANCE_HIGH)
        channel.lightColor = Color.BLUE
        channel.importance = NotificationManager.IMPORTANCE_NONE
        channel.lockscreenVisibility = Notification.VISIBILITY_PRIVATE
        val service = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // Creating a channel whose id already exists does not add a second channel, so repeated
        // onCreate calls reuse the same channel.
        service.createNotificationChannel(channel)
        return channelId
    }
}
