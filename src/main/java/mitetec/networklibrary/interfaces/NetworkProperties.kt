package mitetec.networklibrary.interfaces

// Data class to hold the network properties
data class NetworkProperties(
    var domain: String,
    var prefix: String,
    var cookieDomain: String,
    var cookieName: String
)
