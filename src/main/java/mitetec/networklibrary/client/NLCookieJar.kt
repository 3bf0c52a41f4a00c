/*
 * Keeps cookies in memory for OkHttp. Responses go through addCookies, which replaces stored
 * cookies that have the same name, domain and path. Requests receive only unexpired cookies that
 * match their URL.
 */
package mitetec.networklibrary.client

import okhttp3.Cookie
import okhttp3.CookieJar
import okhttp3.HttpUrl

class NLCookieJar : CookieJar {

    /**
     * Entries may be null, so every reader skips them.
     */
    private val cookieStore: MutableList<Cookie?> = ArrayList()

    override fun saveFromResponse(url: HttpUrl, cookies: List<Cookie>) {
            addCookies(cookies)
    }

    override fun loadForRequest(url: HttpUrl): List<Cookie> {
            return getCookiesForUrl(url)
    }

    @Synchronized
    fun clear(){
        this.cookieStore.clear()
    }

    fun clear(url: HttpUrl){
        val iterator = cookieStore.iterator()
        while (iterator.hasNext()){
            val cookie = iterator.next()
            if (cookie != null && cookie.matches(url)){
                iterator.remove()
            }
        }
    }

    @Synchronized
    fun addCookies(cookies: List<Cookie>?) {
        // A null or empty list leaves the store unchanged.
        if (cookies.isNullOrEmpty()) return
        cookies.forEach { cookie ->
            val iterator = cookieStore.iterator()
            while (iterator.hasNext()){
                val storeCookie = iterator.next()
                if (storeCookie?.name==cookie.name
                    && storeCookie.domain==cookie.domain
                    && storeCookie.path==cookie.path) iterator.remove()

            }
        }
        cookieStore.addAll(cookies)
    }

    @Synchronized
    fun getCookiesForUrl(httpUrl: HttpUrl): List<Cookie> {
        val cookieList : MutableList<Cookie> = mutableListOf()
        val now = System.currentTimeMillis()
        // Expired cookies are skipped here but stay in the store.
        cookieStore.forEach { cookie ->
            if (cookie != null && cookie.expiresAt > now && cookie.matches(httpUrl)){
                cookieList.add(cookie)
            }
        }
        return cookieList
    }

    fun getAllCookies() : List<Cookie>{
        val cookies : MutableList<Cookie> = mutableListOf()
        for (cookie in cookieStore){
            if (cookie != null)
                cookies.add(cookie)
        }
        return cookies
    }

    fun getCookieWithName(name: String) : Cookie?{
        for (cookie in cookieStore){
            // The name match ignores case and returns the first match, even if that cookie is
            // expired or belongs to another domain.
            if (cookie != null && cookie.name.equals(name,true))
                return cookie
        }
        return null
    }
}
