package com.next.activation

import android.app.Activity
import android.content.Intent
import com.next.activation.view.NextActivationActivity

/**
 * Entry to product activation: opens [NextActivationActivity] with the code to activate (when it
 * came from a link), the kind of activation, whether the user may skip, and the texts to show.
 * The caller may start the intent itself (to get the result back); otherwise it is started here.
 */
object NextActivation {

    enum class Type { CurriculumBookActivation, NextOSActivation, NextLabActivation }

    fun launch(
        activity: Activity?,
        skipOption: Boolean = false,
        activationCode: String? = null,
        message: String? = null,
        description: String? = null,
        type: Type = Type.CurriculumBookActivation,
        startActivityFunction: ((Intent) -> Unit)? = null
    ) {
        if (activity == null) return
        val intent = Intent(activity, NextActivationActivity::class.java)
        intent.putExtra("skip_option", skipOption)
        intent.putExtra("activationType", type)
        if (!activationCode.isNullOrEmpty()) intent.putExtra("activation_code", activationCode)
        if (message != null) intent.putExtra("message", message)
        if (description != null) intent.putExtra("description", description)
        if (startActivityFunction != null) startActivityFunction(intent) else activity.startActivity(intent)
    }

    fun launch(activity: Activity?, skipOption: Boolean = false, onActivationLauncherConfigCallback: (Intent) -> Unit) =
        launch(activity, skipOption, startActivityFunction = onActivationLauncherConfigCallback)

    fun launch(activity: Activity?, startActivityForResultCallBack: (Intent) -> Unit) =
        launch(activity, false, startActivityFunction = startActivityForResultCallBack)
}
