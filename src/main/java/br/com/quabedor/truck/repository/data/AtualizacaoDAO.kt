/*
 * Room data access for the AGL_Atualizacao table, letting callers observe, insert and delete
 * stored version records.
 */
package br.com.quabedor.truck.repository.data

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query

import br.com.quabedor.truck.model.AtualizacaoModel

@Dao
interface AtualizacaoDAO {

    /**
     * Selects every row but exposes a single observed model.
     */
    @Query("SELECT * FROM AGL_Atualizacao")
    fun VerificarAtualizacaoDAO(): LiveData<AtualizacaoModel>

    @Insert
    fun AdicionarNovaVersao(versao: AtualizacaoModel)

    @Delete
    fun DeletarVersaoDAO(versao: AtualizacaoModel)

}
