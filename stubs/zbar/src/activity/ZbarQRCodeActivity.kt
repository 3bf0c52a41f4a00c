// Stand-in for the ZBar QR-code scanner screen (a camera device that isn't here): it shows the
// code it was opened with, if any, and closes on back.
package activity

import android.app.Activity
import android.os.Bundle
import android.view.Gravity
import android.widget.TextView

class ZbarQRCodeActivity : Activity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val code = intent.getStringExtra("qrcode")
        setContentView(TextView(this).apply {
            gravity = Gravity.CENTER
            text = if (code.isNullOrEmpty()) "No camera to scan a QR code with" else code
        })
    }
}
