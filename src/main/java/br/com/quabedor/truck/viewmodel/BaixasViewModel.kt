/*
 * Keeps a BaixasRepository available for the ViewModel's lifetime but exposes no members.
 */
package br.com.quabedor.truck.viewmodel

import androidx.lifecycle.ViewModel

import br.com.quabedor.truck.repository.data.BaixasRepository

class BaixasViewModel(private val baixasRepository: BaixasRepository) : ViewModel() {

}
