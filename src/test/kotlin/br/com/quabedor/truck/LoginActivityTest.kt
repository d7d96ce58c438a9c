package br.com.quabedor.truck

import android.widget.Button

import br.com.quabedor.truck.ui.controller.LoginActivity
import br.com.quabedor.truck.ui.controller.TransportesActivity

import com.google.android.material.textfield.TextInputEditText

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LoginActivityTest : TesteApp() {

    @Test
    fun loginPorCpfAbreTransportesComAsEntregasGuardadas() {
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        login.findViewById<TextInputEditText>(R.id.edtViewCpf).setText("11122233344")
        login.findViewById<Button>(R.id.btnLogar).performClick()

        val intent = esperar { proximaActivity() }
        assertEquals(TransportesActivity::class.java.name, intent.component?.className)
        Robolectric.buildActivity(TransportesActivity::class.java, intent).setup()

        val entregas = esperar {
            consultar("SELECT CodItinerario, DesCpf FROM TAB_ENTREGAS ORDER BY CodItinerario").takeIf { it.size == 3 }
        }
        assertEquals(listOf("101", "102", "103"), entregas.map { it[0] })
        assertEquals(setOf("11122233344"), entregas.map { it[1] }.toSet())
        assertEquals(listOf("João da Silva"), consultar("SELECT DesNome FROM TAB_USUARIOS").map { it[0] })
    }
}
