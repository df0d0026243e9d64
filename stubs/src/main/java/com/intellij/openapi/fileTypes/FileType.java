// Stand-in for the IDE's API: a kind of file.
package com.intellij.openapi.fileTypes;

import javax.swing.Icon;

public interface FileType {
    String getName();

    String getDefaultExtension();

    default String getDescription() { return getName(); }

    default Icon getIcon() { return null; }
}
