/*
 * Room data access for TB_USUARIO. It adds and removes users, and exposes observable LiveData
 * lookups that re-emit when the table changes.
 */
package br.com.quabedor.truck.repository.data

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import br.com.quabedor.truck.model.UsuarioModel

@Dao
interface UsuarioDAO {
    @Insert
    fun AddUsuarioRepository(usuario: UsuarioModel)

    @Delete
    fun DelUsuarioRepository(usuario: UsuarioModel)

    /**
     * Unlike the entity overload above, this wipes every user row at once.
     */
    @Query("DELETE FROM TB_USUARIO")
    fun DelUsuarioRepository()

    @Query("SELECT * FROM TB_USUARIO WHERE LOGIN = :usuNome")
    fun GetUsuariosRepository(usuNome: String): LiveData<UsuarioModel>

    /**
     * No filter applies here, so with several rows Room maps only the first one returned, and it
     * emits null when empty.
     */
    @Query("SELECT * FROM TB_USUARIO")
    fun GetUltimoUsuarioLogado(): LiveData<UsuarioModel>

    @Query("SELECT * FROM TB_USUARIO")
    fun GetUsuarioLogadoDAO(): LiveData<UsuarioModel>
}
