// Stand-in for the Quabedor company's web API (it can't be had here): a small HTTP server on loopback
// that serves the app's routes from a JSON data file read at start, records the baixas and positions it
// receives, and applies each baixa to its delivery as the app does locally.
package br.com.quabedor.stub

import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer

import java.io.File
import java.net.InetAddress
import java.net.InetSocketAddress

class ApiQuabedorStub(arquivoDados: File, porta: Int = 0) {

    private val dados: JsonObject = JsonParser.parseString(arquivoDados.readText()).asJsonObject
    private val servidor = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), porta), 0)

    /** Baixas and positions received, in order. */
    val baixas = mutableListOf<JsonObject>()
    val posicoes = mutableListOf<JsonObject>()

    val url: String get() = "http://127.0.0.1:${servidor.address.port}/"

    init {
        rota("v1/motorista/validarlogin") { corpo ->
            dados.getAsJsonArray("motoristas").firstOrNull { it.asJsonObject.texto("DesCpf") == corpo?.texto("DesCpf") }
        }
        rota("v1/entregas/buscarentregas") { corpo ->
            dados.getAsJsonObject("entregas").getAsJsonArray(corpo?.texto("DesCpf")) ?: JsonArray()
        }
        rota("v1/entregas/listarocorrencia") { dados.get("ocorrencias") }
        rota("v1/atualizacao/aplicativotw") { dados.get("atualizacao") }
        rota("v1/entregas/baixaritinerario") { baixa -> baixa?.let { baixar(it) } }
        rota("v1/posicao/inserirposicao") { posicao ->
            posicao?.let { posicoes.add(it) }
            retorno(200, "Posição registrada")
        }
    }

    fun iniciar(): ApiQuabedorStub = apply { servidor.start() }

    fun parar() = servidor.stop(0)

    /** Applies a baixa to its delivery: "E" entry, "S" exit (and entry when given), "L" clears, "O" both. */
    private fun baixar(baixa: JsonObject): JsonObject {
        val codItinerario = baixa.get("CodItinerario")?.takeUnless { it.isJsonNull }?.asInt
        val entrega = dados.getAsJsonObject("entregas").entrySet().flatMap { it.value.asJsonArray }
            .map { it.asJsonObject }.firstOrNull { it.get("CodItinerario")?.asInt == codItinerario }
            ?: return retorno(404, "Itinerário não encontrado")
        baixas.add(baixa)
        when (baixa.texto("DesTipo")) {
            "E" -> entrega.add("DatEntrada", baixa.get("DatEntrada"))
            "S" -> {
                if (baixa.texto("DatEntrada") != null) entrega.add("DatEntrada", baixa.get("DatEntrada"))
                entrega.add("DatSaida", baixa.get("DatSaida"))
            }
            "L" -> {
                entrega.remove("DatEntrada")
                entrega.remove("DatSaida")
            }
            "O" -> {
                entrega.add("DatEntrada", baixa.get("DatEntrada"))
                entrega.add("DatSaida", baixa.get("DatSaida"))
            }
        }
        return retorno(200, "Baixa registrada")
    }

    private fun retorno(codigo: Int, mensagem: String) = JsonObject().apply {
        addProperty("VlrCode", codigo)
        addProperty("DesMensagem", mensagem)
    }

    private fun rota(caminho: String, resposta: (JsonObject?) -> JsonElement?) {
        servidor.createContext("/$caminho") { troca: HttpExchange ->
            val texto = troca.requestBody.bufferedReader().readText()
            val corpo = if (texto.isBlank()) null else JsonParser.parseString(texto).asJsonObject
            val saida = synchronized(this) { Gson().toJson(resposta(corpo)) }.toByteArray()
            troca.responseHeaders.add("Content-Type", "application/json; charset=utf-8")
            troca.sendResponseHeaders(200, saida.size.toLong())
            troca.responseBody.use { it.write(saida) }
        }
    }

    private fun JsonObject.texto(nome: String): String? = get(nome)?.takeUnless { it.isJsonNull }?.asString
}
