/*
 * Base activity that can route view inflation through a wrapping delegate backed by Restring's
 * context wrapper, and reapplies Restring's locale and layout direction when the configuration
 * changes.
 */
package com.next.common.activity

import android.content.res.Configuration
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import androidx.appcompat.app.ViewPumpAppCompatDelegate
import dev.b3nedikt.restring.Restring

open class BaseKotlinActivity : AppCompatActivity() {

    /**
     * Checked on each getDelegate call, so changing it later switches which delegate those later
     * calls return.
     */
    var shouldUseRestring = true
    private val appCompatDelegate: AppCompatDelegate by lazy {
        ViewPumpAppCompatDelegate(
                baseDelegate = super.getDelegate(),
                baseContext = this,
                wrapContext = Restring::wrapContext
        )
    }

    override fun getDelegate(): AppCompatDelegate =
            if (shouldUseRestring) {
                appCompatDelegate
            } else {
                super.getDelegate()
            }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        val configuration = resources.configuration
        configuration.setLayoutDirection(Restring.getLocale())
        configuration.setLocale(Restring.getLocale())
        createConfigurationContext(configuration)
    }

    /**
     * Applies the orientation chosen by nlpSetOrientation: landscape for TV and for devices whose
     * isMobile resource is false, sensor portrait when it is true.
     */
    fun setCustomOrientation() {
        nlpSetOrientation()
    }
}
