/*
 * Declares a ViewModel with no members, adding nothing to the base class.
 */
package br.com.quabedor.truck.viewmodel

import androidx.lifecycle.ViewModel

class InteracaoViewModel : ViewModel() {

}
