/*
 * Gives callers one user LiveData that merges the locally stored user with the result of a web
 * login check. DAO deletes and inserts run through BaseAsyncTask. BuscarInformacoesApiTransportes
 * adds the DAO query and a web-call LiveData as sources of the shared mediator, then starts the
 * API call. A successful call replaces the stored user, and a failed one adds an error to the
 * local data.
 */
package br.com.quabedor.truck.repository.data

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

import br.com.quabedor.truck.helper.BaseAsyncTask
import br.com.quabedor.truck.helper.ResultCallbacks
import br.com.quabedor.truck.model.UsuarioModel
import br.com.quabedor.truck.repository.webapi.UsuarioWebApi

class UsuarioRepository(private val usuarioDAO: UsuarioDAO) {

    /**
     * Every method that returns LiveData returns this one object, so values set by a later call
     * reach observers from earlier calls as well.
     */
    private var usuario = MediatorLiveData<ResultCallbacks<UsuarioModel>>()
    private val webClient = UsuarioWebApi()

    /**
     * Throws if desCpf is null, so callers must set it first.
     */
    fun BuscarUsuarioRepository(user: UsuarioModel) = usuarioDAO.GetUsuariosRepository(user.desCpf!!)

    fun DeletarUsuarioRepository(user: UsuarioModel) {
        BaseAsyncTask({usuarioDAO.DelUsuarioRepository(user)}, {}).execute()
    }

    fun DeletarUsuarioRepository() {
        BaseAsyncTask({usuarioDAO.DelUsuarioRepository()}, {}).execute()
    }

    fun InserirUsuarioRepository(user: UsuarioModel) : LiveData<ResultCallbacks<UsuarioModel>>{
        BaseAsyncTask({usuarioDAO.AddUsuarioRepository(user)}, {}).execute()
        // The value is set at once with the given user and does not wait for the background insert
        // to finish.
        usuario.value = ResultCallbacks(user)
        return  usuario
    }

    fun UsuarioLogadoRepository() = usuarioDAO.GetUsuarioLogadoDAO()

    fun UltimoUsuarioLogado() = usuarioDAO.GetUltimoUsuarioLogado()

    fun BuscarInformacoesApiTransportes(user: UsuarioModel) : LiveData<ResultCallbacks<UsuarioModel>> {
        usuario.removeSource(BuscarUsuarioRepository(user))
        usuario.addSource(BuscarUsuarioRepository(user)){
            usuario.value = ResultCallbacks(it)
        }

        // API failures keep the locally stored user and only add the error
        val webCall = MutableLiveData<ResultCallbacks<UsuarioModel>>()
        usuario.removeSource(webCall)
        usuario.addSource(webCall){
            val usuarioLocal = usuario.value
            // If a local value is present, only the error is added to its data: a stored user plus
            // an API error message gives ResultCallbacks(storedUser, message).
            usuario.value =  if (usuarioLocal != null )  ResultCallbacks(usuarioLocal.dado,it.error) else it
        }
        BuscarUsuarioApi(user){
            webCall.value = ResultCallbacks(null, it)
        }
        return usuario
    }

    private fun BuscarUsuarioApi(user: UsuarioModel, error: (erro : String?) -> Unit){
        return webClient.ValidarLoginWebApi(user,{
            // On success the old row is deleted and the returned user is inserted, each as its own
            // background task.
            DeletarUsuarioRepository(user)
            usuario.value = InserirUsuarioRepository(it!!).value
        },error)
    }

}
