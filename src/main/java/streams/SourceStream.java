/*
 * Single-method source that is handed a CheckedCollector when it is collected.
 */
package streams;

import flowimpl.CheckedCollector;

public interface SourceStream {
    void collectInto(CheckedCollector collector);
}
