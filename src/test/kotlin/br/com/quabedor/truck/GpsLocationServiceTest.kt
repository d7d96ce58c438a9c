/*
 * Checks that GpsLocationService stores each GPS position it receives in TAB_POSICOES. When a
 * position falls inside the 300 radius of the stored delivery, it must also record an entry baixa
 * and set that delivery's DatEntrada. Setup runs after TesteApp has reset the database and API: it
 * stores delivery 101 and grants both location permissions, then creates the service. Each test
 * then pushes one position through the shadow LocationManager and polls the database with esperar.
 * Checks that something must not happen idle with aguardar first.
 */
package br.com.quabedor.truck

import android.Manifest
import android.content.Context
import android.location.Location
import android.location.LocationManager

import br.com.quabedor.truck.helper.AppExecutors
import br.com.quabedor.truck.model.EntregasModel
import br.com.quabedor.truck.services.GpsLocationService

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ServiceController

@RunWith(RobolectricTestRunner::class)
class GpsLocationServiceTest : TesteApp() {

    private lateinit var servico: ServiceController<GpsLocationService>

    @Before
    fun iniciarServico() {
        // Done before create(), so it is already in place when the service starts working.
        AppExecutors.setContext(app)
        // Granted before the service exists, because the tests expect it to receive positions
        // right after create() with no further step.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        emSegundoPlano {
            db.entregasDAO.AddEntregasRepository(EntregasModel().apply {
                codItinerario = 101; desCpf = "11122233344"; vlrOrdem = 1
                // The tests' positions lie about 60 m (inside) and about 2.6 km (outside) from
                // this point, on either side of the 300 radius.
                vlrLatitude = -23.5505; vlrLongitude = -46.6333; vlrRaio = 300
            })
        }
        // Only create() is called, never startCommand, so the tests rely on creation alone to
        // start position updates.
        servico = Robolectric.buildService(GpsLocationService::class.java).create()
    }

    private fun simularPosicao(latitude: Double, longitude: Double) {
        val gerenciador = app.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        // The shadow manager hands this location to whatever listens on the GPS provider, which
        // here is the service created in setup.
        shadowOf(gerenciador).simulateLocation(Location(LocationManager.GPS_PROVIDER).apply {
            this.latitude = latitude; this.longitude = longitude; time = System.currentTimeMillis()
        })
    }

    @Test
    fun posicaoDentroDoRaioGuardaPosicaoEFazCheckinAutomatico() {
        // 0.0005° south and 0.0003° east of delivery 101, about 55 m and 30 m, so roughly 60 m
        // away, well inside 300.
        simularPosicao(-23.5510, -46.6330)

        val posicoes = esperar { consultar("SELECT VlrLatitude, DesTecnologia FROM TAB_POSICOES").takeIf { it.isNotEmpty() } }
        // SQLite returns the stored double as text, so -23.5510 reads back as "-23.551"; the row
        // is tagged ANDROID.
        assertEquals(listOf(listOf("-23.551", "ANDROID")), posicoes)
        val baixa = esperar { consultar("SELECT DesTipo, CodItinerario, DatEntrada FROM TAB_BAIXAS").firstOrNull() }
        // Only type and itinerary are compared, because the entry time depends on the clock; it is
        // just required to be set.
        assertEquals(listOf("E", "101"), baixa.take(2))
        assertNotNull(baixa[2])
        // The result is discarded: esperar failing after 10 s is the assertion that the delivery
        // got its entry time.
        esperar { consultar("SELECT DatEntrada FROM TAB_ENTREGAS WHERE CodItinerario = 101 AND DatEntrada IS NOT NULL").firstOrNull() }
    }

    @Test
    fun posicaoForaDoRaioNaoFazCheckin() {
        // About 1.2 km south and 2.3 km west of the point, roughly 2.6 km, so outside the radius.
        simularPosicao(-23.5614, -46.6559)

        // Waits until the position itself is stored, so the later checks see a service that has
        // already handled it.
        esperar { consultar("SELECT 1 FROM TAB_POSICOES").firstOrNull() }
        // Extra idle time so that a late check-in would have had time to show up before asserting
        // there is none.
        aguardar()
        assertTrue(consultar("SELECT 1 FROM TAB_BAIXAS").isEmpty())
        // One delivery row, whose DatEntrada must still be null.
        assertEquals(listOf(null), consultar("SELECT DatEntrada FROM TAB_ENTREGAS").map { it[0] })
    }

    @Test
    fun servicoDestruidoNaoRecebeMaisPosicoes() {
        // The service is destroyed before any position arrives, so an empty TAB_POSICOES shows it
        // stopped listening.
        servico.destroy()
        simularPosicao(-23.5510, -46.6330)

        aguardar()
        assertTrue(consultar("SELECT 1 FROM TAB_POSICOES").isEmpty())
    }
}
