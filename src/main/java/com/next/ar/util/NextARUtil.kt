/*
 * Builds the relative file paths and request strings that the AR module uses for each content
 * group, and checks which of those files already exist on the device. Path builders place files
 * under "/next-ar/<group>/"; a null group leaves that segment empty. The getSaved* lookups pass
 * these paths to ModuleDependencies.getLocalFile or getCacheFile and return an absolute path only
 * when the file exists, otherwise null. getAssetDomainAndPath splits a protocol-relative asset URL
 * into an https domain and a path, and addCustomParameters builds the query string that goes with
 * such requests.
 */
package com.next.ar.util

import android.annotation.SuppressLint
import com.next.ar.dependencies.ModuleDependencies
import com.next.ar.model.ARAsset
import java.io.File
import java.net.URLEncoder

object NextARUtil {
    private const val REQ_PARAM_GROUP = "group"
    private const val REQ_PARAM_CLIENT_TYPE = "clientType"

    const val DISCLAIMER_SCREEN_SHOWN_KEY = "disclaimer_screen_shown_key"

    @SuppressLint("HardwareIds")
    const val DEVICE_ID: String = "DEVICE_ID_PLACEHOLDER"

    internal fun getArDbPath(group: String?): String =
        "/next-ar/${group?:""}/db/${group?:""}.imgdb"

    internal fun getFactsPath(group: String?): String =
        "/next-ar/${group?:""}/facts.json"

    internal fun getZipFilePath(group: String?, name: String, assetPath: String? = null): String {
        // Only the part before the first dot is kept, so "car.v2.zip" becomes "car"; a name with
        // no dot is used unchanged.
        val nameWitoutExt = if (name.isNotEmpty() && name.contains("."))
            name.split(".")[0] else name
        // A non-null assetPath is returned exactly as given, and the name and group are then
        // ignored.
        return assetPath ?: "/next-ar/${group?:""}/model-zip/android/${nameWitoutExt}.zip"
    }

    /**
     * The cases are tried in order: with both assetPath and type set, the sound sits beside the
     * asset; with modelName and type set, it sits in the model's folder; otherwise the group's
     * background sound is used.
     */
    internal fun getSoundPath(modelName: String? = null, type: String? = null, assetPath: String? = null, group:String? = null): String {
        when {
            !assetPath.isNullOrEmpty() && !type.isNullOrEmpty() -> {
                // Drops the last path segment, so "/a/b/model.zip" with type "walk" gives
                // "/a/b/walk.mp3"; assetPath must contain a "/".
                val modelPath = assetPath!!.substring(0, assetPath!!.lastIndexOf("/"))
                return "$modelPath/$type.mp3"
            }

            !modelName.isNullOrEmpty() && !type.isNullOrEmpty() -> {
                val nameWitoutExt = if (!modelName.isNullOrEmpty() && modelName.length > 0 && modelName!!.contains("."))
                    modelName!!.split(".")[0] else modelName
                return "/next-ar/${group?:""}/model-zip/android/${nameWitoutExt}/$type.mp3"
            }

            else -> {
                return "/next-ar/${group?:""}/sounds/bg.mp3"
            }
        }
    }

    /**
     * Returns a pair of (domain, path); callers get a download file type in place of an ".app"
     * ending.
     */
    internal fun getAssetDomainAndPath(asset: ARAsset): Pair<String, String> {
        val defaultType = "zip"
        asset.url?.let {
            if (it.startsWith("//")) {
                val urlsplit = (it.replaceFirst("//",""))
                if (urlsplit.contains("/")) {
                    // Lookahead split keeps the leading '/' on the path part
                    val details = urlsplit.split(Regex("((?=/))"), 2)
                    var updatedDomain = "https://" + details[0]
                    var updatedUrl = details[1]
                    if (updatedUrl.endsWith(".app", true))
                        updatedUrl = updatedUrl.dropLast(4) + ".${asset.fileType ?: defaultType}"
                    return Pair(updatedDomain, updatedUrl)
                }
            }
        }

        // This fallback runs when the URL does not start with "//" or has no "/" after the host;
        // it splits at the first "/", and the path is "" when there is none.
        var updatedUrl = "https:" + asset.url
        if (updatedUrl.endsWith(".app", true))
            updatedUrl = updatedUrl.dropLast(4) + ".${asset.fileType ?: defaultType}"
        val details = updatedUrl.split(Regex("/"), 2)
        return Pair(details[0], details.getOrElse(1) { "" })
    }

