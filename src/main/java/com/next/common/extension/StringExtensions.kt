package com.next.common.extension

import android.util.Patterns
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * The letters shown in place of a course's icon: the initials of the first two words
 * ("Social Studies" gives "SS"), or the first two letters of a single word ("Maths" gives "Ma");
 * "" for no name.
 */
fun String?.getShortCutName(): String {
    val words = this?.trim()?.split(Regex("\\s+"))?.filter { it.isNotEmpty() } ?: return ""
    return when {
        words.isEmpty() -> ""
        words.size == 1 -> words[0].take(2).lowercase().replaceFirstChar { it.uppercaseChar() }
        else -> "${words[0].first().uppercaseChar()}${words[1].first().uppercaseChar()}"
    }
}

@JvmName("shortCutNameOf")
fun getShortCutName(name: String?): String = name.getShortCutName()

/** A person's name: letters (any script), spaces and dots only, and not blank. */
fun String.isValidName(): Boolean = isNotBlank() && all { it.isLetter() || it == ' ' || it == '.' }

@JvmName("isValidNameOf")
fun isValidName(name: String): Boolean = name.isValidName()

fun isValidMail(mail: String): Boolean = Patterns.EMAIL_ADDRESS.matcher(mail.trim()).matches()

/** A real calendar date written dd/MM/yyyy ("31/02/2010" is refused), from the year 1900 on. */
fun isValidDOB(dob: String): Boolean {
    val format = SimpleDateFormat("dd/MM/yyyy", Locale.ENGLISH)
    format.isLenient = false
    return try {
        val date = format.parse(dob.trim()) ?: return false
        val year = java.util.Calendar.getInstance().apply { time = date }.get(java.util.Calendar.YEAR)
        year >= 1900 && dob.trim().length == 10
    } catch (e: ParseException) {
        false
    }
}
