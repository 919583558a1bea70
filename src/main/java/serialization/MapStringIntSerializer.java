package serialization;

import H4.JsonCompanion;

import java.util.Map;

public final class MapStringIntSerializer implements Xc.b_2 {
   public static final MapStringIntSerializer INSTANCE = new MapStringIntSerializer();
   public static final Zc.f_2 descriptor;

   public MapStringIntSerializer() {
   }

   @Override
   public Object deserialize(ad.d_2 decoder) {
      // Decodes the current element as JSON. A non-map result or an IllegalArgumentException while
      // parsing yields the fallback instead.
      Object object;
      Object fallback = bb.x_2.i;
      try {
         object = JsonCompanion.b(cd.h_2.j(((cd.g_2) decoder).b0()));
         if (!(object instanceof Map)) {
            object = null;
         }
      } catch (IllegalArgumentException unused) {
         object = fallback;
      }
      if (object != null) {
         return object;
      }
      return (Map) fallback;
   }

   @Override
   public Zc.e getDescriptor() {
      return descriptor;
   }

   @Override
   public void serialize(ad.e encoder, Object value) {
      // Encoding always throws; only decoding is supported.
      throw new ab.j_2("MapStringAnySerializer serialize is not usable at the moment", 0);
   }

   static {
      Zc.e[] typeParameters = new Zc.e[0];
      if (Gc.r_2.j0("Map<String, Int?>")) {
         throw new IllegalArgumentException("Blank serial names are prohibited");
      }
      Zc.a_2 builder = new Zc.a_2("Map<String, Int?>");
      ab.B_2 unit = ab.B_2.a;
      // The serial name "Map<String, Int?>" identifies this descriptor.
      descriptor = new Zc.f_2("Map<String, Int?>", Zc.m_2.a_2.a, builder.c.size(), bb.k.b0(typeParameters), builder);
   }
}
