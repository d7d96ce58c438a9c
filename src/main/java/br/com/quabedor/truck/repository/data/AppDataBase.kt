/*
 * Declares the Room database holding the six entity tables and exposes one shared instance through
 * which callers reach each table's DAO.
 */
package br.com.quabedor.truck.repository.data

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import br.com.quabedor.truck.model.AtualizacaoModel
import br.com.quabedor.truck.model.BaixasModel
import br.com.quabedor.truck.model.EntregasModel
import br.com.quabedor.truck.model.OcorrenciaModel
import br.com.quabedor.truck.model.PosicaoModel
import br.com.quabedor.truck.model.UsuarioModel

private const val NOME_BANCO = "DB_QUABEDOR_REDE.db"

@Database(
    entities = [UsuarioModel::class, AtualizacaoModel::class, EntregasModel::class, OcorrenciaModel::class, PosicaoModel::class, BaixasModel::class],
    version = 1
)
abstract class AppDataBase : RoomDatabase() {
    abstract val usuarioDAO: UsuarioDAO
    abstract val atualizacaoDAO: AtualizacaoDAO
    abstract val posicaoDAO: PosicaoDAO
    abstract val entregasDAO: EntregasDAO
    abstract val ocorrenciaDAO: OcorrenciaDAO
    abstract val baixaDAO: BaixasDAO
    companion object {
        private lateinit var db:AppDataBase
        /**
         * Synchronized so that two threads calling at once cannot each build a database; the first
         * call builds it, and later calls return that same object whatever context they pass.
         */
        @Synchronized
        fun getInstance(context: Context) : AppDataBase{
            if (::db.isInitialized){
                return db
            }
            db = Room.databaseBuilder(
                context,
                AppDataBase::class.java,
                NOME_BANCO
            ).fallbackToDestructiveMigration().build()
            return db

        }
    }
}
