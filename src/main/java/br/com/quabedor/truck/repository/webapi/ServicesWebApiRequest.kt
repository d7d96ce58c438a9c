/*
 * Creates Retrofit service instances of a requested interface type, handing the token to
 * ServiceGenerator.
 */
package br.com.quabedor.truck.repository.webapi

import br.com.quabedor.truck.helper.ServiceGenerator

class ServicesWebApiRequest {

    /**
     * Must be inline so reified T survives to read T::class.java.
     */
    inline fun <reified T> ContextServices(token: String): T {
        return ServiceGenerator.createService(T::class.java, token)
    }
}
