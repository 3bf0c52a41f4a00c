package com.mitetec.erpmodules.util

import java.util.Locale

object StringUtils {

    /**
     * Capitalises the first letter of each word; with allWordsLower the rest of each word is
     * lower-cased first ("JOHN smith" -> "John Smith").
     */
    fun getCapitalName(name: String?, allWordsLower: Boolean): String {
        if (name.isNullOrBlank()) return ""
        return name.trim().split(Regex("\\s+")).joinToString(" ") { word ->
            val rest = if (allWordsLower) word.substring(1).lowercase(Locale.getDefault()) else word.substring(1)
            word.substring(0, 1).uppercase(Locale.getDefault()) + rest
        }
    }
}
