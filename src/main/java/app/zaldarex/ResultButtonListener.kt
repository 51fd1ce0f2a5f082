/*
 * Handles the result sheet's action buttons, and mode picks the action: 0 saves qrCodeBitmap to
 * the gallery, 1 shares it, 2 copies qrData to the clipboard, and any other value opens qrData in
 * a browser or as a web search. Every action goes through qrBottomSheetFragment, which must be
 * attached, because requireContext and requireActivity throw IllegalStateException otherwise.
 * Saving sets the fragment's permission flags and, when write access is missing, asks for it
 * through the fragment's permissionLauncher.
 */
package app.zaldarex

import android.Manifest
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.view.View
import android.widget.Toast
import androidx.core.content.ContextCompat
import app.media.ImageSaver

class ResultButtonListener(
    val qrBottomSheetFragment: QrBottomSheetFragment,
    val mode: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (mode) {
            0 -> {
                // Save to Gallery
                val isGranted = ContextCompat.checkSelfPermission(
                    qrBottomSheetFragment.requireContext(),
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                ) == PackageManager.PERMISSION_GRANTED
                // On Android 10 (API 29) and later, write access is treated as granted without the
                // permission, so the save goes ahead directly.
                val isAboveAndroid10 = Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q

                // Set the write permission state
                qrBottomSheetFragment.writePermissionGranted = isGranted || isAboveAndroid10

                if (qrBottomSheetFragment.writePermissionGranted) {
                    // Use the saveBitmapToGallery method from ImageSaver class
                    ImageSaver.saveBitmapToGallery(
                        qrBottomSheetFragment.requireContext(),
                        qrBottomSheetFragment.qrCodeBitmap
                    )
                } else {
                    // Request permissions
                    val readGranted = ContextCompat.checkSelfPermission(
                        qrBottomSheetFragment.requireContext(),
                        Manifest.permission.READ_EXTERNAL_STORAGE
                    ) == PackageManager.PERMISSION_GRANTED
                    // This repeats the same test as above, so reaching this branch means
                    // writeGranted is false as well and WRITE_EXTERNAL_STORAGE is requested.
                    // READ_EXTERNAL_STORAGE is added only when it is not already held.
                    val writeGranted = ContextCompat.checkSelfPermission(
                        qrBottomSheetFragment.requireContext(),
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                    ) == PackageManager.PERMISSION_GRANTED || Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q

                    qrBottomSheetFragment.readPermissionGranted = readGranted
                    qrBottomSheetFragment.writePermissionGranted = writeGranted

                    val permissionsToRequest = mutableListOf<String>()
                    if (!qrBottomSheetFragment.writePermissionGranted) {
                        permissionsToRequest.add(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    }
                    if (!qrBottomSheetFragment.readPermissionGranted) {
                        permissionsToRequest.add(Manifest.permission.READ_EXTERNAL_STORAGE)
                    }

                    if (permissionsToRequest.isNotEmpty()) {
                        qrBottomSheetFragment.permissionLauncher.launch(permissionsToRequest.toTypedArray())
                    }
                }
            }
            1 -> {
                // Share QR Code
                // Use the shareBitmap method from ImageSaver class
                ImageSaver.shareBitmap(
                    qrBottomSheetFragment.requireContext(),
                    qrBottomSheetFragment.qrCodeBitmap
                )
            }
            2 -> {
                // Copy to Clipboard
                val clipboard = qrBottomSheetFragment.requireActivity()
                    .getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                // The label is only a description for the system; the clipboard content is the raw
                // qrData string.
                val clip = ClipData.newPlainText("copy text", qrBottomSheetFragment.qrData)
                clipboard.setPrimaryClip(clip)
                Toast.makeText(qrBottomSheetFragment.requireContext(), "Copied to clipboard", Toast.LENGTH_SHORT).show()
            }
            else -> {
                // Search on Web or open URL
                if (qrBottomSheetFragment.qrData.startsWith("http")) {
                    val webIntent = Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse(qrBottomSheetFragment.qrData)
                    )
                    qrBottomSheetFragment.startActivity(webIntent)
                } else {
                    // Uri.encode percent-escapes the data so it stays a single query value; for
                    // example, "hello world" becomes q=hello%20world.
                    val searchUri = "https://www.google.com/search?q=${Uri.encode(qrBottomSheetFragment.qrData)}"
                    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(searchUri))
                    qrBottomSheetFragment.startActivity(intent)
                }
            }
        }
    }
}
