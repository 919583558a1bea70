package app.storage

import app.auth2.FileStorage
import app.auth2.SessionManager
import app.services.AppServices
import serialization.SessionStore

/**
 * Built by ServiceDefinitions 5 on the "db_dump_storage" FileStorage; no caller uses a member of it.
 */
class FileStorageCache(
    private val fileStorage: FileStorage,
    private val sessionStore: SessionStore,
    private val sessionManager: SessionManager,
) : AppServices
