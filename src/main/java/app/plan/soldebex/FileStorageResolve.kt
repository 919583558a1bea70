package app.plan.soldebex

import app.auth2.FileStorage
import java.io.File

/** The plan file stored under this uuid: a file named by the uuid in the store's root folder. */
fun FileStorage.resolve(uuid: String): File = File(rootPath, uuid)

/** Writes the text as the plan file with this uuid and gives the file back. */
fun FileStorage.resolve(uuid: String, text: String): File =
    resolve(uuid).also {
        it.parentFile?.mkdirs()
        it.writeText(text)
    }
