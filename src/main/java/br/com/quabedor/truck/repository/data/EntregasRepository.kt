/*
 * Fronts a Room DAO for deliveries and a web client. Reads return LiveData straight from the DAO,
 * and writes run inside BaseAsyncTask with empty or success callbacks.
 * BuscarInformacoesApiEntregas merges the stored list and a web fetch into the shared `entregas`
 * mediator. When the fetch succeeds, the user's rows are deleted and the downloaded list is
 * reinserted, which the DAO LiveData then emits. Many methods force-unwrap desCpf, codItinerario
 * or dates, so callers must set them first.
 */
package br.com.quabedor.truck.repository.data

import android.util.Log

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData

import br.com.quabedor.truck.helper.BaseAsyncTask
import br.com.quabedor.truck.helper.ResultCallbacks
import br.com.quabedor.truck.model.BaixasModel
import br.com.quabedor.truck.model.EntregasModel
import br.com.quabedor.truck.model.UsuarioModel
import br.com.quabedor.truck.repository.webapi.EntregasWebApi

class EntregasRepository(private val entregasDAO: EntregasDAO) {

    private val webClient = EntregasWebApi()
    /**
     * This is a field and nothing here removes its sources, so sources added by one
     * BuscarInformacoesApiEntregas call stay attached for later calls.
     */
    val entregas = MediatorLiveData<ResultCallbacks<List<EntregasModel>>>()

    fun BuscarEntregasEfetuadas(user: UsuarioModel): LiveData<List<EntregasModel>> {
        return entregasDAO.GetEntregasRepository(user.desCpf!!)
    }

    fun ListarEntregaEmAbertoRepository(Sucesso: (EntregasModel) -> Unit) {
        BaseAsyncTask({
            // Sucesso runs only when the DAO returns a row, so with no open delivery the caller is
            // never called back.
            entregasDAO.GetEntradasDataEntradaSaidaNull()
        }, { model -> model?.let { Sucesso.invoke(it) } }).execute()
    }

    private fun DelEntregasRepository(user: UsuarioModel) {
        BaseAsyncTask({
            entregasDAO.DelEntregasRepository(user.desCpf!!)
        }, {}).execute()
    }

    private fun AddEntregasRepository(entrega: EntregasModel) {
        BaseAsyncTask({
            entregasDAO.AddEntregasRepository(entrega)
        }, {}).execute()
    }

    fun VerificarEntregasAnterioresRepository(usuario: UsuarioModel): LiveData<EntregasModel?> {
        return entregasDAO.VerificaEntregaAnteriorDAO(usuario.desCpf!!)
    }

    fun VerificarExistenciaDeEntradaRepository(codItinerario: Int): LiveData<EntregasModel?> {
        return entregasDAO.VerificarExistenciaDeEntrada(codItinerario)
    }

    fun AddEntregasRepository(
        user: UsuarioModel,
        lista: List<EntregasModel>?
    ): LiveData<List<EntregasModel>> {
        // The returned LiveData comes from the DAO query, so it reflects the rows as the async
        // delete and insert tasks write them.
        DelEntregasRepository(user)

        lista?.map { entrega ->
            entrega.desCpf = user.desCpf
            AddEntregasRepository(entrega)
        }
        return entregasDAO.GetEntregasRepository(user.desCpf!!)
    }

    fun UpdateEntradaPontoRepository(baixa: BaixasModel) {
        BaseAsyncTask({
            entregasDAO.UpdEntradaPontoDAO(baixa.codItinerario, baixa.datEntrada!!)
        }, {}).execute()
    }


    fun UpdateEntregaEntradaRepository(baixa: BaixasModel) {
        try {
            BaseAsyncTask({
                entregasDAO.UpdDataEntradaDAO(baixa.datEntrada!!, baixa.codItinerario!!)
            }, {}).execute()

        } catch (e: RuntimeException) {
            Log.d("ERRO", e.message!!)
        }
    }

    fun UpdateEntregaSaidaRepository(baixa: BaixasModel) {
        try {
            BaseAsyncTask({
                entregasDAO.UpdDataSaidaDAO(baixa.datSaida!!, baixa.codItinerario!!)
            }, {}).execute()

        } catch (e: RuntimeException) {
            Log.d("ERRO", e.message!!)
        }
    }

    fun UpdateEntregaHorarioRepository(baixa: BaixasModel) {
        try {
            BaseAsyncTask({
                // Only one branch can match. With only an entry time, just the entry is written;
                // with only an exit, just the exit; with both, both are written together; with
                // neither, nothing is written.
                if (baixa.datEntrada != null && baixa.datSaida == null) {
                    entregasDAO.UpdDataEntradaDAO(baixa.datEntrada!!, baixa.codItinerario!!)
                }

                if (baixa.datEntrada == null && baixa.datSaida != null) {
                    entregasDAO.UpdDataSaidaDAO(baixa.datSaida!!, baixa.codItinerario!!)
                }

                if (baixa.datEntrada != null && baixa.datSaida != null) {
                    entregasDAO.UpdDataEntradaSaidaDAO(
                        baixa.datEntrada!!,
                        baixa.datSaida!!,
                        baixa.codItinerario!!
                    )
                }
            }, {}).execute()

        } catch (e: RuntimeException) {
            Log.d("ERRO", e.message!!)
        }
    }

    fun UpdateEntregasLimpaHorarioRepository(baixa: BaixasModel): LiveData<Boolean> {
        val data = MutableLiveData<Boolean>()
        try {
            BaseAsyncTask({
                entregasDAO.UpdDataLimpaEntradaSaidaDAO(baixa.codItinerario!!)
            }, { data.value = true }).execute()

        } catch (e: Exception) {
            e.printStackTrace()
        }
        return data
    }

    fun BuscarInformacoesApiEntregas(user: UsuarioModel): LiveData<ResultCallbacks<List<EntregasModel>>> {

        // The stored list is published with no error each time the local query emits.
        entregas.addSource(BuscarEntregasEfetuadas(user)) { entregas ->
            this.entregas.value = ResultCallbacks(entregas, null)
        }

        val webCall = MutableLiveData<ResultCallbacks<List<EntregasModel>>>()
        // Keeps the locally stored list and only attaches the web error to it
        entregas.addSource(webCall) { falha ->
            this.entregas.value = entregas.value?.let {
                ResultCallbacks(
                    it.dado,
                    falha.error
                )
            } ?: falha
        }
        // Only failures reach webCall; a successful download is written to Room and arrives
        // through the DAO source instead.
        BuscarEntregas(user) { erro ->
            webCall.value = ResultCallbacks(null, erro)
        }
        return entregas
    }

    private fun BuscarEntregas(user: UsuarioModel, ErroCallback: (erro: String) -> Unit) {
        webClient.ObterEntregasWebApi(
            user,
            { lista -> AddEntregasRepository(user, lista) },
            ErroCallback
        )
    }

    fun BuscarUltimaEntregaRepository(codItinerario: Int): LiveData<EntregasModel> {
        return entregasDAO.BuscarUltimaEntregaDAO(codItinerario)
    }

    fun BuscarEntregaIniciadaRepository(codItinerario: Int): LiveData<EntregasModel?> {
        // Runs the same DAO query as VerificarExistenciaDeEntradaRepository.
        return entregasDAO.VerificarExistenciaDeEntrada(codItinerario)
    }
}
