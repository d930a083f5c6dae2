/*
 * Lookup table that gives each D4.b_2 constant's ordinal a case number from 1 to 10, for example
 * NUMBER 1, NAME 8 and END_ARRAY 10.
 */
package json.adapters;

public abstract class n_2 {
   /**
    * The array size equals the constant count, so constants not listed below keep 0. Each entry
    * sits in its own try, so a constant missing at runtime throws NoSuchFieldError and skips just
    * that entry.
    */
   public static final int[] $SwitchMap$D4$b_2 = new int[D4.b_2.values().length];

   static {
      try {
         $SwitchMap$D4$b_2[D4.b_2.NUMBER.ordinal()] = 1;
      } catch (NoSuchFieldError e) {
      }

      try {
         $SwitchMap$D4$b_2[D4.b_2.BOOLEAN.ordinal()] = 2;
      } catch (NoSuchFieldError e) {
      }

      try {
         $SwitchMap$D4$b_2[D4.b_2.STRING.ordinal()] = 3;
      } catch (NoSuchFieldError e) {
      }

      try {
         $SwitchMap$D4$b_2[D4.b_2.NULL.ordinal()] = 4;
      } catch (NoSuchFieldError e) {
      }

      try {
         $SwitchMap$D4$b_2[D4.b_2.BEGIN_ARRAY.ordinal()] = 5;
      } catch (NoSuchFieldError e) {
      }

      try {
         $SwitchMap$D4$b_2[D4.b_2.BEGIN_OBJECT.ordinal()] = 6;
      } catch (NoSuchFieldError e) {
      }

      try {
         $SwitchMap$D4$b_2[D4.b_2.END_DOCUMENT.ordinal()] = 7;
      } catch (NoSuchFieldError e) {
      }

      try {
         $SwitchMap$D4$b_2[D4.b_2.NAME.ordinal()] = 8;
      } catch (NoSuchFieldError e) {
      }

      try {
         $SwitchMap$D4$b_2[D4.b_2.END_OBJECT.ordinal()] = 9;
      } catch (NoSuchFieldError e) {
      }

      try {
         $SwitchMap$D4$b_2[D4.b_2.END_ARRAY.ordinal()] = 10;
      } catch (NoSuchFieldError e) {
      }
   }
}
