/*
 * Collects device positions through the fused location provider and passes each one to
 * LocalizacaoHelper. Localizacao must run first: it creates the provider client, sends a cached
 * position if one exists, and builds the request and callback that startLocationUpdates registers
 * and stopLocationUpdates removes. getLastLocation keeps the provider's last known position in a
 * field instead of forwarding it.
 */
package br.com.quabedor.truck.helper

import android.Manifest
import android.app.Activity
import android.content.pm.PackageManager
import android.location.Location

import androidx.core.app.ActivityCompat

import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.gms.tasks.Task

class LocationGenerator(activity: Activity) {

    private var locationRequest: LocationRequest? = null
    private var lastLocation: Location? = null
    private var mLocationCallback: LocationCallback? = null
    private var mFusedLocationClient: FusedLocationProviderClient? = null
    private var activity: Activity = activity

    /**
     * Only sets up state; periodic delivery starts only when startLocationUpdates is called
     * afterwards.
     */
    fun Localizacao() {
        try {
            mFusedLocationClient = LocationServices.getFusedLocationProviderClient(activity)
            mFusedLocationClient!!.lastLocation.addOnSuccessListener(activity, object : OnSuccessListener<Location> {
                override fun onSuccess(location: Location?) {
                    if (location != null) LocalizacaoHelper(activity).AddLocalizacaoHelper(location)
                }
            })

            // A position is requested about every 30 s, but one can arrive as often as every 15 s
            // if another client triggers it, at balanced power accuracy.
            locationRequest = LocationRequest.create()
            locationRequest!!.interval = 30000
            locationRequest!!.fastestInterval = 15000
            locationRequest!!.priority = LocationRequest.PRIORITY_BALANCED_POWER_ACCURACY

            mLocationCallback = object : LocationCallback() {
                override fun onLocationResult(locationResult: LocationResult?) {
                    // A single result can hold several positions, and each gets its own
                    // LocalizacaoHelper call, in order.
                    for (location in locationResult!!.locations) {
                        LocalizacaoHelper(activity).AddLocalizacaoHelper(location)
                    }

                }
            }

        } catch (e: SecurityException) {
            e.printStackTrace()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Creates the client if Localizacao has not run, and keeps the previous lastLocation when the
     * task fails or yields null.
     */
    fun getLastLocation() {

        if (mFusedLocationClient == null)
            mFusedLocationClient = LocationServices.getFusedLocationProviderClient(activity)

        mFusedLocationClient!!.lastLocation.addOnCompleteListener(activity, object : OnCompleteListener<Location> {
            override fun onComplete(task: Task<Location>) {
                if (task.isSuccessful && task.result != null) {
                    lastLocation = task.result
                }
            }
        })

    }


    fun stopLocationUpdates() {
        try {
            // Removing needs the same callback object that was registered, so it does nothing
            // until Localizacao has built one.
            if (mFusedLocationClient != null && mLocationCallback != null) {
                mFusedLocationClient!!.removeLocationUpdates(mLocationCallback!!)
            }
        } catch (r: RuntimeException) {
            r.printStackTrace()
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }


    fun startLocationUpdates() {

        try {
            // Returns only when both fine and coarse location are denied, so either grant is
            // enough to continue.
            if (ActivityCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_FINE_LOCATION)
                != PackageManager.PERMISSION_GRANTED &&
                ActivityCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_COARSE_LOCATION)
                != PackageManager.PERMISSION_GRANTED
            )
                return

            // If Localizacao was not called first, the client is null, and the resulting
            // NullPointerException is caught and only printed.
            mFusedLocationClient!!.requestLocationUpdates(locationRequest, mLocationCallback, null)
        } catch (n: NullPointerException) {
            n.printStackTrace()
        }

    }


}
