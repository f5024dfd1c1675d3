/* Stand-in for ObjectBox's cursor factory (the native store is not served for this machine): makes an entity's own generated cursor. */
package io.objectbox.internal;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;

public interface CursorFactory<T> {
    Cursor<T> createCursor(Transaction transaction, long cursorHandle, BoxStore boxStore);
}
