/*
 * Pairs a virtual file with the ChooserPanel that lists it; toString shows the panel's path for
 * the file, so a list displays paths, and getFile recovers the file.
 */
package com.s7.mybatis.ui;

import com.intellij.openapi.vfs.VirtualFile;

class FileEntry {
    private final VirtualFile file;
    final ChooserPanel owner;

    private FileEntry(ChooserPanel panel, VirtualFile vf) {
        this.owner = panel;
        this.file = vf;
    }

    @Override
    public String toString() {
        return owner.getPath(file);
    }

    /**
     * The third argument is ignored; only the panel and file are stored.
     */
    FileEntry(ChooserPanel panel, VirtualFile vf, DocumentChangeListener marker) {
        this(panel, vf);
    }

    static VirtualFile getFile(FileEntry entry) {
        return entry.file;
    }
}
