// Stand-in for the ZBar QR-code scanner screen (a camera device that isn't here): no camera reads a
// code, so the user types the code the camera would have read and "Read code" hands it on as read;
// a code it is opened with (a QR deep link) is handed on the same way, to the resources behind it.
package activity

import android.app.Activity
import android.os.Bundle
import android.view.Gravity
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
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
        val typed = EditText(this).apply { hint = "QR code" }
        setContentView(LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            gravity = Gravity.CENTER
            addView(TextView(context).apply { text = "No camera to scan a QR code with" })
            addView(typed)
            addView(Button(context).apply {
                text = "Read code"
                setOnClickListener {
                    NavigateViaReflection.openQRResourceList(this@ZbarQRCodeActivity, typed.text.toString(), null, false)
                    finish()
                }
            })
        })
    }
}
