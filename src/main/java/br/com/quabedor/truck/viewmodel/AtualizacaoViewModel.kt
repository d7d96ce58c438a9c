/*
 * Gives the UI the repository's update check as LiveData, with no state here beyond the injected
 * repository.
 */
package br.com.quabedor.truck.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel

import br.com.quabedor.truck.helper.ResultCallbacks
import br.com.quabedor.truck.model.AtualizacaoModel
import br.com.quabedor.truck.repository.data.AtualizacaoRepository

class AtualizacaoViewModel(private val atualizacao: AtualizacaoRepository) : ViewModel() {

    fun VerificarAtualizacaoViewModel() : LiveData<ResultCallbacks<AtualizacaoModel>>
    {
        // Returns whatever LiveData the repository builds on each call; nothing is cached.
        return atualizacao.VerificarAtualizacaoRepository()
    }
}
