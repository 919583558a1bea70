package app.structure

/** Where a downloaded submission resource is kept: FILES in the attachments cache, PLANS in the plans cache. */
enum class FileCategory { FILES, PLANS }
