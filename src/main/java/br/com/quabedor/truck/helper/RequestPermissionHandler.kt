/*
 * Asks for a set of runtime permissions and tells the listener which ones end up granted and which
 * denied. If nothing is denied, requestPermission finishes at once. Otherwise it either pauses so
 * the listener can show a rationale, or it opens the system dialog. After the dialog, the listener
 * may show a settings rationale. Each time the listener takes over, the caller continues with
 * retryRequestDeniedPermission, requestPermissionInSetting or cancel.
 */
package br.com.quabedor.truck.helper

import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.provider.Settings

import androidx.activity.ComponentActivity
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

/**
 * Pede as permissões ao usuário e informa o resultado ao listener.
 */
class RequestPermissionHandler(
    private val activity: ComponentActivity,
    private val fragment: Fragment?,
    private val permissions: Set<String>,
    private val listener: Listener
) {

    interface Listener {
        fun onComplete(grantedPermissions: Set<String>, deniedPermissions: Set<String>)
        fun onShowPermissionRationale(permissions: Set<String>): Boolean
        fun onShowSettingRationale(permissions: Set<String>): Boolean
    }

    /**
     * The callback ignores the returned map and checks each permission again. A permission that is
     * still denied and no longer qualifies for a rationale counts as blocked. If none are blocked,
     * or the listener returns false, the outcome is reported through cancel.
     */
    private val launcher = activity.activityResultRegistry.register(
        "RequestPermissionHandler", ActivityResultContracts.RequestMultiplePermissions()
    ) {
        val negadas = deniedPermissions()
        val bloqueadas = negadas.filterNot { mostrarExplicacao(it) }.toSet()
        if (bloqueadas.isEmpty() || !listener.onShowSettingRationale(bloqueadas)) cancel()
    }

    fun requestPermission() {
        val negadas = deniedPermissions()
        when {
            negadas.isEmpty() -> cancel()
            // If the listener returns true, this call ends without opening the dialog.
            negadas.any { mostrarExplicacao(it) } && listener.onShowPermissionRationale(negadas) -> Unit
            else -> launcher.launch(negadas.toTypedArray())
        }
    }

    fun retryRequestDeniedPermission() {
        launcher.launch(deniedPermissions().toTypedArray())
    }

    fun cancel() {
        val negadas = deniedPermissions()
        // For example, asking for camera and location with location denied reports {camera} as
        // granted and {location} as denied.
        listener.onComplete(permissions - negadas, negadas)
    }

    fun requestPermissionInSetting() {
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", activity.packageName, null))
        activity.startActivity(intent)
    }

    private fun deniedPermissions(): Set<String> =
        permissions.filter { ContextCompat.checkSelfPermission(activity, it) != PackageManager.PERMISSION_GRANTED }.toSet()

    private fun mostrarExplicacao(permissao: String): Boolean =
        fragment?.shouldShowRequestPermissionRationale(permissao)
            ?: ActivityCompat.shouldShowRequestPermissionRationale(activity, permissao)
}
