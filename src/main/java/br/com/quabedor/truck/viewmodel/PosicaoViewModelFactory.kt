/*
 * Lets ViewModelProvider build a PosicaoViewModel holding the given repository; create ignores
 * modelClass and returns that view model for every request.
 */
package br.com.quabedor.truck.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import br.com.quabedor.truck.repository.data.PosicaoRepository

class PosicaoViewModelFactory(private val posicaoRepository: PosicaoRepository) : ViewModelProvider.NewInstanceFactory() {

    override fun <T : ViewModel?> create(modelClass: Class<T>): T {
        return PosicaoViewModel(posicaoRepository) as T
    }

}
