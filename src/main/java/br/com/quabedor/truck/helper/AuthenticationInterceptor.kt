/*
 * OkHttp interceptor that copies each outgoing request, sets its Authorization header to "Bearer "
 * plus the token given at construction, and sends the copy down the chain.
 */
package br.com.quabedor.truck.helper

import okhttp3.Interceptor
import okhttp3.Response

class AuthenticationInterceptor(private var token: String)
    : Interceptor
{
    override fun intercept(chain: Interceptor.Chain): Response {

        val original = chain.request()
        val builder = original.newBuilder()

        // header() replaces any existing Authorization value rather than adding a second one.
        builder.header(
            "Authorization",
            String.format("Bearer %s", token)
        )

        val request = builder.build()

        return chain.proceed(request)

    }
}
