// Stand-in for AndroidX's Pools and its SimplePool.
package androidx.core.util;

public final class Pools {
    public static class SimplePool {
        public final Object[] pool;
        public int poolSize;

        public SimplePool(int maxPoolSize) {
            if (maxPoolSize <= 0) {
                throw new IllegalArgumentException("The max pool size must be > 0");
            }
            pool = new Object[maxPoolSize];
        }

        public Object acquire() {
            if (poolSize == 0) {
                return null;
            }
            Object instance = pool[--poolSize];
            pool[poolSize] = null;
            return instance;
        }

        /**
         * Unlike AndroidX, which throws on an instance already pooled, this stub accepts
         * duplicates.
         */
        public boolean release(Object instance) {
            if (poolSize == pool.length) {
                return false;
            }
            pool[poolSize++] = instance;
            return true;
        }
    }
}
