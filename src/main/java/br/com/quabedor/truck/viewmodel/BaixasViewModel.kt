package br.com.quabedor.truck.viewmodel

import androidx.lifecycle.ViewModel

import br.com.quabedor.truck.repository.data.BaixasRepository

class BaixasViewModel(private val baixaDao: BaixasRepository) : ViewModel() {

}
