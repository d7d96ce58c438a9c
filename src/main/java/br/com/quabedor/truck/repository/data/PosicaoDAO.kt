/*
 * Room data access for the TB_POSICOES table: inserts positions, deletes one by COD_POSICAO, and
 * reads either the newest or every stored position.
 */
package br.com.quabedor.truck.repository.data

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import br.com.quabedor.truck.model.PosicaoModel

@Dao
interface PosicaoDAO {
    @Insert
    fun AddPosicaoDAO(posicao : PosicaoModel)

    @Query("DELETE FROM TB_POSICOES WHERE COD_POSICAO = :codPosicao")
    fun DelPosicaoDAO(codPosicao: Long)

    /**
     * The subquery finds the largest COD_POSICAO, so this returns the latest-coded position, or
     * null when the table is empty.
     */
    @Query("SELECT * FROM TB_POSICOES WHERE COD_POSICAO =  (SELECT MAX(POSICOES.COD_POSICAO) FROM TB_POSICOES AS POSICOES)")
    fun GetDataUltimaPosicaoDAO() : PosicaoModel?

    @Query("SELECT * FROM TB_POSICOES")
    fun GetPosicoesDAO(): List<PosicaoModel>?
}
