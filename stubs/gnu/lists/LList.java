// Stand-in for Kawa's gnu.lists.LList, written from its callers in this project: a Scheme list, either
// the empty list or a chain of Pairs.
package gnu.lists;

import java.util.ArrayList;

/**
 * Not a java.util.List here, unlike Kawa's LList, which implements it.
 */
public class LList {
   public static final LList Empty = new LList();

   LList() {
   }

   public static Pair list1(Object arg1) {
      return new Pair(arg1, Empty);
   }

   public static Pair list2(Object arg1, Object arg2) {
      return new Pair(arg1, list1(arg2));
   }

   public static Pair list3(Object arg1, Object arg2, Object arg3) {
      return new Pair(arg1, list2(arg2, arg3));
   }

   public static Pair list4(Object arg1, Object arg2, Object arg3, Object arg4) {
      return new Pair(arg1, list3(arg2, arg3, arg4));
   }

   // The list of args[start..].
   public static LList makeList(Object[] args, int start) {
      LList list = Empty;
      for (int i = args.length - 1; i >= start; i--) {
         list = new Pair(args[i], list);
      }
      return list;
   }

   // Reverses the list by turning each pair's cdr around; the old list is used up.
   public static LList reverseInPlace(Object list) {
      LList reversed = Empty;
      while (list != Empty) {
         Pair pair = (Pair)list;
         list = pair.cdr;
         pair.cdr = reversed;
         reversed = pair;
      }
      return reversed;
   }

   public Object[] toArray() {
      ArrayList<Object> items = new ArrayList<>();
      for (Object rest = this; rest != Empty; rest = ((Pair)rest).cdr) {
         items.add(((Pair)rest).car);
      }
      return items.toArray();
   }
}
