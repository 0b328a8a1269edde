/*
 * Acts as one of two Kotlin functions over a shared DataStoreHolder, picked by an integer tag. Tag
 * 0 logs a corruption exception and answers with a ReplaceResult. Any other tag builds a store
 * configuration for the given application context and hands it to Flows.create.
 */
package unnamed;

import android.content.Context;
import android.util.Log;

import kotlin.jvm.functions.Function1;

public final class DataStoreInitializer implements Function1 {
    // 0: corruption handler, otherwise creates the store for a context
    public final int kind;
    public final DataStoreHolder data;

    public DataStoreInitializer(DataStoreHolder data, int kind) {
        this.kind = kind;
        this.data = data;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                CorruptionException ex = (CorruptionException) obj;
                // The message names the store and the current process id, so a warning can be
                // matched to the process that read the corrupt data.
                StringBuilder m = new StringBuilder("CorruptionException in ").append(this.data.name).append(" DataStore running in process ");
                m.append(android.os.Process.myPid());
                Log.w(ClassReflection.factory.kotlinClassOf(DataStoreHolder.class).getTag(), m.toString(), ex);
                // Every corruption gets a ReplaceResult built with true, whatever the exception
                // holds.
                return new ReplaceResult(true);
            default:
                Context applicationContext = (Context) obj;
                String name = this.data.name;
                // Migrations and defaults come from shared static values and the other arguments
                // are constants, so stores built here differ only in context and name.
                ContextSettings contextSettings = new ContextSettings(15, null, DefaultValues.defaults);
                ErrorHandler errorHandler = new ErrorHandler(3, null);
                return Flows.create(new StoreConfig(applicationContext, name, MigrationList.migrations, contextSettings, errorHandler));
        }
    }
}
