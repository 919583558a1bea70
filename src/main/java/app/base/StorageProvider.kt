package app.base

/** The key StorageDefinitions 7's single ([BaseSettings]) is registered under; no caller asks for it. */
interface StorageProvider
