package app.services

/** The key ServiceDefinitions 5's single (app.storage.FileStorageCache) is registered under; no caller asks for it. */
interface AppServices
