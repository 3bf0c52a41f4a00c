package mitetec.networklibrary.interfaces

/**
 * Supplies B2TokenInterceptor with the domains whose requests carry a cookie as Authorization.
 */
interface NetworkPropertiesFetcher {
    fun constructPropsUrl(): String

    suspend fun getNetworkProps(): List<NetworkProperties>
}
