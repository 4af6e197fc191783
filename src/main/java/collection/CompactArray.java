/*
 * Sparse array keyed by long values.
 */
package collection;

import android.util.LongSparseArray;

public final class CompactArray extends LongSparseArray<Object> {
}
