/*
 * Room queries over AGL_Baixa: insert records, fetch pending ones, observe the newest and update
 * status.
 */
package br.com.quabedor.truck.repository.data

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query

import br.com.quabedor.truck.model.BaixasModel

@Dao
interface BaixasDAO {
    @Insert
    fun AddBaixasRepository(baixasModel: BaixasModel): Long
    /**
     * LIMIT 1 caps the list at one row, and the list is empty when no row has status N or P.
     */
    @Query("SELECT * FROM AGL_Baixa WHERE isStatus = 'N' or isStatus = 'P' LIMIT 1")
    fun GetListaBaixasNaoEnviadas(): List<BaixasModel>
    @Query("SELECT * FROM AGL_Baixa ORDER BY CodBaixa DESC LIMIT 1")
    fun GetUltimaBaixaExecutada(): LiveData<BaixasModel>
    @Query("UPDATE AGL_Baixa SET isStatus = :status WHERE CodBaixa = :codBaixa")
    fun AtualizarStatusBaixa(status: String, codBaixa: Long)

}
