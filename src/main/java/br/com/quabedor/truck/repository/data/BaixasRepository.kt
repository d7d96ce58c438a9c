/*
 * Moves BaixasModel records between the local table and BaixasWebApi. Inserts and status changes
 * run on BaseAsyncTask, and their results come back through a callback or LiveData. Sending
 * reports through the Erro and Success callbacks, and the pending list is read straight from the
 * DAO on the caller's thread.
 */
package br.com.quabedor.truck.repository.data

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import br.com.quabedor.truck.helper.BaseAsyncTask
import br.com.quabedor.truck.model.BaixasModel
import br.com.quabedor.truck.repository.webapi.BaixasWebApi

class BaixasRepository (private val baixasDAO: BaixasDAO) {

    private val webClient : BaixasWebApi

    init {
        webClient = BaixasWebApi()
    }

    fun InserirBaixaRepository(baixa: BaixasModel, Retorno: (BaixasModel)-> Unit){
        BaseAsyncTask(
            {
                // The insert's return value is written into CodBaixa before Retorno runs, so the
                // callback receives the model with that value set.
                baixa.CodBaixa = baixasDAO.AddBaixasRepository(baixa)
            },
            { Retorno(baixa) }

        ).execute()
    }

    fun AtualizarStatusBaixaRepository(baixa: BaixasModel): LiveData<BaixasModel>{
        val retorno = MutableLiveData<BaixasModel>()
        // Without both values nothing is queued, and the returned LiveData never emits.
        if (baixa.IsStatus!=null && (baixa.CodBaixa != null)){
            BaseAsyncTask(
                { baixasDAO.AtualizarStatusBaixa(baixa.IsStatus!!,baixa.CodBaixa!!) },
                {retorno.value = baixa}
            ).execute()
        }
        return retorno
    }

    fun EnviarBaixaApi(baixa: BaixasModel,Erro:(String)->Unit,Success:(BaixasModel)->Unit){
        try{
            webClient.EnviarBaixaWebapi(baixa, {

                // Only vlrCode 200 counts as success. IsStatus becomes "I" in memory only, so a
                // caller must persist it, for example through AtualizarStatusBaixaRepository.
                if (it?.vlrCode == 200){
                    baixa.IsStatus = "I"
                    Success(baixa)
                } else{

                    // A null response or a missing message yields an empty error string.
                    Erro(it?.desMensagem ?: "")
                }
            }, {
                Erro(it!!)
            })
        }catch (ex: Exception){
            ex.printStackTrace()
            Erro(ex.toString())
        }

    }

    /**
     * The builder does not relax Room's default ban on main-thread queries, so call this off the
     * main thread.
     */
    fun BaixaNaoEfetuadasRepository(): List<BaixasModel> {
        return baixasDAO.GetListaBaixasNaoEnviadas()
    }
}
