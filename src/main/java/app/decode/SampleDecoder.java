package app.decode;

import app.data.repository.StructureRepository;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public interface SampleDecoder extends StructureRepository {
    /**
     * Takes a coroutine continuation, so the result may be delivered through it.
     */
    Object decodeSample(long size, int quality, ContinuationImpl continuation);
}
