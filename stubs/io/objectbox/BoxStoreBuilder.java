/* Stand-in for ObjectBox's BoxStoreBuilder (the native store is not served for this machine): collects the model and entity infos and opens a BoxStore in the app's files dir. */
package io.objectbox;

import android.content.Context;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

public class BoxStoreBuilder {
    private final byte[] model;
    private final Map<Class<?>, EntityInfo<?>> entities = new HashMap<>();
    private File directory;

    public BoxStoreBuilder(byte[] model) {
        this.model = model;
    }

    public void entity(EntityInfo<?> entityInfo) {
        entities.put(entityInfo.getEntityClass(), entityInfo);
    }

    public void androidContext(Context context) {
        directory = context.getFilesDir();
    }

    public BoxStore build() {
        return new BoxStore(new File(directory, "objectbox/data.db"), model, entities);
    }
}
