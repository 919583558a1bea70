package avatar

import android.graphics.Color

/** The background color of an account's letter avatar: fixed for one user hash, spread over a small palette. */
class AvatarColorProvider {
    private val palette = intArrayOf(
        Color.parseColor("#E57373"), Color.parseColor("#F06292"), Color.parseColor("#BA68C8"),
        Color.parseColor("#7986CB"), Color.parseColor("#4FC3F7"), Color.parseColor("#4DB6AC"),
        Color.parseColor("#81C784"), Color.parseColor("#FFB74D"), Color.parseColor("#A1887F")
    )

    fun colorFor(userHash: String): Int = palette[Math.floorMod(userHash.hashCode(), palette.size)]
}
