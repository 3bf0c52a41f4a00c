// Stand-in for the ZBar QR-code scanner screen (a camera device that isn't here): no camera reads a
// code; a code it is opened with (a QR deep link) is handed on as read, to the resources behind it.
package activity

import android.app.Activity
import android.os.Bundle
import android.view.Gravity
import android.widget.TextView
import com.next.common.navigator.NavigateViaReflection

class ZbarQRCodeActivity : Activity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val code = intent.getStringExtra("qrcode")
        if (!code.isNullOrEmpty()) {
            NavigateViaReflection.openQRResourceList(this, code, null, true)
            finish()
            return
        }
        setContentView(TextView(this).apply {
            gravity = Gravity.CENTER
            text = "No camera to scan a QR code with"
        })
    }
}
