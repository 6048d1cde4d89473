// Stand-in for Kawa's gnu.mapping.Values, written from its callers in this project: "no value", as a
// void body returns it, and the writing of a result to a consumer.
package gnu.mapping;

import gnu.lists.Consumer;

public class Values {
   public static final Values empty = new Values();

   private Values() {
   }

   // The empty result writes nothing; any other value is written as one object.
   public static void writeValues(Object value, Consumer out) {
      if (value != empty) {
         out.writeObject(value);
      }
   }
}
