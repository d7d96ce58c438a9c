/*
 * Lets the delivery screens read deliveries and record events on them. Read methods return the
 * repository's LiveData unchanged. The four recording methods first insert a BaixasModel through
 * BaixasRepository. They update the delivery through EntregasRepository only inside that insert's
 * callback, using the record the callback receives rather than the original argument. The class
 * holds no state besides the two injected repositories.
 */
package br.com.quabedor.truck.viewmodel

import android.util.Log

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel

import br.com.quabedor.truck.helper.BaseAsyncTask
import br.com.quabedor.truck.helper.ResultCallbacks
import br.com.quabedor.truck.model.BaixasModel
import br.com.quabedor.truck.model.EntregasModel
import br.com.quabedor.truck.model.UsuarioModel
import br.com.quabedor.truck.repository.data.BaixasRepository
import br.com.quabedor.truck.repository.data.EntregasRepository

class EntregasViewModel(private val entregasRepository: EntregasRepository, private val baixasRepository: BaixasRepository) : ViewModel() {

    fun GetEntregas(user: UsuarioModel): LiveData<ResultCallbacks<List<EntregasModel>>> {
        return entregasRepository.BuscarInformacoesApiEntregas(user)
    }

    /**
     * Unlike the other recording methods, this one calls the repository directly instead of
     * through a BaseAsyncTask. Its follow-up is the time update in AtualizarEntrega.
     */
    fun EfetuarOcorrencia(baixa: BaixasModel)
    {
        baixasRepository.InserirBaixaRepository(baixa, fun (baixaInserida:BaixasModel)
        {
            AtualizarEntrega(baixaInserida)
        })
    }

    /**
     * This method is public, so it can also run without an insert first; it only forwards to the
     * time update.
     */
    fun AtualizarEntrega(baixa: BaixasModel)
    {
        entregasRepository.UpdateEntregaHorarioRepository(baixa)
    }

    /**
     * The insert runs inside a BaseAsyncTask whose second block is empty, so the callback is the
     * only follow-up. The exit update uses the record passed to that callback.
     */
    fun AtualizarEntregasSaidaViewModel(baixa: BaixasModel) {
        try {
            val task = BaseAsyncTask({
                baixasRepository.InserirBaixaRepository(baixa,fun(baixaEfetuada:BaixasModel)
                {
                    entregasRepository.UpdateEntregaSaidaRepository(baixaEfetuada)
                })
            },
                {

                })
            task.execute()
        } catch (e: RuntimeException) {
            Log.d("ERRO", e.message!!)
        }
    }

    /**
     * This follows the same sequence as the exit variant, but the callback applies the entry
     * update.
     */
    fun AtualizarEntregasEntradaViewModel(baixa: BaixasModel)
    {
        try {
            val task = BaseAsyncTask({
                baixasRepository.InserirBaixaRepository(baixa,fun(baixaEfetuada:BaixasModel)
                {
                    entregasRepository.UpdateEntregaEntradaRepository(baixaEfetuada)
                })
            },
                {

                })

            task.execute()
        } catch (e: RuntimeException) {
            Log.d("ERRO", e.message!!)
        }
    }


    /**
     * This follows the same insert-then-update pattern and ends by clearing the delivery's time.
     * It has no try/catch, so a RuntimeException reaches the caller.
     */
    fun EfetuarBaixaLimparHorario(baixa: BaixasModel)
    {
        val task = BaseAsyncTask({
            baixasRepository.InserirBaixaRepository(baixa,fun(baixaEfetuada:BaixasModel)
            {
                entregasRepository.UpdateEntregasLimpaHorarioRepository(baixaEfetuada)
            })
        },
            {

            })

        task.execute()
    }

    fun BuscarEntregasLocal(user: UsuarioModel) : LiveData<List<EntregasModel>>{

        return entregasRepository.BuscarEntregasEfetuadas(user)
    }

    /**
     * The emitted value may be null here, as in BuscarEntregaIniciadaViewModel, while
     * BuscarUltimaEntregaViewModel's type is non-null.
     */
    fun VerificarEntregasAnterior(usuario: UsuarioModel): LiveData<EntregasModel?> {

        return entregasRepository.VerificarEntregasAnterioresRepository(usuario)
    }

    fun BuscarUltimaEntregaViewModel(codEntregas:Int): LiveData<EntregasModel> {

        return entregasRepository.BuscarUltimaEntregaRepository(codEntregas)
    }

    fun BuscarEntregaIniciadaViewModel(codItinerario:Int): LiveData<EntregasModel?> {

        return entregasRepository.BuscarEntregaIniciadaRepository(codItinerario)
    }

}
