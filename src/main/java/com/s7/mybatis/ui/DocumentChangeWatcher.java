/*
 * Reacts to each text change in a Swing document by asking the owning ChooserPanel to refresh
 * through update.
 */
package com.s7.mybatis.ui;

import com.intellij.ui.DocumentAdapter;

import javax.swing.event.DocumentEvent;

class DocumentChangeWatcher extends DocumentAdapter {
    final ChooserPanel panel;

    DocumentChangeWatcher(ChooserPanel p) {
        this.panel = p;
    }

    @Override
    protected void textChanged(DocumentEvent documentEvent) {
        panel.update();
    }
}