    /**
     * Appends each non-empty value in the fixed order group, clientType, toBeCached, cloudUrl,
     * domain; the first gets "?" and the rest "&", so group "g1" with toBeCached false gives
     * "?group=g1&<toBeCachedKey>=false", and all nulls give "".
     */
    internal fun addCustomParameters(group: String? = null, clientType: String? = null, domain: String? = null, cloudUrl: String? = null, toBeCached: Boolean? = null) : String {
        var suffixQuery = if (!group.isNullOrEmpty())
            "?$REQ_PARAM_GROUP=$group"
        else ""

        suffixQuery += if (!clientType.isNullOrEmpty())
            "${if (suffixQuery.length > 0) "&" else "?"}$REQ_PARAM_CLIENT_TYPE=$clientType"
        else ""

        suffixQuery += if (toBeCached != null)
            "${if (suffixQuery.length > 0) "&" else "?"}${ModuleDependencies.toBeCachedKey}=$toBeCached"
        else ""

        // Only cloudUrl and domain are URL-encoded, because they carry reserved characters such as
        // ":" and "/"; group and clientType are inserted raw.
        suffixQuery += if (!cloudUrl.isNullOrEmpty())
            "${if (suffixQuery.length > 0) "&" else "?"}${ModuleDependencies.cloudUrlKey}=${URLEncoder.encode(cloudUrl, "UTF-8")}"
        else ""

        suffixQuery += if (!domain.isNullOrEmpty())
            "${if (suffixQuery.length > 0) "&" else "?"}${ModuleDependencies.domainKey}=${URLEncoder.encode(domain, "UTF-8")}"
        else ""

        return suffixQuery
    }

    /**
     * Unlike the model and sound lookups, the image database is resolved with getLocalFile rather
     * than getCacheFile.
     */
    internal fun getSavedDbPath(group: String?): String? {
        val imageDbFile = ModuleDependencies.getLocalFile(getArDbPath(group))
        return if (imageDbFile.exists())
            imageDbFile.absolutePath
        else
            null
    }

    /**
     * Looks first for "<name>.glb" in the folder of assetPath, then in the group's default model
     * folder "model-zip/android/<name>/<name>.glb"; returns null when neither exists.
     */
    internal fun getSavedModelPath(name: String, assetPath: String? = null, group: String?): String? {
        var glbModelFile: File? = null

        if (!assetPath.isNullOrEmpty()) {
            val nameWitoutExt = if (name.length > 0 && name.contains("."))
                    name.split(".")[0] else name

            val modelAssetPath = assetPath.substring(0, assetPath.lastIndexOf("/"))
            val modelGlbFilePath = "$modelAssetPath/${nameWitoutExt}.glb"

            glbModelFile = ModuleDependencies.getCacheFile(modelGlbFilePath)
            if (glbModelFile != null && glbModelFile.exists())
                return glbModelFile.absolutePath
        }

        val nameWitoutExt = if (name.length > 0 && name.contains("."))
                name.split(".")[0] else name
        glbModelFile = ModuleDependencies.getCacheFile("/next-ar/${group?:""}/model-zip/android/${nameWitoutExt}/${nameWitoutExt}.glb")
        if (glbModelFile != null && glbModelFile.exists())
            return glbModelFile.absolutePath

        return null
    }

    /**
     * Uses the same case order as getSoundPath, so the file it checks is the one getSoundPath
     * would name for these arguments.
     */
    internal fun getSavedSoundPath(modelName: String? = null, animationType: String? = null, assetPath: String? = null, group:String?): String? {
        val soundFile = ModuleDependencies.getCacheFile(getSoundPath(modelName, animationType, assetPath, group))

        if (soundFile != null && soundFile.exists())
            return soundFile.absolutePath

        return null
    }

    internal fun getArConfigPath(): String {
        return "/next-ar/config/next-ar.json"
    }

    internal fun getWebViewPath(): String {
        return "/next-ar/app/index.html"
    }

}
