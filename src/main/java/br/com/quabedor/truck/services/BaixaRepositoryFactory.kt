/*
 * Sends locally stored baixas that are still pending to the API and keeps the delivery records in
 * step with each accepted send. Both repositories are built when the object is constructed, from
 * the single database instance that AppDataBase.getInstance returns for the context AppExecutors
 * supplies. ItinerarioEmAberto and AddBaixaEntradaPontoFactory hand work straight to those
 * repositories, one through a callback and one wrapped in crash reporting.
 */
package br.com.quabedor.truck.services

import br.com.quabedor.truck.helper.AppExecutors
import br.com.quabedor.truck.helper.DeliveryRulesHelper
import br.com.quabedor.truck.model.BaixasModel
import br.com.quabedor.truck.model.EntregasModel
import br.com.quabedor.truck.repository.data.AppDataBase
import br.com.quabedor.truck.repository.data.BaixasRepository
import br.com.quabedor.truck.repository.data.EntregasRepository

import com.google.firebase.crashlytics.FirebaseCrashlytics

class BaixaRepositoryFactory {

    private val baixaRepository = BaixasRepository(AppDataBase.getInstance(AppExecutors.getContext()).baixaDAO)
    private val entregaRepository: EntregasRepository = EntregasRepository(AppDataBase.getInstance(AppExecutors.getContext()).entregasDAO)

    /**
     * Baixas with a null desCpf are never sent. A send that fails runs the empty Erro callback, so
     * that baixa gets no status update. map is used only for its side effects, and its result is
     * discarded.
     */
    fun ListaBaixaNaoEnviadas() {
        baixaRepository.BaixaNaoEfetuadasRepository().map {
            if (it.desCpf != null) {
                baixaRepository.EnviarBaixaApi(
                    baixa = it,
                    Erro = {
                    },
                    Success = { b ->
                        if (b.datEntrada != null) entregaRepository.UpdateEntregaEntradaRepository(b)
                        else if (b.datSaida != null) entregaRepository.UpdateEntregaSaidaRepository(
                            DeliveryRulesHelper().compareEntradaSaida(b)
                        ) else entregaRepository.UpdateEntregaHorarioRepository(b)

                        baixaRepository.AtualizarStatusBaixaRepository(it)
                    }
                )
            }
        }
    }

    fun ItinerarioEmAberto(Sucesso: (entregasModel: EntregasModel) -> Unit) {
        entregaRepository.ListarEntregaEmAbertoRepository {
            Sucesso(it)
        }
    }

    /**
     * The callback receives whatever InserirBaixaRepository hands back and uses it to update the
     * delivery's arrival point. Exceptions thrown during the call are recorded and swallowed, so
     * the caller gets no sign of failure.
     */
    fun AddBaixaEntradaPontoFactory(baixas: BaixasModel) {
        try {
            baixaRepository.InserirBaixaRepository(baixas) {
                entregaRepository.UpdateEntradaPontoRepository(it)
            }
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
            e.printStackTrace()
        }
    }

}
