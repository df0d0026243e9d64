/*
 * Swing panel pairing a filter field with a file list; each edit of the field reaches update
 * through DocumentChangeListener, which rebuilds the list from scratch.
 */
package com.s7.mybatis.ui;

import com.intellij.openapi.vfs.VirtualFile;

import java.awt.BorderLayout;
import java.util.List;

import javax.swing.DefaultListModel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextField;

/** Lists files by their path below a base folder, filtered by the typed text. */
public class ChooserPanel extends JPanel {
    private final VirtualFile base;
    private final List<VirtualFile> files;
    private final JTextField filter = new JTextField();
    private final DefaultListModel<FileEntry> model = new DefaultListModel<>();

    public ChooserPanel(VirtualFile base, List<VirtualFile> files) {
        super(new BorderLayout());
        this.base = base;
        this.files = files;
        filter.getDocument().addDocumentListener(new DocumentChangeListener(this));
        add(filter, BorderLayout.NORTH);
        add(new JScrollPane(new JList<>(model)), BorderLayout.CENTER);
        update();
    }

    void update() {
        model.clear();
        // Matching is a case-sensitive substring test on each entry's toString; entries are
        // rebuilt on every call in the order of files.
        files.stream().map(file -> new FileEntry(this, file, null))
                .filter(entry -> entry.toString().contains(filter.getText())).forEach(model::addElement);
    }

    String getPath(VirtualFile file) {
        // A file /p/src/a.xml under base /p gives src/a.xml; files outside base keep their full
        // path, and the added slash stops base /p matching /p2.
        String path = file.getPath(), basePath = base.getPath() + "/";
        return path.startsWith(basePath) ? path.substring(basePath.length()) : path;
    }
}
