/*
 * Registered with Gson as an adapter for Date, this accepts a JSON number as epoch milliseconds.
 * Any other primitive is read as text in the fixed pattern, using Locale.US and the device's
 * default time zone.
 */
package com.next.nlp.admin.requestandannouncement

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonParseException
import java.lang.reflect.Type
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Reads a date the servers send either as epoch milliseconds or as "yyyy-MM-dd HH:mm:ss".
 */
class DateDeserializer : JsonDeserializer<Date> {
    override fun deserialize(json: JsonElement, typeOfT: Type?, context: JsonDeserializationContext?): Date {
        // asJsonPrimitive throws IllegalStateException when the element is an object or an array.
        val value = json.asJsonPrimitive
        if (value.isNumber) return Date(value.asLong)
        try {
            // A new formatter is made on every call, so no formatter is shared between threads.
            return SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).parse(value.asString)!!
        } catch (e: ParseException) {
            // Text that does not fit the pattern becomes a JsonParseException, with the
            // ParseException kept as its cause.
            throw JsonParseException("Unreadable date: " + value.asString, e)
        }
    }
}
