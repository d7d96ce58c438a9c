/*
 * Checks whether a device location lies inside the delivery point of the open itinerary and, if
 * so, records an entry event through the repository factory. ValidaEntradaPontoEntregaHelper asks
 * the factory for the open itinerary and hands it to VerificarEntradaPonto, which measures the
 * distance with graus_metros and compares it with the itinerary radius. ValidarEntregasFinalizadas
 * separately reports whether a delivery list still has unfinished items. Exceptions are printed
 * rather than rethrown.
 */
package br.com.quabedor.truck.helper

import android.location.Location

import br.com.quabedor.truck.model.BaixasModel
import br.com.quabedor.truck.model.EntregasModel
import br.com.quabedor.truck.services.BaixaRepositoryFactory

import java.util.Date
import kotlin.math.cos
import kotlin.math.pow
import kotlin.math.sqrt

/**
 * Cocentra metodos de validação para pontos de entregas.
 */
class EntregasHelper() {

    private val entregasRF = BaixaRepositoryFactory()

    fun ValidaEntradaPontoEntregaHelper(posicao: Location) {
        try {
            // The position check runs inside the callback that the factory calls with the open
            // itinerary.
            entregasRF.ItinerarioEmAberto{ itinerario  ->
                VerificarEntradaPonto(posicao, itinerario)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun VerificarEntradaPonto(posicao: Location, itinerario: EntregasModel) {
        try {
            //Itinerario em aberto
            if (itinerario.codItinerario != null) {
                //Pegar o raio do cliente
                val raioMetros = itinerario.vlrRaio
                // A null itinerary latitude or longitude fails the !! inside graus_metros, and the
                // catch below prints the error, so nothing is recorded.
                val metros = graus_metros(
                    posicao.latitude,
                    posicao.longitude,
                    itinerario.vlrLatitude,
                    itinerario.vlrLongitude
                )
                // A distance equal to the radius counts as inside. With a radius of 50 and a
                // distance of 50, an entry is saved.
                if (metros <= raioMetros) {
                    var baixa = BaixasModel()
                    baixa.desCpf = itinerario.desCpf
                    baixa.codItinerario = itinerario.codItinerario
                    baixa.datEntrada = Date()
                    baixa.vlrLatitudeEntrada = posicao.latitude
                    baixa.vlrLongitudeEntrada = posicao.longitude
                    // Type "E" marks an entry event, stamped with the device's current time.
                    baixa.desTipo = "E"
                    entregasRF.AddBaixaEntradaPontoFactory(baixa)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun VerificarSaidaPonto(posicao: Location, itinerario: EntregasModel) {
        try {
            //Itinerario em aberto
            if (itinerario.codItinerario != null) {
                //Pegar o raio do cliente
                val raioMetros = itinerario.vlrRaio
                val metros = graus_metros(
                    posicao.latitude,
                    posicao.longitude,
                    itinerario.vlrLatitude,
                    itinerario.vlrLongitude
                )
                if (metros > raioMetros) {
                    var baixa = BaixasModel()
                    baixa.desCpf = itinerario.desCpf
                    baixa.codItinerario = itinerario.codItinerario
                    baixa.datEntrada = Date()
                    baixa.vlrLatitudeEntrada = posicao.latitude
                    baixa.vlrLongitudeEntrada = posicao.longitude
                    baixa.desTipo = "E"
                    entregasRF.AddBaixaEntradaPontoFactory(baixa)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    /**
     * Distância aproximada em metros entre dois pontos dados em graus.
     */
    fun graus_metros(
        lat1: Double,
        lng1: Double,
        lat2: Double?,
        lng2: Double?,
    ): Double {
        // Converts the mean latitude of the two points to radians so that cos can shrink the
        // longitude difference.
        val cosLatMedia = cos(0.017453292519943295 * ((lat2!! + lat1) / 2))
        // Flat approximation scaled from degrees to metres. At the equator, two points 0.001
        // degrees of longitude apart give 0.001 × 111319.49, which is about 111.3 m.
        return sqrt(((lng1 - lng2!!) * cosLatMedia).pow(2.0) + (lat1 - lat2).pow(2.0)) * 111319.49166666667
    }

    fun ValidarEntregasFinalizadas(listaEntregas: List<EntregasModel>): Boolean {
        var hasEntregas = true
        try {
            var cont = 0
            listaEntregas.forEach {
                if(it.datEntrada != null && it.datSaida != null){
                    cont += 1
                }
            }

            // This returns true while any item lacks an entry date or an exit date. Three items
            // with two complete give true, and an empty list gives false because 0 equals 0.
            if(listaEntregas.size == cont){
                hasEntregas = false
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }
        return hasEntregas
    }

}
