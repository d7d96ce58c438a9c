/*
 * Checks OcorrenciaActivity for a delivery with no times. The screen loads the occurrence options
 * from the API into TAB_OCORRENCIAS and shows them as segment buttons. Choosing one and closing
 * must store an O baixa, set both of the delivery's times and return to TransportesActivity. A
 * null list from the API must still show options while storing none, and closing with nothing
 * chosen must store nothing.
 */
package br.com.quabedor.truck

import android.content.Intent
import android.widget.Button

import br.com.quabedor.truck.model.EntregasModel
import br.com.quabedor.truck.model.UsuarioModel
import br.com.quabedor.truck.ui.controller.OcorrenciaActivity
import br.com.quabedor.truck.ui.controller.TransportesActivity

import com.google.gson.JsonNull

import info.hoang8f.android.segmented.SegmentedGroup

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class OcorrenciaActivityTest : TesteApp() {

    private fun abrir(): OcorrenciaActivity {
        // Stored without entry or exit time, so the times found afterwards come from the
        // occurrence.
        val entrega = EntregasModel().apply { codItinerario = 102; vlrOrdem = 2; desCpf = "11122233344" }
        emSegundoPlano { db.entregasDAO.AddEntregasRepository(entrega) }
        val intent = Intent(app, OcorrenciaActivity::class.java)
            .putExtra("TRANSPORTE", entrega).putExtra("USUARIO", UsuarioModel().apply { desCpf = "11122233344" })
        return Robolectric.buildActivity(OcorrenciaActivity::class.java, intent).setup().get()
    }

    @Test
    fun ocorrenciaEscolhidaGuardaBaixaOEVoltaParaTransportes() {
        val activity = abrir()
        val segmento = activity.findViewById<SegmentedGroup>(R.id.segmentOcorrencia)
        // The buttons are added asynchronously after the options load, so the test waits for at
        // least one.
        esperar { segmento.takeIf { it.childCount > 0 } }
        // The codes come from stubs/dados.json and must be stored before one is chosen.
        assertEquals(listOf("3", "4", "5"), esperar {
            consultar("SELECT CodOcorrencia FROM TAB_OCORRENCIAS ORDER BY 1").map { it[0] }.takeIf { it.size == 3 }
        })

        // RadioGroup.check takes a view id, not a position; the baixa's DesRetorno of "4" shows
        // which option this selects.
        segmento.check(4)
        activity.findViewById<Button>(R.id.btnFechar).performClick()

        assertEquals("Ocorrência registrada com sucesso!!", ShadowToast.getTextOfLatestToast())
        // Read with no wait, so saving and the new start must already have happened during the
        // click.
        assertEquals(TransportesActivity::class.java.name, proximaActivity()?.component?.className)
        // The occurrence baixa records the code, the itinerary and both times.
        assertEquals(listOf(listOf("O", "4", "102", "1", "1")), esperar {
            consultar("SELECT DesTipo, DesRetorno, CodItinerario, DatEntrada IS NOT NULL, DatSaida IS NOT NULL FROM TAB_BAIXAS").takeIf { it.isNotEmpty() }
        })
        esperar { consultar("SELECT 1 FROM TAB_ENTREGAS WHERE DatEntrada IS NOT NULL AND DatSaida IS NOT NULL").firstOrNull() }
    }

    @Test
    fun respostaVaziaDaApiMostraAsOcorrenciasFixas() {
        // ocorrencias is replaced with JSON null in a copy of the data, and the API is restarted
        // from that copy.
        reiniciarApi { it.add("ocorrencias", JsonNull.INSTANCE) }

        val activity = abrir()

        esperar { activity.findViewById<SegmentedGroup>(R.id.segmentOcorrencia).takeIf { it.childCount > 0 } }
        // Options are still shown, but none come from the database.
        assertTrue(consultar("SELECT 1 FROM TAB_OCORRENCIAS").isEmpty())
    }

    @Test
    fun semEscolhaNadaEGuardado() {
        val activity = abrir()
        esperar { activity.findViewById<SegmentedGroup>(R.id.segmentOcorrencia).takeIf { it.childCount > 0 } }

        activity.findViewById<Button>(R.id.btnFechar).performClick()

        // Idles so a late save or screen start would still be seen.
        aguardar()
        assertTrue(consultar("SELECT 1 FROM TAB_BAIXAS").isEmpty())
        assertNull(proximaActivity())
    }
}
