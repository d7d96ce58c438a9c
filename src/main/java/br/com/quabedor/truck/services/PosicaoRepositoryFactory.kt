/*
 * Sends stored positions to a web API and queues new ones: addPositionRepository saves a position,
 * and enviarPosicaoFactory reads all saved positions inside a BaseAsyncTask, posts each one and
 * deletes it only on reply code 200.
 */
package br.com.quabedor.truck.services

import br.com.quabedor.truck.helper.AppExecutors
import br.com.quabedor.truck.helper.BaseAsyncTask
import br.com.quabedor.truck.model.PosicaoModel
import br.com.quabedor.truck.repository.data.AppDataBase
import br.com.quabedor.truck.repository.data.PosicaoRepository

class PosicaoRepositoryFactory {

    private val posicaoRepository =
        PosicaoRepository(AppDataBase.getInstance(AppExecutors.context).posicaoDAO)

    fun enviarPosicaoFactory() {

        BaseAsyncTask(executando = {

            posicaoRepository.BuscarPosicoesEntregasRepository()
                ?.map { posicaoModel ->
                    if (!posicaoModel.desIdDispositivo.isNullOrEmpty()) {
                        posicaoRepository.EnviarPosicaoWebApi(posicaoModel, {
                            // Any other code, or the error callback, keeps the position for the
                            // next call.
                            if (it.vlrCode == 200) {
                                posicaoRepository.DelPosicoesRepository(posicaoModel)
                            }
                        }, { erro -> })
                    }
                }

        }, finalizado = {
        }).execute()

    }

    fun addPositionRepository(posicaoModel: PosicaoModel) {
        posicaoRepository.AddPosicaoRepository(posicaoModel)
    }
}
