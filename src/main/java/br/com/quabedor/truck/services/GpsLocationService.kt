/*
 * A foreground Service that requests high-accuracy fused location updates while location
 * permission is granted. Each reported fix becomes a PosicaoModel, with the plate and CPF taken
 * from the stored user, and is handed to PosicaoRepositoryFactory. The same location also goes to
 * EntregasHelper, which checks for arrival at a delivery point. onCreate fixes the order of setup:
 * the repository is created first, then the ongoing notification is posted, then updates are
 * requested. onDestroy removes the callback so no further fixes arrive.
 */
package br.com.quabedor.truck.services

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.Service
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.os.IBinder
import android.os.Looper
import android.util.Log

import androidx.annotation.RequiresApi
import androidx.core.app.NotificationCompat

import br.com.quabedor.truck.R
import br.com.quabedor.truck.helper.Constants
import br.com.quabedor.truck.helper.EntregasHelper
import br.com.quabedor.truck.helper.LocalizacaoHelper
import br.com.quabedor.truck.helper.TrackingUtility
import br.com.quabedor.truck.model.PosicaoModel

import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.firebase.crashlytics.FirebaseCrashlytics

import java.util.Date

class GpsLocationService : Service() {

    private lateinit var fusedLocationProviderClient: FusedLocationProviderClient
    /**
     * Nullable and assigned in onCreate before updates are requested, so fixes normally find it
     * set.
     */
    private var posicaoService : PosicaoRepositoryFactory? = null

    val locationCallback = object : LocationCallback() {
        override fun onLocationResult(result: LocationResult?) {
            super.onLocationResult(result)
            // One result can carry several locations, and each one is stored and checked on its
            // own.
            result?.locations?.let {
                for (location in it) {
                    try {
                        val localizacaoHelper = LocalizacaoHelper(applicationContext)
                        val usuarioModel = localizacaoHelper.getUsuarioHelper()
                        // location.speed is in m/s. For example, 10 m/s gives 10*3600 = 36000, and
                        // 36000/1000 = 36 km/h; 8.9 m/s gives 32040/1000 = 32, because integer
                        // division truncates.
                        val velocidadeKmH = (location.speed * 3600).toInt() / 1000
                        // One timestamp fills all three date fields, so they are always equal for
                        // a given position.
                        val dataAtual = Date()

                        val posicaoModel = PosicaoModel()
                        posicaoModel.datData = dataAtual
                        posicaoModel.datRastreadora = dataAtual
                        posicaoModel.datQuabedor = dataAtual

                        posicaoModel.desPlaca = usuarioModel.desPlaca
                        // The user's CPF is sent as the device identifier.
                        posicaoModel.desIdDispositivo = usuarioModel.desCpf

                        posicaoModel.vlrVelocidade = velocidadeKmH
                        posicaoModel.vlrLatitude = location.latitude
                        posicaoModel.vlrLongitude = location.longitude
                        posicaoModel.desTecnologia = "ANDROID"

                        this@GpsLocationService.posicaoService?.addPositionRepository(posicaoModel)
                        EntregasHelper().ValidaEntradaPontoEntregaHelper(location)

                        Log.d("LOCATION", "LOCATION")
                    } catch (e: Exception) {
                        FirebaseCrashlytics.getInstance().recordException(e)
                        e.printStackTrace()
                    }

                }
            }
        }
    }

    override fun onCreate() {
        super.onCreate()
        posicaoService = PosicaoRepositoryFactory()

        fusedLocationProviderClient = FusedLocationProviderClient(this)
        startForeground()
        updateLocationTracking()
    }

    /**
     * Called only from onCreate, so permission is checked once. Without it, no request is made and
     * any existing registration is removed.
     */
    private fun updateLocationTracking() {
        if (TrackingUtility.hasLocationPermissions(this)) {
            val request = LocationRequest().apply {
                interval = Constants.LOCATION_UPDATE_INTERVAL
                fastestInterval = Constants.FASTEST_LOCATION_INTERVAL
                priority = LocationRequest.PRIORITY_HIGH_ACCURACY
            }
            // Passing the main looper makes onLocationResult, and with it the repository and
            // helper calls, run on the main thread.
            fusedLocationProviderClient.requestLocationUpdates(request, locationCallback, Looper.getMainLooper())
        } else {
            fusedLocationProviderClient.removeLocationUpdates(locationCallback)
        }
    }

    override fun onDestroy() {
        fusedLocationProviderClient.removeLocationUpdates(locationCallback)
        super.onDestroy()
    }

    private fun startForeground() {
        // Before Android O, notification channels do not exist, and the empty id is ignored.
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

        // The id 101 is also used by PosicaoIntegrationService.
        startForeground(101, builder)
    }

    @RequiresApi(Build.VERSION_CODES.O)
    private fun createNotificationChannel(): String {
        val channelId = Constants.NOTIFICATION_CHANNEL_ID_POSITION

        val notificationChannel = NotificationChannel(channelId, "Atualizando posições...", NotificationManager.IMPORTANCE_HIGH)
        notificationChannel.lightColor = Color.BLUE
        // The channel is created with IMPORTANCE_HIGH but changed to IMPORTANCE_NONE before it is
        // registered, so it is registered with IMPORTANCE_NONE.
        notificationChannel.importance = NotificationManager.IMPORTANCE_NONE
        notificationChannel.lockscreenVisibility = Notification.VISIBILITY_PRIVATE
        val service = (getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
        service.createNotificationChannel(notificationChannel)
        return channelId
    }

    /**
     * Returning null means clients cannot bind to this service; it can only be started.
     */
    override fun onBind(intent: Intent?): IBinder? = null

}
