package com.next.ar.view

/*
 * Stand-in: the native AR screen needs the device's AR camera (ARCore) and a 3D renderer, which
 * can't run here. It says AR is not supported and shows where a downloaded model was saved.
 */

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.activityViewModels
import com.google.ar.core.AugmentedImage
import com.next.ar.R
import com.next.ar.dependencies.BaseFragment
import com.next.ar.viewmodel.NextARViewModel

class NextARCoreFragment : BaseFragment() {

    val nextArViewModel: NextARViewModel by activityViewModels()
    private var message: TextView? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_next_ar_core, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        message = view.findViewById(R.id.ar_core_message)
    }

    fun render3DModel(augmentedImage: AugmentedImage, modelPath: String, assetPath: String?) {
        hideLoader()
        message?.text = getString(R.string.ar_model_ready, augmentedImage.name, modelPath)
    }

    fun hideLoader() {
        view?.findViewById<View>(R.id.ar_core_loader)?.visibility = View.GONE
    }

    fun showError(error: String) {
        message?.text = error
    }
}
