/*
 * Runs the deliveries screen under Robolectric, each test launching it through an intent that
 * carries a fixed driver model, and checks what the screen shows and does. Tests open it with CPF
 * 11122233344 where they expect three deliveries and with 55566677788 where they expect the
 * finished-deliveries list. The database, the API reset, waiting and timer counting come from
 * TesteApp. Each esperar call gets a lambda that yields null until its condition holds.
 */
package br.com.quabedor.truck

import android.Manifest
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.location.LocationManager
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import br.com.quabedor.truck.model.UsuarioModel
import br.com.quabedor.truck.ui.adapter.AdapterEntregas
import br.com.quabedor.truck.ui.adapter.AdapterEntregasFinalizadas
import br.com.quabedor.truck.ui.controller.TransportesActivity

import com.google.gson.JsonNull

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowAlertDialog

@RunWith(RobolectricTestRunner::class)
class TransportesActivityTest : TesteApp() {

    /**
     * Runs the activity through setup() and returns the controller rather than the activity, so a
     * test can later drive pause, stop and destroy itself.
     */
    private fun controlador(cpf: String): ActivityController<TransportesActivity> {
        val usuario = UsuarioModel().apply { desCpf = cpf; desNome = "João da Silva"; desRazaoSocial = "Transportes Silva Ltda"; desDdd = "11"; desTelefone = "98765-4321"; desPlaca = "ABC1D23" }
        val intent = Intent(app, TransportesActivity::class.java).putExtra("USUARIO", usuario)
        return Robolectric.buildActivity(TransportesActivity::class.java, intent).setup()
    }

    /**
     * For tests that never need the later lifecycle steps.
     */
    private fun abrir(cpf: String): TransportesActivity = controlador(cpf).get()

    /** The rows as the list binds them (not all fit on the screen). */
    private fun linhas(lista: RecyclerView, adapter: AdapterEntregas) =
        (0 until adapter.itemCount).map { i -> adapter.createViewHolder(lista, 0).also { adapter.bindViewHolder(it, i) } }

