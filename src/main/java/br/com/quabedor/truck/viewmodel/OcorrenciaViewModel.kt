/*
 * Supplies the occurrence list to observers through one shared LiveData. The stored repository
 * value is published first, and then an API request replaces it with either the fetched list or
 * the error.
 */
package br.com.quabedor.truck.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import br.com.quabedor.truck.helper.ResultCallbacks
import br.com.quabedor.truck.model.OcorrenciaModel
import br.com.quabedor.truck.repository.data.OcorrenciaRepository

class OcorrenciaViewModel(private val ocorrenciaRepository: OcorrenciaRepository) :
    ViewModel() {

    val listaOcorrencia: MutableLiveData<ResultCallbacks<List<OcorrenciaModel>>> = MutableLiveData()


    fun GetListaOcorrenciaViewModel(): LiveData<ResultCallbacks<List<OcorrenciaModel>>> {

        // Reads the repository LiveData's current value synchronously, so observers get the stored
        // list at once; it is null if that LiveData has no value yet.
        listaOcorrencia.value = ResultCallbacks(data = ocorrenciaRepository.GetListaOcorrenciaRepository().value)

        ocorrenciaRepository.GetListaOcorrenciaApi(
            { lista ->
                run {
                    // Stores the fetched list through the repository before publishing it to
                    // observers.
                    ocorrenciaRepository.AddOcorrenciaRepository(lista)
                    listaOcorrencia.value = ResultCallbacks(data = lista)
                }

            },
            { error ->
                listaOcorrencia.value = ResultCallbacks(null, error)
            })

        // Returns the same LiveData on every call, so each call adds another API request feeding
        // the same observers.
        return listaOcorrencia
    }

    override fun onCleared() {
        super.onCleared()
    }

}
