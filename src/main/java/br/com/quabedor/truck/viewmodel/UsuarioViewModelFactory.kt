/*
 * Lets ViewModelProvider build a UsuarioViewModel holding the given repository; create ignores
 * modelClass and returns that view model for every request.
 */
package br.com.quabedor.truck.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import br.com.quabedor.truck.repository.data.UsuarioRepository

class UsuarioViewModelFactory(private val usuarioRepository: UsuarioRepository) : ViewModelProvider.NewInstanceFactory() {

    override fun <T : ViewModel?> create(modelClass: Class<T>): T {
        return UsuarioViewModel(usuarioRepository) as T
    }

}
