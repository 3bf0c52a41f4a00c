package com.next.common.firebase

import com.google.firebase.FirebaseApp
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.database.FirebaseDatabase
import com.next.common.AppConstants

/**
 * The app's own Firebase services, all on the named app ApplicationCommon registers at start
 * ("mainFirebaseInstance"), not the default one.
 */
object FirebaseAux {

    fun getFirebaseApp(): FirebaseApp = FirebaseApp.getInstance(AppConstants.MAIN_FIREBASE_INSTANCE)

    fun getDatabase(): FirebaseDatabase = FirebaseDatabase.getInstance(getFirebaseApp())

    @get:JvmName("databaseValue")
    val database: FirebaseDatabase
        get() = getDatabase()

    val auth: FirebaseAuth
        get() = FirebaseAuth.getInstance(getFirebaseApp())
}
