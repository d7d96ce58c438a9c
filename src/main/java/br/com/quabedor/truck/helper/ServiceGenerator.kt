/*
 * Builds a Retrofit proxy for a service interface, with a new Gson, OkHttp client and Retrofit
 * instance on each call. A non-empty token adds an authentication interceptor, and callbacks are
 * posted to the main thread.
 */
package br.com.quabedor.truck.helper

import android.os.Handler
import android.os.Looper

import com.google.gson.GsonBuilder

import okhttp3.OkHttpClient

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

import java.util.Date

/**
 * Cria os serviços Retrofit da API, com as respostas entregues na thread principal.
 * O endereço vem da propriedade de sistema "quabedor.api.url".
 */
object ServiceGenerator {

    /**
     * Read once when the object is first used; a later change affects only services created after
     * it.
     */
    var urlBase: String = System.getProperty("quabedor.api.url", "http://127.0.0.1:8080/")

    fun <S> createService(serviceClass: Class<S>, token: String): S {
        val gson = GsonBuilder()
            .registerTypeAdapter(Date::class.java, DateDeserializer())
            .setDateFormat("yyyy-MM-dd HH:mm:ss")
            .create()

        val cliente = OkHttpClient.Builder()
        if (token.isNotEmpty()) cliente.addInterceptor(AuthenticationInterceptor(token))

        return Retrofit.Builder()
            .baseUrl(urlBase)
            .client(cliente.build())
            .callbackExecutor { Handler(Looper.getMainLooper()).post(it) }
            .addConverterFactory(GsonConverterFactory.create(gson))
            .build()
            .create(serviceClass)
    }
}
