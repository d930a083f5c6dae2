/*
 * Builds a fixed set of adapter factories and adapters once, when the class initializes, and
 * exposes them as static fields. Twelve fields wrap an l_2 adapter, chosen by its integer
 * argument, in an m_2 factory for one class. Five j_2 fields pair a primitive class with its boxed
 * class. c, h, k and l hold bare l_2 adapters, and t, u and x hold a_2 and c_2 objects.
 */
package json.adapters;

import java.net.InetAddress;
import java.net.URI;
import java.net.URL;
import java.util.BitSet;
import java.util.Locale;
import java.util.UUID;

public abstract class o {
   public static final m_2 a;
   public static final m_2 b;
   public static final l_2 c;
   public static final j_2 d;
   public static final j_2 e;
   public static final j_2 f;
   public static final j_2 g;
   public static final l_2 h;
   public static final m_2 i;
   public static final j_2 j;
   public static final l_2 k;
   public static final l_2 l;
   public static final m_2 m;
   public static final m_2 n;
   public static final m_2 o;
   public static final m_2 p;
   public static final m_2 q;
   public static final m_2 r;
   public static final m_2 s;
   public static final a_2 t;
   public static final c_2 u;
   public static final m_2 v;
   public static final m_2 w;
   public static final a_2 x;

   static {
      // Mode 0, used here and for most m_2 factories below, matches only the exact class.
      Class<Class> classType = Class.class;
      l_2 classAdapter = new l_2(10);
      a = new m_2(classType, classAdapter, 0);
      Class<BitSet> bitSetType = BitSet.class;
      l_2 bitSetAdapter = new l_2(16);
      b = new m_2(bitSetType, bitSetAdapter, 0);
      l_2 booleanAdapter = new l_2(17);
      c = new l_2(18);
      // boolean.class is the primitive class; j_2 receives it together with Boolean.class, and the
      // same pairing repeats for byte, short, int and char.
      Class<Boolean> booleanType = boolean.class;
      d = new j_2(booleanType, Boolean.class, booleanAdapter, 1);
      l_2 byteAdapter = new l_2(19);
      Class<Byte> byteType = byte.class;
      e = new j_2(byteType, Byte.class, byteAdapter, 1);
      l_2 shortAdapter = new l_2(20);
      Class<Short> shortType = short.class;
      f = new j_2(shortType, Short.class, shortAdapter, 1);
      l_2 integerAdapter = new l_2(21);
      Class<Integer> integerType = int.class;
      g = new j_2(integerType, Integer.class, integerAdapter, 1);
      h = new l_2(22);
      Class<Number> numberType = Number.class;
      l_2 numberAdapter = new l_2(1);
      i = new m_2(numberType, numberAdapter, 0);
      l_2 characterAdapter = new l_2(2);
      Class<Character> characterType = char.class;
      j = new j_2(characterType, Character.class, characterAdapter, 1);
      l_2 stringAdapter = new l_2(3);
      k = new l_2(4);
      l = new l_2(5);
      m = new m_2(String.class, stringAdapter, 0);
      Class<StringBuilder> stringBuilderType = StringBuilder.class;
      l_2 stringBuilderAdapter = new l_2(6);
      n = new m_2(stringBuilderType, stringBuilderAdapter, 0);
      Class<StringBuffer> stringBufferType = StringBuffer.class;
      l_2 stringBufferAdapter = new l_2(7);
      o = new m_2(stringBufferType, stringBufferAdapter, 0);
      Class<URL> urlType = URL.class;
      l_2 urlAdapter = new l_2(8);
      p = new m_2(urlType, urlAdapter, 0);
      Class<URI> uriType = URI.class;
      l_2 uriAdapter = new l_2(9);
      q = new m_2(uriType, uriAdapter, 0);
      Class<InetAddress> inetAddressType = InetAddress.class;
      l_2 inetAddressAdapter = new l_2(11);
      // Mode 1 lets this factory match any subclass of InetAddress as well, not only InetAddress
      // itself.
      r = new m_2(inetAddressType, inetAddressAdapter, 1);
      Class<UUID> uuidType = UUID.class;
      l_2 uuidAdapter = new l_2(12);
      s = new m_2(uuidType, uuidAdapter, 0);
      t = new a_2(5);
      l_2 calendarAdapter = new l_2(13);
      u = new c_2(3, calendarAdapter);
      Class<Locale> localeType = Locale.class;
      l_2 localeAdapter = new l_2(14);
      v = new m_2(localeType, localeAdapter, 0);
      Class<y4.f_2> elementType = y4.f_2.class;
      l_2 elementAdapter = new l_2(15);
      // Mode 1 again, so any subtype of y4.f_2 is also served by elementAdapter.
      w = new m_2(elementType, elementAdapter, 1);
      x = new a_2(6);
   }
}
