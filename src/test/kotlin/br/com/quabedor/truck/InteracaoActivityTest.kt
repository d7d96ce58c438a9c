/*
 * Exercises InteracaoActivity's start, finish, clear and occurrence rules on a three-delivery
 * route. Each test stores deliveries 101 to 103 with chosen entry and exit times, and stores a GPS
 * position either at or 0.05° away from the delivery it opens. It then opens the screen with that
 * delivery and a driver, and checks the visible buttons, the alert titles, and the rows in
 * TAB_BAIXAS and TAB_ENTREGAS. Delivery 101 is the dispatch (order 1), whose state gates the
 * others. The screen works asynchronously, so checks poll through esperar or assertBotoes, and
 * checks for absence idle first with aguardar.
 */
package br.com.quabedor.truck

import android.app.AlertDialog
import android.content.Intent
import android.location.Location
import android.view.View
import android.widget.Button

import br.com.quabedor.truck.helper.LocalizacaoHelper
import br.com.quabedor.truck.model.EntregasModel
import br.com.quabedor.truck.model.UsuarioModel
import br.com.quabedor.truck.ui.controller.InteracaoActivity

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog

import java.util.Date

@RunWith(RobolectricTestRunner::class)
class InteracaoActivityTest : TesteApp() {

    /**
     * The same CPF goes on every delivery and on the driver passed to the screen, so all rows
     * belong to that driver.
     */
    private val cpf = "11122233344"
    /**
     * One minute in milliseconds, used to place entry and exit times in the past.
     */
    private val minuto = 60000L

    /** Deliveries 101 (dispatch, order 1), 102 and 103, as the API gives them, with the given times. */
    private fun entregas(vararg tempos: Pair<Date?, Date?>): List<EntregasModel> {
        // One point per delivery, in itinerary order; the first is the point used by
        // GpsLocationServiceTest.
        val pontos = listOf(-23.5505 to -46.6333, -23.5614 to -46.6559, -23.5820 to -46.6900)
        val lista = (0..2).map { i ->
            EntregasModel().apply {
                codItinerario = 101 + i; vlrOrdem = (i + 1).toShort(); codRota = 7; desCpf = cpf
                desCliente = "Cliente ${101 + i}"; desLogradouro = "Rua ${101 + i}"
                desDocVenda = if (i == 0) "Expedicao" else "NF ${101 + i}"
                vlrLatitude = pontos[i].first; vlrLongitude = pontos[i].second; vlrRaio = 300
                // Pair i sets delivery 101+i. Missing pairs leave both times null, so entregas()
                // with no arguments gives three unstarted deliveries.
                datEntrada = tempos.getOrNull(i)?.first; datSaida = tempos.getOrNull(i)?.second
            }
        }
        // The objects stored are the ones returned, so callers pass them unchanged as the screen's
        // TRANSPORTE extra.
        emSegundoPlano { lista.forEach { db.entregasDAO.AddEntregasRepository(it) } }
        return lista
    }

    private fun abrir(entrega: EntregasModel, noPonto: Boolean = true): InteracaoActivity {
        LocalizacaoHelper(app).AddLocalizacaoHelper(Location("gps").apply {
            // Shifting 0.05° of latitude moves the stored position about 5.5 km, far outside the
            // 300 radius.
            latitude = if (noPonto) entrega.vlrLatitude else entrega.vlrLatitude + 0.05
            longitude = entrega.vlrLongitude
        })
        val intent = Intent(app, InteracaoActivity::class.java)
            .putExtra("TRANSPORTE", entrega).putExtra("USUARIO", UsuarioModel().apply { desCpf = cpf })
        // aguardar(300) lets the screen's first asynchronous reads post their results before the
        // test acts.
        val activity = Robolectric.buildActivity(InteracaoActivity::class.java, intent).setup().get()
        aguardar(300)
        return activity
    }

    /**
     * The order is fixed as Iniciar, Finalizar, Limpar, Ocorrência, so expected labels must be
     * listed in that order.
     */
    private fun visiveis(activity: InteracaoActivity) =
        listOf(activity.btnInicializar, activity.btnFinalizar, activity.btnLimpar, activity.btnOcorrencia)
            .filter { it.visibility == View.VISIBLE }.map { it.text.toString() }

    /** The screen's rules set the buttons after two database reads: waits for them up to 5 s. */
    private fun assertBotoes(activity: InteracaoActivity, vararg botoes: String) {
        val fim = System.currentTimeMillis() + 5000
        // Polls every 50 ms for up to 5 s; the assertEquals after it reports the last mismatch
        // when time runs out.
        while (visiveis(activity) != botoes.toList() && System.currentTimeMillis() < fim) aguardar(50)
        assertEquals(botoes.toList(), visiveis(activity))
    }

    /**
     * SQLite returns the IS NOT NULL tests as the strings "1" and "0".
     */
    private fun baixas() = consultar("SELECT DesTipo, CodItinerario, DatEntrada IS NOT NULL, DatSaida IS NOT NULL FROM TAB_BAIXAS")

    private fun tempos(codItinerario: Int) =
        consultar("SELECT DatEntrada IS NOT NULL, DatSaida IS NOT NULL FROM TAB_ENTREGAS WHERE CodItinerario = $codItinerario").single()

