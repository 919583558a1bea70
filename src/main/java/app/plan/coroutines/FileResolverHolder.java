/*
 * Pairs a FileStorage with an IdGenerator. InitPlanDataCoroutine reads the FileStorage from here
 * to get thumbnail Uris.
 */
package app.plan.coroutines;

import app.auth2.FileStorage;
import app.concurrent.IdGenerator;

public final class FileResolverHolder {
	public final FileStorage fileResolver;
	public final IdGenerator idGenerator;
	
	public FileResolverHolder(FileStorage fileStorage, IdGenerator idGenerator) {
		fileResolver = fileStorage;
		this.idGenerator = idGenerator;
	}
}
