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

    private val baixaDAO = BaixasRepository(AppDataBase.getInstance(AppExecutors.getContext()).baixaDAO)
    private val entregaDAO: EntregasRepository = EntregasRepository(AppDataBase.getInstance(AppExecutors.getContext()).entregasDAO)

    fun ListaBaixaNaoEnviadas() {
        baixaDAO.BaixaNaoEfetuadasRepository().map {
            if (it.desCpf != null) {
                baixaDAO.EnviarBaixaApi(
                    baixa = it,
                    Erro = {
                    },
                    Success = { b ->
                        if (b.datEntrada != null) entregaDAO.UpdateEntregaEntradaRepository(b)
                        else if (b.datSaida != null) entregaDAO.UpdateEntregaSaidaRepository(
                            DeliveryRulesHelper().compareEntradaSaida(b)
                        ) else entregaDAO.UpdateEntregaHorarioRepository(b)

                        baixaDAO.AtualizarStatusBaixaRepository(it)
                    }
                )
            }
        }
    }

    fun ItinerarioEmAberto(Sucesso: (entregasModel: EntregasModel) -> Unit) {
        entregaDAO.ListarEntregaEmAbertoRepository {
            Sucesso(it)
        }
    }

    fun AddBaixaEntradaPontoFactory(baixas: BaixasModel) {
        try {
            baixaDAO.InserirBaixaRepository(baixas) {
                entregaDAO.UpdateEntradaPontoRepository(it)
            }
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
            e.printStackTrace()
        }
    }

}
