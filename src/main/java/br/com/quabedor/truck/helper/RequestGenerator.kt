/*
 * Builds a ServiceGenerator service for the argument's runtime class, typed as that argument.
 */
package br.com.quabedor.truck.helper

class RequestGenerator {

    fun <T : Any> RequestWebApi(request: T): T {
        return ServiceGenerator.createService(request::class.java, "")
    }

}
