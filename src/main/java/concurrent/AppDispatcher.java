package concurrent;

import app.concurrent.IdGenerator;

import java.util.UUID;

/** The app's id source (ExtraDefinitionFactory 14), registered as AppDispatcher and bound to IdGenerator: random UUIDs. */
public final class AppDispatcher implements IdGenerator {
    @Override
    public String generateId() {
        return UUID.randomUUID().toString();
    }
}
