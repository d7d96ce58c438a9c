/*
 * Checks the helper rules on their own: the minimum gap between stored positions, and the minimum
 * stay at a client. It also checks how DeliveryRulesHelper corrects a baixa's times, and
 * EntregasHelper's distance and finished-deliveries check. All times are offsets from base, today
 * at 12:00:00.000 local time, so each boundary is tested at exactly one second either side.
 */
package br.com.quabedor.truck

import br.com.quabedor.truck.helper.AppExecutors
import br.com.quabedor.truck.helper.DataConvertHelper
import br.com.quabedor.truck.helper.DeliveryRulesHelper
import br.com.quabedor.truck.helper.EntregasHelper
import br.com.quabedor.truck.model.BaixasModel
import br.com.quabedor.truck.model.EntregasModel

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

import java.util.Calendar
import java.util.Date

@RunWith(RobolectricTestRunner::class)
class RegrasTest {

    /**
     * Zeroing seconds and milliseconds makes depois(90) exactly 90 000 ms after base.
     */
    private val base = Calendar.getInstance().apply { set(Calendar.HOUR_OF_DAY, 12); set(Calendar.MINUTE, 0); set(Calendar.SECOND, 0); set(Calendar.MILLISECOND, 0) }.time
    private fun depois(segundos: Int) = Date(base.time + segundos * 1000L)

    @Test
    fun posicaoSoEGuardadaDepoisDe90Segundos() {
        // 90 s gives false and 91 s gives true, so the gap must be more than 90 s.
        assertFalse(DataConvertHelper().RegraPeriodo(base, depois(90)))
        assertTrue(DataConvertHelper().RegraPeriodo(base, depois(91)))
    }

    @Test
    fun permanenciaNoClienteExigeMaisDeTresMinutos() {
        // 180 s gives false and 181 s gives true: the stay must exceed three minutes.
        assertFalse(DataConvertHelper().RegraPeriodoPermaneciaCliente(base, depois(180)))
        assertTrue(DataConvertHelper().RegraPeriodoPermaneciaCliente(base, depois(181)))
    }

    @Test
    fun entradaSaidaSemEntradaOuInvertidas() {
        val semEntrada = DeliveryRulesHelper().compareEntradaSaida(BaixasModel().apply { datSaida = Date() })
        // With no entry time, the entry comes out about 10 minutes before now, allowing 5 s of
        // clock drift.
        assertEquals(10 * 60000.0, (Date().time - semEntrada.datEntrada!!.time).toDouble(), 5000.0)

        // Entry after exit comes back with the two times swapped.
        val invertida = DeliveryRulesHelper().compareEntradaSaida(BaixasModel().apply { datEntrada = depois(60); datSaida = base })
        assertEquals(base, invertida.datEntrada)
        assertEquals(depois(60), invertida.datSaida)
    }

    @Test
    fun distanciaDentroEForaDoRaioEEntregasFinalizadas() {
        // Set before EntregasHelper is built.
        AppExecutors.setContext(RuntimeEnvironment.getApplication())
        val helper = EntregasHelper()
        assertEquals(0.0, helper.graus_metros(-23.5505, -46.6333, -23.5505, -46.6333), 0.001)
        // About 60 m apart, so under 300.
        assertTrue(helper.graus_metros(-23.5510, -46.6330, -23.5505, -46.6333) < 300)
        // About 2.6 km apart, so over 300.
        assertTrue(helper.graus_metros(-23.5614, -46.6559, -23.5505, -46.6333) > 300)

        val concluida = EntregasModel().apply { datEntrada = base; datSaida = depois(600) }
        val iniciada = EntregasModel().apply { datEntrada = base }
        // In these cases, true needs a started but unfinished delivery in the list; only finished
        // deliveries, or an empty list, give false.
        assertTrue(helper.ValidarEntregasFinalizadas(listOf(concluida, iniciada)))
        assertFalse(helper.ValidarEntregasFinalizadas(listOf(concluida)))
        assertFalse(helper.ValidarEntregasFinalizadas(emptyList()))
    }
}
