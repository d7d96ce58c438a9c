/*
 * Delegates login validation, lookup of the logged-in and last logged-in user, and deletion to the
 * user repository. ValidarLogin and GetUltimoUsuarioLogado return the repository's LiveData
 * directly, while BuscarUsuarioLogado builds a fresh one.
 */
package br.com.quabedor.truck.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import br.com.quabedor.truck.helper.ResultCallbacks
import br.com.quabedor.truck.model.UsuarioModel
import br.com.quabedor.truck.repository.data.UsuarioRepository

class UsuarioViewModel(private val usuarioRepository: UsuarioRepository) : ViewModel() {
    private var usuario = UsuarioModel()

    fun ValidarLogin(user: UsuarioModel): LiveData<ResultCallbacks<UsuarioModel>> {
        return usuarioRepository.BuscarInformacoesApiTransportes(user)
    }

    fun BuscarUsuarioLogado(): LiveData<ResultCallbacks<UsuarioModel>> {
        val liveData = MutableLiveData<ResultCallbacks<UsuarioModel>>()
        // Copies a one-time snapshot of the repository value, so later changes there never reach
        // this LiveData.
        liveData.value = ResultCallbacks(usuarioRepository.UsuarioLogadoRepository().value)
        return liveData
    }

    fun GetUltimoUsuarioLogado(): LiveData<UsuarioModel> {
        return usuarioRepository.UltimoUsuarioLogado()
    }

    override fun onCleared() {
        super.onCleared()
    }

    fun DeletarUsuario() {
        usuarioRepository.DeletarUsuarioRepository()
    }
}
