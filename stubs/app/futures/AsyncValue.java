// Stand-in for com.google.common.util.concurrent.ListenableFuture (its jar is only on the runtime classpath here), a type only.
package app.futures;

import java.util.concurrent.Future;

public interface AsyncValue extends Future {
}
