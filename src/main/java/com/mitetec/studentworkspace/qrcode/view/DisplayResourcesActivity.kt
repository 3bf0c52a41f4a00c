/*
 * Turns the scanner's result into a code, fetches the resources for that code and lists them in a
 * two-column grid. Tapping a resource builds a Resource from its dependency and hands it to the
 * resource player. onCreate either stops with a message, when the scanner reported an error or no
 * code could be read, or it starts a lifecycle-bound coroutine that fetches through Retrofit and
 * fills the list. The loader image is visible only while that request is running.
 */
package com.mitetec.studentworkspace.qrcode.view

import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.mitetec.resoruceplayer.ResourcePlayerHelper
import com.mitetec.resoruceplayer.model.CourseContextType
import com.mitetec.studentworkspace.R
import com.mitetec.studentworkspace.qrcode.adapter.QRAssetAdapter
import com.mitetec.studentworkspace.qrcode.api_service.QRCodeApiService
import com.mitetec.studentworkspace.qrcode.model.bo.Asset
import com.next.common.activity.BaseActivity
import com.next.common.model.ContentDetails
import com.next.common.model.bo.Resource
import kotlinx.coroutines.launch
import mitetec.networklibrary.client.RetrofitBuilder
import mitetec.networklibrary.utils.NetworkUtils

/**
 * The resources behind a scanned QR code (extras qrOutput, the scanned text or link; qrError, the
 * scanner's error; qrFromDeepLink). A resource opens in the resource player.
 */
class DisplayResourcesActivity : BaseActivity() {

    private lateinit var loading: ImageView
    private lateinit var message: TextView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_sws_display_resources)
        loading = findViewById(R.id.qrLoading)
        createLoader(loading)
        message = findViewById(R.id.tvQrMessage)
        val toolbar = findViewById<Toolbar>(R.id.qrToolbar).apply {
            title = getString(R.string.sws_qr_resources)
            setNavigationOnClickListener { onBackPressedDispatcher.onBackPressed() }
        }
        val list = findViewById<RecyclerView>(R.id.rvQrResources).apply {
            layoutManager = GridLayoutManager(this@DisplayResourcesActivity, 2)
        }
        val qrError = intent.getStringExtra("qrError")
        val code = qrCode(intent.getStringExtra("qrOutput"))
        // The scanner's error wins over the code: if both are present, the error text is shown and
        // nothing is fetched. With no error and no code, the invalid-QR text is shown.
        if (!qrError.isNullOrEmpty() || code.isNullOrEmpty()) {
            showMessage(if (qrError.isNullOrEmpty()) getString(R.string.sws_invalid_qr) else qrError)
            return
        }
        loading.visibility = View.VISIBLE
        lifecycleScope.launch {
            try {
                // Runs in lifecycleScope, so leaving the screen cancels the request.
                val qrResource = RetrofitBuilder.getRetrofit().create(QRCodeApiService::class.java).getQRResources(code)
                loading.visibility = View.GONE
                // A null label keeps the default title set above.
                qrResource.label?.let { toolbar.title = it }
                val assets = qrResource.assets.orEmpty()
                // The grid still gets an adapter when the list is empty, so it shows no rows and
                // the message stays visible.
                if (assets.isEmpty()) showMessage(getString(R.string.sws_invalid_qr))
                list.adapter = QRAssetAdapter(assets) { asset, _ -> play(asset) }
            } catch (e: Exception) {
                loading.visibility = View.GONE
                // Any exception from the request or from parsing ends here, and NetworkUtils
                // supplies the text shown.
                showMessage(NetworkUtils.getErrorMsg(e))
            }
        }
    }

    private fun showMessage(text: String?) {
        message.text = text
        message.visibility = View.VISIBLE
    }

    private fun play(asset: Asset) {
        // An asset without a resourceDependency does not open.
        val dependency = asset.resourceDependency ?: return
        val resource = Resource().apply {
            id = dependency.id.toString()
            uuid = dependency.uuid
            name = dependency.name
            thumbnailUrl = dependency.thumbnailUrl
            // resourceType takes the dependency type's name exactly as it stands.
            resourceType = dependency.type?.name
            assets = dependency.assets.orEmpty()
        }
        ResourcePlayerHelper.getInstance().playResourceByUUID(
            this, resource, ContentDetails(), 0L, CourseContextType.B2B, 0L, false, false
        )
    }

    companion object {
        /**
         * The code is the scanned text itself, or the last path segment of a scanned link
         * (…/app/qrcode/<code>).
         */
        fun qrCode(qrOutput: String?): String? {
            // Null, empty or whitespace-only input gives null, which onCreate treats as an invalid
            // code.
            if (qrOutput.isNullOrBlank()) return null
            val text = qrOutput.trim()
            return if (text.contains("://")) Uri.parse(text).lastPathSegment else text
        }
    }
}