    /**
     * Walks the view tree depth first and collects the text of every TextView. This finds a menu
     * row by its label whatever layouts wrap it.
     */
    private fun textos(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { textos(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun mostraMotoristaEListaAsEntregasDaApiComStatus() {
        val activity = abrir("11122233344")
        assertEquals("João da Silva", activity.findViewById<TextView>(R.id.txtMotorista).text.toString())
        // The DDD "11" and the phone "98765-4321" set in controlador must come out as "(11)
        // 98765-4321".
        assertEquals("(11) 98765-4321", activity.findViewById<TextView>(R.id.txtTelefone).text.toString())
        assertEquals("ABC1D23", activity.findViewById<TextView>(R.id.txtPlaca).text.toString())

        val lista = activity.findViewById<RecyclerView>(R.id.rcvEntregas)
        // The cast and the count filter keep the lambda null until the list holds AdapterEntregas
        // with exactly three rows.
        val adapter = esperar { (lista.adapter as? AdapterEntregas)?.takeIf { it.itemCount == 3 } }
        val linhas = linhas(lista, adapter)
        // No entry or exit date has been set yet, so all three rows read "Pendente".
        assertEquals(listOf("Pendente", "Pendente", "Pendente"), linhas.map { it.txtStatus.text.toString() })
        assertEquals("Mercado Central", linhas[1].txtCliente.text.toString())

        // Drains the started services until nextStartedService gives null. Comparing as a set
        // ignores their order and any repeats.
        val servicos = generateSequence { shadowOf(app).nextStartedService }.map { it.component?.shortClassName }.toSet()
        assertEquals(setOf(".services.BaixaIntegrationService", ".services.PosicaoIntegrationService", ".services.GpsLocationService"), servicos)
    }

    @Test
    fun puxarParaAtualizarRecarregaDoBancoComStatus() {
        val activity = abrir("11122233344")
        val lista = activity.findViewById<RecyclerView>(R.id.rcvEntregas)
        esperar { (lista.adapter as? AdapterEntregas)?.takeIf { it.itemCount == 3 } }
        emSegundoPlano {
            // Delivery 101 gets both entry and exit, and 102 gets only entry. These map to the
            // first two rows expected below.
            db.entregasDAO.UpdDataEntradaSaidaDAO(java.util.Date(), java.util.Date(), 101)
            db.entregasDAO.UpdDataEntradaDAO(java.util.Date(), 102)
        }

        // Called directly, where a pull gesture would trigger it.
        activity.onRefresh()

        val adapter = lista.adapter as AdapterEntregas
        val status = esperar {
            // Rows are bound again on every attempt, so the statuses are read from the adapter's
            // current data.
            linhas(lista, adapter).map { it.txtStatus.text.toString() }
                .takeIf { it[0] != "Pendente" }
        }
        assertEquals(listOf("Concluído", "Entregando", "Pendente"), status)
    }

    @Test
    fun versaoNovaNaApiMostraDialogo() {
        // Raises the version the API reports to 2, which the test expects the screen to answer
        // with the "Nova versão" dialog.
        reiniciarApi { it.getAsJsonObject("atualizacao").addProperty("VlrVersao", 2) }

        abrir("55566677788")

        assertEquals("Nova versão", shadowOf(esperar { ShadowAlertDialog.getLatestAlertDialog() }).title.toString())
    }

    @Test
    fun respostaVaziaDaVersaoNaoMostraDialogo() {
        // The version route then answers with a JSON null body.
        reiniciarApi { it.add("atualizacao", JsonNull.INSTANCE) }

        val lista = abrir("55566677788").findViewById<RecyclerView>(R.id.rcvEntregas)

        // Waiting for the finished list and then calling aguardar puts the null check after the
        // screen has loaded.
        esperar { lista.adapter as? AdapterEntregasFinalizadas }
        aguardar()
        assertNull(ShadowAlertDialog.getLatestAlertDialog())
    }

    @Test
    fun motoristaSemEntregasVeTelaDeFinalizadas() {
        val lista = abrir("55566677788").findViewById<RecyclerView>(R.id.rcvEntregas)
        esperar { lista.adapter as? AdapterEntregasFinalizadas }
    }

    @Test
    fun sairNoMenuPedeConfirmacao() {
        val activity = abrir("11122233344")
        // The drawer's RecyclerView may have no rows right after setup, so the wait holds until it
        // has children.
        val menu = esperar { activity.findViewById<RecyclerView>(com.mikepenz.materialdrawer.R.id.material_drawer_recycler_view)?.takeIf { it.childCount > 0 } }
        val sair = (0 until menu.childCount).map { menu.getChildAt(it) }.first { "Sair" in textos(it) }
        sair.performClick()

        // Read without waiting, so the click must show the dialog before performClick returns.
        val dialogo = ShadowAlertDialog.getLatestAlertDialog() as AlertDialog
        assertEquals("Sair do Aplicativo", shadowOf(dialogo).title.toString())
    }

    @Test
    fun umOuvinteDeLocalizacaoPorVezLiberadoComORelogioAoFechar() {
        // Fine location is granted before launch so the location request is registered.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        // Baseline of running timers, which the end of the test must not exceed.
        val relogios = relogiosAtivos()
        val tela = controlador("11122233344")
        val gerenciador = app.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        // the screen's timer updates the location every minute: two rounds are run here at once
        val atualizar = TransportesActivity::class.java.getDeclaredMethod("AtualizarLocalizacao").apply { isAccessible = true }
        // Two calls must leave a single GPS request, not one per call.
        repeat(2) { atualizar.invoke(tela.get()) }
        assertEquals(1, shadowOf(gerenciador).getLocationRequests(LocationManager.GPS_PROVIDER).size)

        tela.pause().stop().destroy()
        // Destroying the screen must remove the GPS request and let its timer stop.
        assertEquals(0, shadowOf(gerenciador).getLocationRequests(LocationManager.GPS_PROVIDER).size)
        esperar { relogiosAtivos().takeIf { it <= relogios } }
    }
}
