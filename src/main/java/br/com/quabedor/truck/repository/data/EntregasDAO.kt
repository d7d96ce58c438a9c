/*
 * Room DAO over AGL_Entregas that tracks each itinerary's base entry and exit timestamps
 * (DatEntradaCarretaBase, DatSaidaCarretaBase), matched by CodItinerario and often filtered by
 * TokenUsuario. LiveData queries are delivered asynchronously to observers. Plain-return queries
 * and updates run on the caller's thread. Each UPDATE that returns Int gives the affected row
 * count, where 0 means no row matched or a guard condition failed.
 */
package br.com.quabedor.truck.repository.data

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update

import br.com.quabedor.truck.model.EntregasModel

import java.util.Date

@Dao
interface EntregasDAO {

    @Insert
    fun AddEntregasRepository(entregas: EntregasModel)

    @Update
    fun UpdEntregasRepository(entregas: EntregasModel)

    /**
     * IN with one bound string acts as equality, since usuario binds a single value rather than a
     * list.
     */
    @Query("SELECT * FROM AGL_Entregas WHERE TokenUsuario in( :usuario  )" )
    fun GetEntregasRepository(usuario: String): LiveData<List<EntregasModel>>

    /**
     * Deletes only this user's rows with neither timestamp set, keeping any itinerary that has
     * already started.
     */
    @Query("delete from AGL_Entregas where DatEntradaCarretaBase is null and DatSaidaCarretaBase is null and TokenUsuario in(:usuario)" )
    fun DelEntregasRepository(usuario: String)

    /**
     * Picks the newest itinerary across all users that still lacks entry or exit; returns null
     * when every row is complete or the table is empty.
     */
    @Query("SELECT * FROM AGL_Entregas where (DatEntradaCarretaBase is null or DatSaidaCarretaBase is null) ORDER BY CodItinerario desc limit 1" )
    fun GetEntradasDataEntradaSaidaNull(): EntregasModel?

    @Query("SELECT max(CodItinerario) FROM AGL_Entregas  " )
    fun VerificarEntregasEmAbertoRepository(): Int?

    @Query("SELECT * FROM AGL_Entregas where CodItinerario=:codItinerario" )
    fun VerificarExistenciaDeEntrada(codItinerario:Int): LiveData<EntregasModel?>

    /**
     * Emits the user's latest itinerary that has entered but not yet left the base, or null when
     * there is none.
     */
    @Query("SELECT * FROM AGL_Entregas where TokenUsuario = :usuario and DatEntradaCarretaBase is not null and DatSaidaCarretaBase is null order by CodItinerario desc limit 1" )
    fun VerificaEntregaAnteriorDAO(usuario: String): LiveData<EntregasModel?>

    @Query("SELECT * FROM AGL_Entregas where CodItinerario = :codItinerario order by CodItinerario desc limit 1" )
    fun BuscarUltimaEntregaDAO(codItinerario: Int): LiveData<EntregasModel>

    /**
     * Clears both timestamps, so the itinerary matches the null-date queries above again.
     */
    @Query("UPDATE AGL_Entregas SET DatEntradaCarretaBase = null, DatSaidaCarretaBase = null where CodItinerario = :codItinerario" )
    fun UpdDataLimpaEntradaSaidaDAO(codItinerario: Int): Int

    /**
     * Exit is recorded only after an entry exists; for an itinerary 42 with no entry, this returns
     * 0 and the row stays unchanged.
     */
    @Query("UPDATE AGL_Entregas SET DatSaidaCarretaBase = :datSaida where CodItinerario = :codItinerario and DatEntradaCarretaBase is not null" )
    fun UpdDataSaidaDAO(datSaida: Date, codItinerario: Int): Int

    /**
     * Overwrites any existing entry, unlike UpdEntradaPontoDAO, which only fills an empty one.
     */
    @Query("UPDATE AGL_Entregas SET DatEntradaCarretaBase = :datEntrada where CodItinerario = :codItinerario" )
    fun UpdDataEntradaDAO(datEntrada: Date, codItinerario: Int): Int

    @Query("UPDATE AGL_Entregas SET DatEntradaCarretaBase = :datEntrada, DatSaidaCarretaBase = :datSaida where CodItinerario = :codItinerario" )
    fun UpdDataEntradaSaidaDAO(datEntrada: Date,datSaida: Date, codItinerario:  Int): Int

    /**
     * Sets the entry only while it is empty, so repeated calls keep the first timestamp; a null
     * codItinerario matches no row because SQL equality with NULL is never true.
     */
    @Query("UPDATE AGL_Entregas SET DatEntradaCarretaBase = :datEntrada where CodItinerario = :codItinerario and (DatEntradaCarretaBase is null)" )
    fun UpdEntradaPontoDAO(codItinerario: Int?, datEntrada: Date)



}
