/*
 * Lets ViewModelProvider build an OcorrenciaViewModel holding the given repository; create ignores
 * modelClass and returns that view model for any request.
 */
package br.com.quabedor.truck.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import br.com.quabedor.truck.repository.data.OcorrenciaRepository

class OcorrenciaViewModelFactory(private val ocorrenciaRepository: OcorrenciaRepository) : ViewModelProvider.NewInstanceFactory() {

    override fun <T : ViewModel?> create(modelClass: Class<T>): T {
        return OcorrenciaViewModel(ocorrenciaRepository) as T
    }

}
