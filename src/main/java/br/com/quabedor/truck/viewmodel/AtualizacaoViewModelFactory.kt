/*
 * Lets ViewModelProvider build an AtualizacaoViewModel holding the given repository; create
 * ignores modelClass and returns that view model for any request.
 */
package br.com.quabedor.truck.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import br.com.quabedor.truck.repository.data.AtualizacaoRepository

class AtualizacaoViewModelFactory(private val atualizacaoRepository: AtualizacaoRepository) : ViewModelProvider.NewInstanceFactory() {

    override fun <T : ViewModel?> create(modelClass: Class<T>): T {
        return AtualizacaoViewModel(atualizacaoRepository) as T
    }

}
