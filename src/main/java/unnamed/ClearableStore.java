/*
 * Clears an integer-keyed map when the model is cleared. A non-empty map reaches
 * Unreachable.fail(), while an empty one has its value slots nulled up to count and its count and
 * garbage flag reset.
 */
package unnamed;

public class ClearableStore extends LifecycleModel {
   public static final ModelFactory EMPTY_CONFIG = new ModelFactory(1);
   public final CompactIntMap queue = new CompactIntMap(0);

   @Override
   public final void clear() {
      CompactIntMap items = this.queue;
      if(items.size() > 0) {
         items.valueAt(0).getClass();
         Unreachable.fail();
      } else {
         int count = items.count;
         Object[] values = items.values;

         for(int i = 0; i < count; ++i) {
            values[i] = null;
         }

         items.count = 0;
         items.garbage = false;
      }
   }
}
