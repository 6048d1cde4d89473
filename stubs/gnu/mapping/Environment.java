// Stand-in for Kawa's gnu.mapping.Environment, written from its callers in this project: a named,
// new table of bindings from symbols to values.
package gnu.mapping;

import java.util.HashMap;

public class Environment {
   private final String name;
   private final HashMap<Symbol, Object> bindings = new HashMap<>();

   private Environment(String name) {
      this.name = name;
   }

   public static Environment make(String name) {
      return new Environment(name);
   }

   public void put(Symbol name, Object value) {
      bindings.put(name, value);
   }

   public Object get(Symbol name) {
      // An unbound symbol gives null here, whereas Kawa's get throws UnboundLocationException.
      return bindings.get(name);
   }

   public boolean isBound(Symbol name) {
      return bindings.containsKey(name);
   }

   @Override
   public String toString() {
      return "#<environment " + name + ">";
   }
}
