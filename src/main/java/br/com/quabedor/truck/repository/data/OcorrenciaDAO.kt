/*
 * Room DAO for occurrences: bulk insert of a list, delete of every row returning how many were
 * removed, and an observable list of all rows.
 */
package br.com.quabedor.truck.repository.data

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query

import br.com.quabedor.truck.model.OcorrenciaModel

@Dao
interface OcorrenciaDAO {

    @Insert
    fun AddOcorrenciaDAO(ocorrenciaModel: List<@JvmSuppressWildcards OcorrenciaModel>)

    @Query("Delete from OcorrenciaModel")
    fun DelOcorrenciaDAO():Int

    @Query("Select * FROM OcorrenciaModel")
    fun GetListaOcorrenciaDAO(): LiveData<List<OcorrenciaModel>>
}
