/*
 * Builds EntregasViewModel instances for a ViewModelProvider, passing on the two repositories
 * given to the factory.
 */
package br.com.quabedor.truck.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import br.com.quabedor.truck.repository.data.BaixasRepository
import br.com.quabedor.truck.repository.data.EntregasRepository

class EntregasViewModelFactory(private val entregasRepository: EntregasRepository,
                               private val baixasRepository: BaixasRepository) : ViewModelProvider.NewInstanceFactory() {

    override fun <T : ViewModel?> create(modelClass: Class<T>): T {
        // modelClass is not consulted: each call builds a new EntregasViewModel and casts it to T
        // unchecked.
        return EntregasViewModel(entregasRepository, baixasRepository) as T
    }

}
