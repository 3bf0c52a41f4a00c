package com.mitetec.estore.model

/**
 * Body type of a store call. No code in the app reads or fills its fields yet, so it holds none.
 */
class StandardCartResponse
