package app.map.resolver

import android.graphics.BitmapFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory

/** Turns a downloaded icon image into a marker icon; null when the bytes are no image. */
class KmlIconResolverImpl(private val map: GoogleMap) {
    fun resolve(bytes: ByteArray): BitmapDescriptor? =
        BitmapFactory.decodeByteArray(bytes, 0, bytes.size)?.let { BitmapDescriptorFactory.fromBitmap(it) }
}