    @Test
    fun iniciarEntregaNoPontoGuardaBaixaDeEntradaEHorario() {
        // Only the dispatch gets times, finished 60 to 50 minutes ago, which lets delivery 102 be
        // started.
        val lista = entregas(Date(System.currentTimeMillis() - 60 * minuto) to Date(System.currentTimeMillis() - 50 * minuto))
        val activity = abrir(lista[1])
        assertBotoes(activity, "Iniciar", "Ocorrência")

        activity.findViewById<Button>(R.id.btnInicializar).performClick()

        // Expected: one entry baixa with an entry time and no exit time.
        assertEquals(listOf(listOf("E", "102", "1", "0")), esperar { baixas().takeIf { it.isNotEmpty() } })
        esperar { tempos(102).takeIf { it == listOf("1", "0") } }
        assertTrue(activity.isFinishing)
    }

    @Test
    fun iniciarEntregaDeOrdemUmAFinalizaComAMesmaChegada() {
        val lista = entregas()
        // The change is made after the row was stored, so only the intent copy stops being
        // "Expedicao" while order stays 1.
        val activity = abrir(lista[0].apply { desDocVenda = "NF 101" })

        activity.findViewById<Button>(R.id.btnInicializar).performClick()

        // An order-1 delivery is expected to produce two baixas, E then S, sharing the same
        // arrival time.
        val chegadas = esperar { consultar("SELECT DesTipo, DatEntrada FROM TAB_BAIXAS ORDER BY CodBaixa").takeIf { it.size == 2 } }
        assertEquals(listOf("E", "S"), chegadas.map { it[0] })
        assertEquals(chegadas[0][1], chegadas[1][1])
        esperar { tempos(101).takeIf { it == listOf("1", "1") } }
    }

    @Test
    fun finalizarEntregaAposTresMinutosGuardaBaixaDeSaida() {
        val inicio = Date(System.currentTimeMillis() - 5 * minuto)
        // Delivery 102 started 5 minutes ago, past the over-180-second stay that RegrasTest
        // checks.
        val lista = entregas(Date(inicio.time - 60 * minuto) to Date(inicio.time - 50 * minuto), inicio to null)
        val activity = abrir(lista[1])
        assertBotoes(activity, "Finalizar", "Limpar", "Ocorrência")

        activity.findViewById<Button>(R.id.btnFinalizar).performClick()

        // The exit baixa carries both the entry and the exit time.
        assertEquals(listOf(listOf("S", "102", "1", "1")), esperar { baixas().takeIf { it.isNotEmpty() } })
        esperar { tempos(102).takeIf { it == listOf("1", "1") } }
    }

    @Test
    fun limparHorarioGuardaBaixaLELimpaOsHorarios() {
        // The dispatch is started now and not finished.
        val lista = entregas(Date() to null)
        val activity = abrir(lista[0])
        assertBotoes(activity, "Finalizar", "Limpar", "Ocorrência")

        activity.findViewById<Button>(R.id.btnLimpar).performClick()

        // The clearing baixa has neither time, and the delivery's times go back to null.
        assertEquals(listOf(listOf("L", "101", "0", "0")), esperar { baixas().takeIf { it.isNotEmpty() } })
        esperar { tempos(101).takeIf { it == listOf("0", "0") } }
    }

    @Test
    fun foraDoPontoPedeConfirmacaoAntesDeIniciar() {
        val lista = entregas()
        val activity = abrir(lista[0], noPonto = false)
        assertBotoes(activity, "Iniciar", "Ocorrência")

        activity.findViewById<Button>(R.id.btnInicializar).performClick()
        // Read right after the click with no wait, so the dialog must be shown during the click
        // itself.
        val alerta = ShadowAlertDialog.getLatestAlertDialog() as AlertDialog
        assertEquals("Fora do ponto", shadowOf(alerta).title.toString())
        aguardar()
        // Until the user confirms, nothing is stored.
        assertTrue(baixas().isEmpty())

        alerta.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        // the dispatch (order 1) is started and finished at once
        assertEquals(setOf("E", "S"), esperar { baixas().takeIf { it.size == 2 } }.map { it[0] }.toSet())
    }

    @Test
    fun finalizarAntesDeTresMinutosMostraAlertaDePermanencia() {
        // The stay is only one minute, under the three-minute rule.
        val lista = entregas(Date(System.currentTimeMillis() - minuto) to null)
        val activity = abrir(lista[0])

        activity.findViewById<Button>(R.id.btnFinalizar).performClick()

        assertEquals("Permanência", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).title.toString())
        aguardar()
        assertTrue(baixas().isEmpty())
    }

    @Test
    fun botoesPelaOrdemEPelaEntregaAnterior() {
        val agora = System.currentTimeMillis()
        // dispatch finished: only "Limpar"
        val feitas = entregas(Date(agora - 60 * minuto) to Date(agora - 50 * minuto), Date(agora - 10 * minuto) to null)
        // With the dispatch finished, its screen offers only Limpar.
        assertBotoes(abrir(feitas[0]), "Limpar")

        // previous delivery (102) still open: the next one (103) can't start
        abrir(feitas[2])
        assertEquals("Finalização pendente!", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).title.toString())
    }

    @Test
    fun expedicaoNaoIniciadaBloqueiaAsEntregas() {
        // Nothing is started, not even the dispatch.
        val lista = entregas()
        abrir(lista[1])
        val alerta = ShadowAlertDialog.getLatestAlertDialog()
        assertNotNull(alerta)
        assertEquals("Expedição!", shadowOf(alerta).title.toString())
        // The alert blocks the delivery without writing an entry time to it.
        assertNull(consultar("SELECT DatEntrada FROM TAB_ENTREGAS WHERE CodItinerario = 102").single()[0])
    }
}
