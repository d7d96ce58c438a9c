package br.com.quabedor.truck.helper

/**
 * Resultado de uma busca: o dado encontrado ou a mensagem de erro.
 */
class ResultCallbacks<T>(data: T? = null, val error: String? = null) {
    val dado: T? = data
}
