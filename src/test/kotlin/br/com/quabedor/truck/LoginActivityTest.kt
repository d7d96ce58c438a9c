/*
 * Covers LoginActivity's CPF login against the API built from stubs/dados.json. A known CPF must
 * lead to TransportesActivity, then to the driver and that driver's three deliveries being stored.
 * An empty CPF, an unknown CPF or a stopped API must start nothing and show an error, and a driver
 * already stored skips the form. logar builds the screen, types the CPF and taps the button; the
 * tests then poll for the next started activity, a toast or database rows.
 */
package br.com.quabedor.truck

import android.widget.Button

import br.com.quabedor.truck.ui.controller.LoginActivity
import br.com.quabedor.truck.ui.controller.TransportesActivity

import com.google.android.material.textfield.TextInputEditText

import br.com.quabedor.truck.model.UsuarioModel

import com.google.android.material.textfield.TextInputLayout

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class LoginActivityTest : TesteApp() {

    private fun logar(cpf: String): LoginActivity {
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        login.findViewById<TextInputEditText>(R.id.edtViewCpf).setText(cpf)
        login.findViewById<Button>(R.id.btnLogar).performClick()
        return login
    }

    @Test
    fun loginPorCpfAbreTransportesComAsEntregasGuardadas() {
        logar("11122233344")

        // esperar keeps the looper running until the login reply arrives and a screen start is
        // requested.
        val intent = esperar { proximaActivity() }
        assertEquals(TransportesActivity::class.java.name, intent.component?.className)
        // The deliveries are awaited only after this screen is built with the login's intent, so
        // that screen is expected to load them.
        Robolectric.buildActivity(TransportesActivity::class.java, intent).setup()

        val entregas = esperar {
            consultar("SELECT CodItinerario, DesCpf FROM TAB_ENTREGAS ORDER BY CodItinerario").takeIf { it.size == 3 }
        }
        assertEquals(listOf("101", "102", "103"), entregas.map { it[0] })
        assertEquals(setOf("11122233344"), entregas.map { it[1] }.toSet())
        // The stored name matches the driver returned by the API data.
        assertEquals(listOf("João da Silva"), consultar("SELECT DesNome FROM TAB_USUARIOS").map { it[0] })
    }

    @Test
    fun cpfVazioMostraErroNoCampo() {
        val login = logar("")
        // Checked with no wait, so the empty-field error is set during the click, before any
        // request.
        assertEquals("Digite o cpf para acessar suas entregas!", login.findViewById<TextInputLayout>(R.id.txtfieldCpf).error)
        // Idles so a start requested later would still be caught by the next check.
        aguardar()
        assertNull(proximaActivity())
    }

    @Test
    fun cpfDesconhecidoMostraMensagemDaApi() {
        logar("00000000000")
        // startsWith lets the API's message carry more text after this prefix.
        assertTrue(esperar { ShadowToast.getTextOfLatestToast() }.startsWith("Usuário inválido"))
        assertNull(proximaActivity())
    }

    @Test
    fun apiForaDoArMostraAFalha() {
        // Stopping it here is harmless for teardown, because pararApi wraps its own stop in
        // runCatching.
        api.parar()
        logar("11122233344")
        // The toast must carry the connection failure text from the request.
        assertTrue(esperar { ShadowToast.getTextOfLatestToast() }.contains("Failed to connect"))
        assertNull(proximaActivity())
    }

    @Test
    fun motoristaJaGuardadoAbreTransportesDireto() {
        // Stored before the screen is built, so the screen finds it on start.
        emSegundoPlano { db.usuarioDAO.AddUsuarioRepository(UsuarioModel().apply { desCpf = "11122233344"; desNome = "João da Silva" }) }
        Robolectric.buildActivity(LoginActivity::class.java).setup()
        val intent = esperar { proximaActivity() }
        assertEquals(TransportesActivity::class.java.name, intent.component?.className)
        // The driver travels as the Serializable extra USUARIO.
        assertEquals("João da Silva", (intent.getSerializableExtra("USUARIO") as UsuarioModel).desNome)
    }

    @Test
    fun telaDeLoginEnviadaAoAnalytics() {
        Robolectric.buildActivity(LoginActivity::class.java).setup()
        // The test environment writes the analytics event to the log under this tag, so the screen
        // event is checked there.
        assertTrue(ShadowLog.getLogsForTag("FirebaseAnalytics").any { it.msg == "logEvent tela_login" })
    }
}
