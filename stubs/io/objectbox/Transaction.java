/* Stand-in for ObjectBox's Transaction (the native store is not served for this machine): one SQLite transaction around a put. */
package io.objectbox;

import android.database.sqlite.SQLiteDatabase;

public class Transaction {
    final SQLiteDatabase db;

    Transaction(SQLiteDatabase db) {
        this.db = db;
        db.beginTransaction();
    }

    void commit() {
        db.setTransactionSuccessful();
    }

    void close() {
        db.endTransaction();
    }
}
