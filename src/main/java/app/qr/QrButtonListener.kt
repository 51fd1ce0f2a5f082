/*
 * Handles clicks on the QR generator screen, and the constructor's mode picks the action: 0 closes
 * the activity, 1 validates the input field and then renders the code or shows an error, 2 shares
 * the generated bitmap, and any other value saves it to the gallery. Sharing and saving both need
 * activity.qrBitmap to be set first; otherwise a toast is shown. Saving updates the activity's
 * permission flags and, when a permission is missing, passes the request to the activity's
 * permissionsLauncher.
 */
package app.qr

import android.Manifest
import android.content.pm.PackageManager
import android.os.Build
import android.view.View
import android.widget.EditText
import android.widget.Toast
import androidx.core.content.ContextCompat
import app.media.ImageSaver
import app.text.ViewText
import com.cyvalix.whatscan.QRGeneratorActivity
import validation.FieldValidation
import validation.RuleCallback
import validation.TextRule

class QrButtonListener(val activity: QRGeneratorActivity, val mode: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (mode) {
            0 -> {
                // Close activity
                activity.finish()
            }
            1 -> {
                // Generate QR code once the text field passes validation
                val etText = activity.binding!!.inputField
                val listener = QrCodeRenderer(activity)
                // Holds one field with one text rule, but the loop below handles any number of
                // fields and rules.
                val validations = listOf(FieldValidation(etText, listOf(TextRule(ViewText.textOf(etText), 0))))
                var isValid = false
                var errorMessage = ""
                var errorField: EditText? = null
                // Each rule reports through this closure, which overwrites all three captured
                // variables, so after a field's rules run they hold only the last reported result.
                val onResult = { valid: Boolean, message: String, field: EditText ->
                    isValid = valid
                    errorMessage = message
                    errorField = field
                }
                // isValid starts false and is read right after the rule calls, so a result counts
                // only if its callback runs before validate returns. The first failing field stops
                // the scan.
                for (validation in validations) {
                    for (rule in validation.rules) {
                        rule.validate(RuleCallback(onResult, validation))
                    }
                    if (!isValid) {
                        break
                    }
                }
                if (isValid) {
                    listener.generateQrCode()
                } else {
                    listener.showError(errorField!!, errorMessage)
                }
            }
            2 -> {
                // Share QR code
                if (activity.qrBitmap == null) {
                    Toast.makeText(activity, "Please Generate QRCode First", Toast.LENGTH_SHORT).show()
                } else {
                    ImageSaver.shareBitmap(activity, activity.qrBitmap!!)
                }
            }
            else -> {
                // Save QR code to gallery
                if (activity.qrBitmap == null) {
                    Toast.makeText(activity, "Please Generate QRCode First", Toast.LENGTH_SHORT).show()
                } else {
                    // Write access counts as granted when the permission is held or the device
                    // runs Android 10 (API 29) or later. For example, on API 28 without the
                    // permission this is false and the request branch runs.
                    activity.writePermissionGranted = ContextCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED || Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q

                    if (activity.writePermissionGranted) {
                        ImageSaver.saveBitmapToGallery(activity, activity.qrBitmap!!)
                    } else {
                        // Check external storage permissions
                        val readPermissionGranted = ContextCompat.checkSelfPermission(activity, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
                        val writePermissionGranted = ContextCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED || Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q

                        // Set permissions state
                        activity.readPermissionGranted = readPermissionGranted
                        activity.writePermissionGranted = writePermissionGranted

                        // Only missing permissions are listed, write before read, so on API 28
                        // with neither permission held the launcher gets both.
                        val permissionsToRequest = mutableListOf<String>()

                        if (!activity.writePermissionGranted) {
                            permissionsToRequest.add(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        }
                        if (!activity.readPermissionGranted) {
                            permissionsToRequest.add(Manifest.permission.READ_EXTERNAL_STORAGE)
                        }

                        // If there are permissions to request, request them
                        if (permissionsToRequest.isNotEmpty()) {
                            activity.permissionsLauncher.launch(permissionsToRequest.toTypedArray())
                        }
                    }
                }
            }
        }
    }
}
