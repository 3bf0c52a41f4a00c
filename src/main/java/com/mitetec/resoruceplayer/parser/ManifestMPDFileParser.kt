package com.mitetec.resoruceplayer.parser

import android.util.Xml
import org.xmlpull.v1.XmlPullParser
import java.io.File

/**
 * Reads a downloaded DASH manifest and lists the files its representations are in (each
 * Representation's BaseURL, in order, without repeats), so they can be fetched next to it.
 */
class ManifestMPDFileParser {
    fun parse(manifest: File): List<String> {
        val files = mutableListOf<String>()
        manifest.inputStream().use { input ->
            val parser = Xml.newPullParser()
            parser.setFeature(XmlPullParser.FEATURE_PROCESS_NAMESPACES, false)
            parser.setInput(input, null)
            var event = parser.eventType
            while (event != XmlPullParser.END_DOCUMENT) {
                if (event == XmlPullParser.START_TAG && parser.name == "BaseURL") {
                    val name = parser.nextText().trim()
                    if (name.isNotEmpty() && !files.contains(name)) files.add(name)
                }
                event = parser.next()
            }
        }
        return files
    }
}

object ManifestMPDFileParserProvider {
    val manifestMPDFileParser = ManifestMPDFileParser()
}
