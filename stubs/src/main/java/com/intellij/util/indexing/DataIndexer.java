// Stand-in for the IDE's API: maps one input (a file's content) to index keys and values.
package com.intellij.util.indexing;

import java.util.Map;

public interface DataIndexer<Key, Value, Data> {
    Map<Key, Value> map(Data inputData);
}
