// Stand-in for the IDE's API: an index input filter accepting files of the given types (by extension).
package com.intellij.util.indexing;

import com.intellij.openapi.fileTypes.FileType;
import com.intellij.openapi.vfs.VirtualFile;

public class DefaultFileTypeSpecificInputFilter implements FileBasedIndex.InputFilter {
    private final FileType[] fileTypes;

    public DefaultFileTypeSpecificInputFilter(FileType... fileTypes) { this.fileTypes = fileTypes; }

    @Override
    public boolean acceptInput(VirtualFile file) {
        for (FileType t : fileTypes) if (t.getDefaultExtension().equalsIgnoreCase(String.valueOf(file.getExtension()))) return true;
        return false;
    }
}
