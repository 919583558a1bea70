/*
 * Adds to the structure repository a suspending call that decodes a structure sample by id and
 * version.
 */
package app.decode;

import app.data.repository.StructureRepository;

import com.elvotia.air.core.entities.Structure;

import kotlin.coroutines.Continuation;

public interface SampleDecoder extends StructureRepository {
    Object decodeSample(long structureId, int version, Continuation<? super Structure> continuation);
}
