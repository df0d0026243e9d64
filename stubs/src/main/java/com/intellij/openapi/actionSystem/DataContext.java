// Stand-in for the IDE's API: the data of an action's context (editor, file...), by data id.
package com.intellij.openapi.actionSystem;

public interface DataContext {
    Object getData(String dataId);
}
