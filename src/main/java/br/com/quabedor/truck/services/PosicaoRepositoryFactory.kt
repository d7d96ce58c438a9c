package br.com.quabedor.truck.services

import br.com.quabedor.truck.helper.AppExecutors
import br.com.quabedor.truck.helper.BaseAsyncTask
import br.com.quabedor.truck.model.PosicaoModel
import br.com.quabedor.truck.repository.data.AppDataBase
import br.com.quabedor.truck.repository.data.PosicaoRepository

class PosicaoRepositoryFactory {

    private val posicaoDAO =
        PosicaoRepository(AppDataBase.getInstance(AppExecutors.context).posicaoDAO)

    fun enviarPosicaoFactory() {

        BaseAsyncTask(executando = {

            posicaoDAO.BuscarPosicoesEntregasRepository()
                ?.map { posicaoModel ->
                    if (!posicaoModel.desIdDispositivo.isNullOrEmpty()) {
                        posicaoDAO.EnviarPosicaoWebApi(posicaoModel, {
                            if (it.vlrCode == 200) {
                                posicaoDAO.DelPosicoesRepository(posicaoModel)
                            }
                        }, { erro -> })
                    }
                }

        }, finalizado = {
        }).execute()

    }

    fun addPositionRepository(posicaoModel: PosicaoModel) {
        posicaoDAO.AddPosicaoRepository(posicaoModel)
    }
}
