package pages

import app.structure.CachingSubmissionRepository

/**
 * The editor module's page repository (factory definition, built by editor.PageRepoFactory): the
 * editor's pages read their submission through this repository.
 */
class PagesRepository(val submissionRepository: CachingSubmissionRepository)
