/*
 * Holds whether the engine is initialized, its FlutterJNI bridge and an executor service.
 */
package engine;

import io.flutter.embedding.engine.FlutterJNI;
import java.util.concurrent.ExecutorService;

/** Settings of the default engine. */
public class EngineConfig {
    public boolean initialized;
    public FlutterJNI flutterJni;
    public ExecutorService executor;
}
