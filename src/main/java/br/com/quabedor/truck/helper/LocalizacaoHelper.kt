/*
 * Persists a location and a user's PLACA and CPF in two private SharedPreferences files, LOCATION
 * and MOTORISTA. Each save first clears its own file and then writes the new values, so a file
 * holds only the latest save. Each read builds a fresh model from what is stored, falling back to
 * defaults when nothing was saved.
 */
package br.com.quabedor.truck.helper

import android.content.Context
import android.location.Location

import br.com.quabedor.truck.model.PosicaoModel
import br.com.quabedor.truck.model.UsuarioModel

class LocalizacaoHelper(private val contexto: Context) {

    fun AddLocalizacaoHelper(local: Location) {
        // Clearing wipes every key in LOCATION, not only the two written below; apply() updates
        // the in-memory map in call order, so the clear lands before the new values.
        DelLocalizacaoHelper()

        val preferences = contexto.getSharedPreferences("LOCATION", Context.MODE_PRIVATE)
        val editor = preferences.edit()
        // Coordinates are narrowed to Float, so a value like -46.633308 comes back off by up to a
        // few millionths of a degree.
        editor.putFloat("LATITUDE", local.latitude.toFloat())
        editor.putFloat("LONGITUDE", local.longitude.toFloat())
        editor.apply()
    }

    fun GetLocalizacaoHelper(): PosicaoModel {
        val posicao = PosicaoModel()
        val preferences = contexto.getSharedPreferences("LOCATION", Context.MODE_PRIVATE)
        // Absent keys read as 0, so before any save the result is latitude 0.0, longitude 0.0.
        posicao.vlrLatitude = preferences.getFloat("LATITUDE", 0f).toDouble()
        posicao.vlrLongitude = preferences.getFloat("LONGITUDE", 0f).toDouble()
        return posicao
    }

    private fun DelLocalizacaoHelper() {
        val preferences = contexto.getSharedPreferences("LOCATION", Context.MODE_PRIVATE)
        val editor = preferences.edit()
        editor.clear()
        editor.apply()
    }

    fun addUserHelper(usuario: UsuarioModel) {
        // Same clear-then-write order as the location save, applied to the MOTORISTA file.
        delUsuarioHelper()

        val preferences = contexto.getSharedPreferences("MOTORISTA", Context.MODE_PRIVATE)
        val editor = preferences.edit()
        editor.putString("PLACA", usuario.desPlaca)
        editor.putString("CPF", usuario.desCpf)
        editor.apply()
    }

    fun getUsuarioHelper(): UsuarioModel {
        val usuario = UsuarioModel()
        val preferences = contexto.getSharedPreferences("MOTORISTA", Context.MODE_PRIVATE)
        usuario.desCpf = preferences.getString("CPF", "")
        usuario.desPlaca = preferences.getString("PLACA", "")
        return usuario
    }

    private fun delUsuarioHelper() {
        val preferences = contexto.getSharedPreferences("MOTORISTA", Context.MODE_PRIVATE)
        val editor = preferences.edit()
        editor.clear()
        editor.apply()
    }
}
