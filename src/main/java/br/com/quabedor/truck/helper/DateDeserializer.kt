/*
 * Gson deserializer that parses JSON strings in yyyy-MM-dd HH:mm:ss form into Date, using the
 * device's default locale and time zone. A string that fails to parse is printed to stderr and
 * yields null.
 */
package br.com.quabedor.truck.helper

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement

import java.lang.reflect.Type
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Responsavel por converter datas recebidas da API no padrão do Android.
 */
class DateDeserializer : JsonDeserializer<Date> {
    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type?,
        context: JsonDeserializationContext?
    ): Date? {

        val date = json?.asString

        // A new formatter on each call means no SimpleDateFormat instance is shared between
        // threads.
        val formatter = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())

        return try {
            // parse reads from the start of the text and ignores trailing characters, so extra
            // text after the seconds still parses.
            formatter.parse(date!!)
        } catch (exp: ParseException) {
            System.err.print(exp)
            null
        }
    }
}
