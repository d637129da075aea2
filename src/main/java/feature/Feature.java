/*
 * Starts an asynchronous fetch and returns the task that tracks it.
 */
package feature;

import task.Task;

public interface Feature {
    Task fetchAsync();
}
