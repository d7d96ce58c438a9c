package br.com.quabedor.truck.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import br.com.quabedor.truck.helper.ResultCallbacks
import br.com.quabedor.truck.model.UsuarioModel
import br.com.quabedor.truck.repository.data.UsuarioRepository

class UsuarioViewModel(private val usuarioDAO: UsuarioRepository) : ViewModel() {
    private var usuario = UsuarioModel()

    fun ValidarLogin(user: UsuarioModel): LiveData<ResultCallbacks<UsuarioModel>> {
        return usuarioDAO.BuscarInformacoesApiTransportes(user)
    }

    fun BuscarUsuarioLogado(): LiveData<ResultCallbacks<UsuarioModel>> {
        val liveData = MutableLiveData<ResultCallbacks<UsuarioModel>>()
        liveData.value = ResultCallbacks(usuarioDAO.UsuarioLogadoRepository().value)
        return liveData
    }

    fun GetUltimoUsuarioLogado(): LiveData<UsuarioModel> {
        return usuarioDAO.UltimoUsuarioLogado()
    }

    override fun onCleared() {
        super.onCleared()
    }

    fun DeletarUsuario() {
        usuarioDAO.DeletarUsuarioRepository()
    }
}
