/*
 * Ties a DAO-backed local store of OcorrenciaModel records to OcorrenciaWebApi: stored rows are
 * read as LiveData, remote lists reach the caller only through callbacks, and saving runs in a
 * BaseAsyncTask.
 */
package br.com.quabedor.truck.repository.data

import android.util.Log
import androidx.lifecycle.LiveData
import br.com.quabedor.truck.helper.BaseAsyncTask
import br.com.quabedor.truck.model.OcorrenciaModel
import br.com.quabedor.truck.repository.webapi.OcorrenciaWebApi

class OcorrenciaRepository(private val ocorrenciaDAO: OcorrenciaDAO) {

    private val webApiOcorrencia = OcorrenciaWebApi()

    fun GetListaOcorrenciaRepository(): LiveData<List<OcorrenciaModel>> {
        return ocorrenciaDAO.GetListaOcorrenciaDAO()
    }

    fun AddOcorrenciaRepository(lista: List<OcorrenciaModel>) {
        BaseAsyncTask(executando =  {
           Log.d("DELETOU",ocorrenciaDAO.DelOcorrenciaDAO().toString())

            ocorrenciaDAO.AddOcorrenciaDAO(lista)


        }, finalizado = {}).execute()
    }

    fun GetListaOcorrenciaApi(Sucesso: (List<OcorrenciaModel>) -> Unit, Erro: (String) -> Unit) {
        webApiOcorrencia.GetListaOcorrenciaApi({ lista -> Sucesso(lista) },{ err -> Erro(err) })

    }
}
