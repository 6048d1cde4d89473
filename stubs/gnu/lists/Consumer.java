// Stand-in for Kawa's gnu.lists.Consumer, written from its callers in this project: where values are
// written.
package gnu.lists;

public interface Consumer {
   void writeObject(Object value);
}
