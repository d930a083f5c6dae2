/*
 * Adapter factory that hands back its one adapter when asked for a matching type and returns null
 * otherwise. Mode 0 needs the requested class to be exactly k. Any other mode accepts k or any
 * subtype, so a mode 1 factory for InetAddress also serves Inet4Address.
 */
package json.adapters;

import E.z_2;

// Adapter factory that matches either one exact type (mode 0) or a type hierarchy (any other mode)
public final class m_2 implements y4.m_2 {
   public final int j;
   public final Class k;
   public final y4.l_2 l;

   public m_2(Class type, y4.l_2 adapter, int mode) {
      this.j = mode;
      this.k = type;
      this.l = adapter;
   }

   @Override
   public final y4.l_2 a(z_2 gson, C4.a_2 typeToken) {
      y4.l_2 result = null;
      switch(this.j) {
      case 0:
         if (typeToken.a == this.k) {
            result = this.l;
         }
         break;
      default:
         if (this.k.isAssignableFrom(typeToken.a)) {
            result = this.l;
         }
      }

      return result;
   }

   @Override
   public final String toString() {
      switch(this.j) {
      case 0:
         return "Factory[type=" + this.k.getName() + ",adapter=" + this.l + "]";
      default:
         return "Factory[typeHierarchy=" + this.k.getName() + ",adapter=" + this.l + "]";
      }
   }
}
