/*
 * Checks the splash screen, MainActivity. It must show one content view, store the last known GPS
 * position through LocalizacaoHelper and request LoginActivity after its delay. Once destroyed, it
 * must leave no more Timer threads than it started with. A splash destroyed before the delay must
 * request nothing.
 */
package br.com.quabedor.truck

import android.Manifest
import android.content.Context
import android.location.Location
import android.location.LocationManager
import android.view.ViewGroup

import br.com.quabedor.truck.helper.LocalizacaoHelper
import br.com.quabedor.truck.ui.controller.LoginActivity
import br.com.quabedor.truck.ui.controller.MainActivity

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MainActivityTest : TesteApp() {

    @Test
    fun splashMostraLayoutGuardaLocalizacaoEAbreLoginAposTresSegundos() {
        // Granted before setup, so the screen can read the last known location set on the next
        // line.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        val gerenciador = app.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        shadowOf(gerenciador).setLastKnownLocation(LocationManager.GPS_PROVIDER,
            Location(LocationManager.GPS_PROVIDER).apply { latitude = -23.5; longitude = -46.5; time = 1 })

        // Timer threads can remain from other tests in the same run, so only a count above this
        // baseline matters.
        val relogios = relogiosAtivos()
        val controlador = Robolectric.buildActivity(MainActivity::class.java).setup()
        val activity = controlador.get()
        assertEquals(1, activity.findViewById<ViewGroup>(android.R.id.content).childCount)

        val intent = esperar { proximaActivity() }
        assertEquals(LoginActivity::class.java.name, intent.component?.className)
        // A latitude of 0.0 is taken as nothing stored yet, so the poll waits for a real position.
        val posicao = esperar { LocalizacaoHelper(app).GetLocalizacaoHelper().takeIf { it.vlrLatitude != 0.0 } }
        assertEquals(-23.5, posicao.vlrLatitude, 0.001)
        assertEquals(-46.5, posicao.vlrLongitude, 0.001)

        // the splash, finished, leaves no timer running
        controlador.pause().stop().destroy()
        // Waits until Timer threads drop back to the baseline, since a cancelled Timer's thread
        // ends shortly after.
        esperar { relogiosAtivos().takeIf { it <= relogios } }
    }

    @Test
    fun splashFechadoAntesDeTresSegundosNaoAbreLogin() {
        Robolectric.buildActivity(MainActivity::class.java).setup().pause().stop().destroy()

        // 3500 ms covers the three-second delay with margin.
        aguardar(3500)
        assertNull(proximaActivity())
    }
}
