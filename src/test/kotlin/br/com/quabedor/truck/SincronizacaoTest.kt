/*
 * Tests the two upload services. BaixaIntegrationService sends stored baixas and marks the sent
 * ones IsStatus "I", and PosicaoIntegrationService sends stored positions and deletes the sent
 * ones. Both must leave rows in place when the API is down or answers without the expected fields.
 * Rows are stored before a service is built. Sending is triggered by startCommand, by calling
 * EnviarBaixaServices, or by calling the private enviarPosicaoApi through reflection rather than
 * waiting for the timer. What reached the API is read back from api.baixas and api.posicoes.
 */
package br.com.quabedor.truck

import br.com.quabedor.truck.helper.AppExecutors
import br.com.quabedor.truck.helper.ServiceGenerator
import br.com.quabedor.truck.model.BaixasModel
import br.com.quabedor.truck.model.EntregasModel
import br.com.quabedor.truck.model.PosicaoModel
import br.com.quabedor.truck.services.BaixaIntegrationService
import br.com.quabedor.truck.services.PosicaoIntegrationService

import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

import java.util.Date

@RunWith(RobolectricTestRunner::class)
class SincronizacaoTest : TesteApp() {

    @Before
    fun contexto() = AppExecutors.setContext(app)

    private fun guardarBaixa(codItinerario: Int) = emSegundoPlano {
        db.baixaDAO.AddBaixasRepository(BaixasModel().apply {
            // Each baixa is an entry (E) with entry time now, for the given itinerary.
            desCpf = "11122233344"; this.codItinerario = codItinerario; desTipo = "E"; datEntrada = Date()
        })
    }

    private fun guardarPosicao(dispositivo: String?) = emSegundoPlano {
        db.posicaoDAO.AddPosicaoDAO(PosicaoModel().apply {
            // A null device id is allowed, so one row can be made that must not be sent.
            desIdDispositivo = dispositivo; vlrLatitude = -23.55; vlrLongitude = -46.63; datData = Date()
        })
    }

    /** The service's timer sends every 60 s: its round is run here at once. */
    private fun enviarPosicoes(servico: PosicaoIntegrationService) =
        PosicaoIntegrationService::class.java.getDeclaredMethod("enviarPosicaoApi").apply { isAccessible = true }.invoke(servico)

    /** The service's timer sends every 30 s, the first time after 3 s. */
    @Test
    fun servicoDeBaixasEnviaAsPendentesEMarcaComoEnviadas() {
        // Only itinerary 101 gets a delivery row; the baixa for 999 has none.
        emSegundoPlano { db.entregasDAO.AddEntregasRepository(EntregasModel().apply { codItinerario = 101; desCpf = "11122233344" }) }
        guardarBaixa(101)
        guardarBaixa(999)
        Robolectric.buildService(BaixaIntegrationService::class.java).create().startCommand(0, 1)

        val status = esperar {
            // Rows are ordered by itinerary, so row 0 is 101; the poll waits until it is marked
            // sent.
            consultar("SELECT CodItinerario, IsStatus FROM TAB_BAIXAS ORDER BY 1").takeIf { it[0][1] == "I" }
        }
        // The baixa for 999 stays unsent with null status, and the API received a single E.
        assertEquals(listOf(listOf("101", "I"), listOf("999", null)), status)
        assertEquals(listOf("E"), api.baixas.map { it.get("DesTipo").asString })
        // Sending 101's baixa is also expected to give delivery 101 its entry time.
        esperar { consultar("SELECT 1 FROM TAB_ENTREGAS WHERE CodItinerario = 101 AND DatEntrada IS NOT NULL").firstOrNull() }
    }

    @Test
    fun iniciarDuasVezesMantemUmaSoRodadaPorServico() {
        // Baseline, since Timer threads from other tests may still be running.
        val relogios = relogiosAtivos()
        repeat(2) {
            Robolectric.buildService(BaixaIntegrationService::class.java).create().startCommand(0, 1)
            Robolectric.buildService(PosicaoIntegrationService::class.java).create().startCommand(0, 1)
            // Lets each start settle before the next round.
            aguardar(300)
        }

        // one timer a service (the first start of each also replaces the one its class began with)
        esperar { relogiosAtivos().takeIf { it <= relogios + 2 } }
    }

    @Test
    fun servicoDePosicoesEnviaEApagaAsGuardadas() {
        guardarPosicao("11122233344")
        guardarPosicao(null)
        // One round is run at once instead of waiting for the timer.
        val servico = Robolectric.buildService(PosicaoIntegrationService::class.java).create().startCommand(0, 1).get()
        enviarPosicoes(servico)

        // The position with a device id is sent and deleted; the null one stays.
        esperar { consultar("SELECT DesIdDispositivo FROM TAB_POSICOES").takeIf { it.size == 1 } }
        assertEquals(listOf(listOf(null)), consultar("SELECT DesIdDispositivo FROM TAB_POSICOES"))
        assertEquals(listOf("11122233344"), api.posicoes.map { it.get("id_dispositivo").asString })
    }

    @Test
    fun semApiAsBaixasEPosicoesFicamParaAProximaRodada() {
        guardarBaixa(101)
        guardarPosicao("11122233344")
        api.parar()
        // Built with create() only, so no timer round runs; the direct calls below are the only
        // sends.
        val posicoes = Robolectric.buildService(PosicaoIntegrationService::class.java).create().get()
        enviarPosicoes(posicoes)
        Robolectric.buildService(BaixaIntegrationService::class.java).create().get().EnviarBaixaServices()

        // Gives the failed requests time to finish before the rows are checked.
        aguardar(1500)
        assertEquals(listOf(listOf(null)), consultar("SELECT IsStatus FROM TAB_BAIXAS"))
        assertEquals(1, consultar("SELECT 1 FROM TAB_POSICOES").size)
    }

    @Test
    fun respostaSemCodigoOuVaziaDeixaBaixasEPosicoesParaAProximaRodada() {
        guardarBaixa(101)
        guardarPosicao("11122233344")
        // the login route answers every path below it: the baixa (its CPF) with a driver, which has neither
        // VlrCode nor DesMensagem, and the position (no CPF) with an empty reply
        ServiceGenerator.urlBase = api.url + "v1/motorista/validarlogin/"
        enviarPosicoes(Robolectric.buildService(PosicaoIntegrationService::class.java).create().get())
        Robolectric.buildService(BaixaIntegrationService::class.java).create().get().EnviarBaixaServices()

        aguardar(1500)
        // IsStatus stays null and the one position remains, ready for the next round.
        assertEquals(listOf(listOf(null)), consultar("SELECT IsStatus FROM TAB_BAIXAS"))
        assertEquals(1, consultar("SELECT 1 FROM TAB_POSICOES").size)
    }
}
