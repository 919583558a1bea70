package app.base

/** Built by StorageDefinitions 7 as `BaseSettings(0)`; no caller uses a member of it. */
class BaseSettings(private val kind: Int) : StorageProvider
