/*
 * Passes each new position to the repository for storage; the ViewModel keeps no state of its own.
 */
package br.com.quabedor.truck.viewmodel

import androidx.lifecycle.ViewModel

import br.com.quabedor.truck.model.PosicaoModel
import br.com.quabedor.truck.repository.data.PosicaoRepository

class PosicaoViewModel(private val posicaoRepository: PosicaoRepository) : ViewModel() {

    fun InserirPosicaoRecente(posicao: PosicaoModel)
    {
        posicaoRepository.AddPosicaoRepository(posicao)
    }

}
