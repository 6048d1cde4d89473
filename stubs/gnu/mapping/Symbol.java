// Stand-in for Kawa's gnu.mapping.Symbol, written from its callers in this project: a named symbol.
package gnu.mapping;

public abstract class Symbol {
   final String name;

   protected Symbol(String name) {
      this.name = name;
   }

   @Override
   public String toString() {
      return name;
   }
}
