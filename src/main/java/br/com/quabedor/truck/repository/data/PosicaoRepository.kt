/*
 * Keeps PosicaoModel records through PosicaoDAO and sends them through PosicaoWebApi. Adds and
 * deletes run in a BaseAsyncTask, reads call the DAO directly, and sending reports only through
 * the Success or Erro callbacks.
 */
package br.com.quabedor.truck.repository.data

import br.com.quabedor.truck.helper.BaseAsyncTask
import br.com.quabedor.truck.helper.DataConvertHelper
import br.com.quabedor.truck.model.PosicaoModel
import br.com.quabedor.truck.model.RetornoModel
import br.com.quabedor.truck.repository.webapi.PosicaoWebApi

class PosicaoRepository(private val posicaoDAO: PosicaoDAO) {

    private val webapi: PosicaoWebApi = PosicaoWebApi()

    private fun InserirPosicaoRepository(posicao: PosicaoModel) {

        val posicaoModel = posicaoDAO.GetDataUltimaPosicaoDAO()

        if (posicaoModel != null){

            // When a position is already stored, the new one is saved only if RegraPeriodo accepts
            // the last and new dates; an empty table saves without the check. Both datData values
            // must be non-null.
            if (DataConvertHelper().RegraPeriodo(posicaoModel.datData!!, posicao.datData!!)) {
                posicaoDAO.AddPosicaoDAO(posicao)
            }
        }else{
            posicaoDAO.AddPosicaoDAO(posicao)
        }

    }

    fun AddPosicaoRepository(posicao: PosicaoModel) {
        BaseAsyncTask(executando = { InserirPosicaoRepository(posicao) }, finalizado = {}).execute()
    }

    fun DelPosicoesRepository(posicao: PosicaoModel) {
        BaseAsyncTask(executando = { posicaoDAO.DelPosicaoDAO(posicao.codPosicao!!) }, finalizado = {}).execute()
    }

    fun BuscarPosicoesEntregasRepository(): List<PosicaoModel>? {
        return posicaoDAO.GetPosicoesDAO()
    }

    fun EnviarPosicaoWebApi(posicao: PosicaoModel, Success: (RetornoModel) -> Unit, Erro: (String) -> Unit) {
        try {

            // Exceptions thrown by this call are passed to Erro as text, so callers learn the
            // outcome only through the callbacks.
            webapi.EnviarPosicaoWebApi(posicao,{ retorno -> Success(retorno) },{ erro -> Erro(erro) })

        } catch (ex: Exception) {
            Erro(ex.toString())
        }
    }
}
