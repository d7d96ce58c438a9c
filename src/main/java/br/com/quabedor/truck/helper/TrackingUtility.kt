/*
 * Gives true only when both fine and coarse location permissions are granted; coarse alone gives
 * false.
 */
package br.com.quabedor.truck.helper

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager

import androidx.core.content.ContextCompat

object TrackingUtility {

    fun hasLocationPermissions(context: Context): Boolean =
        listOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION).all {
            ContextCompat.checkSelfPermission(context, it) == PackageManager.PERMISSION_GRANTED
        }
}
