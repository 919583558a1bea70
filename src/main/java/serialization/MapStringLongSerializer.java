/*
 * Decodes a JSON object into a Map<String, Long> for kotlinx.serialization and never encodes.
 * Input that does not yield a Map decodes to an empty map instead of failing.
 */
package serialization;

import json.JsonCompanion;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.json.JsonDecoder;
import kotlinx.serialization.json.JsonElementKt;

import java.util.Map;

public final class MapStringLongSerializer implements KSerializer<Map<String, Long>> {
   public static final MapStringLongSerializer INSTANCE = new MapStringLongSerializer();
   public static final SerialDescriptor descriptor;

   public MapStringLongSerializer() {
   }

   /**
    * Works only with a JsonDecoder. A JSON array such as [1] makes getJsonObject throw
    * IllegalArgumentException, giving the empty fallback; an object converted by
    * JsonCompanion.toKotlinValue is returned as is, with its entry types unchecked by the cast.
    */
   @Override
   @SuppressWarnings("unchecked")
   public Map<String, Long> deserialize(Decoder decoder) {
      Object object;
      Object fallback = kotlin.collections.MapsKt.emptyMap();
      try {
         object = JsonCompanion.toKotlinValue(JsonElementKt.getJsonObject(((JsonDecoder) decoder).decodeJsonElement()));
         if (!(object instanceof Map)) {
            object = null;
         }
      } catch (IllegalArgumentException unused) {
         object = fallback;
      }
      if (object != null) {
         return (Map<String, Long>) object;
      }
      return (Map<String, Long>) fallback;
   }

   @Override
   public SerialDescriptor getDescriptor() {
      return descriptor;
   }

   /**
    * Always throws, so this serializer can only decode.
    */
   @Override
   public void serialize(Encoder encoder, Map<String, Long> value) {
      throw new kotlin.NotImplementedError("MapStringAnySerializer serialize is not usable at the moment");
   }

   static {
      // The serial name "Map<String, Long?>" identifies this descriptor; blank names are refused.
      descriptor = SerialDescriptorsKt.buildClassSerialDescriptor("Map<String, Long?>", new SerialDescriptor[0], builder -> kotlin.Unit.INSTANCE);
   }
}
