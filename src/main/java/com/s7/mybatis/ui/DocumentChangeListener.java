/*
 * Forwards every text change in a watched Swing document to the owning ChooserPanel by calling its
 * update method.
 */
package com.s7.mybatis.ui;

import com.intellij.ui.DocumentAdapter;

import javax.swing.event.DocumentEvent;

class DocumentChangeListener extends DocumentAdapter {
    final ChooserPanel panel;

    DocumentChangeListener(ChooserPanel p) {
        this.panel = p;
    }

    @Override
    protected void textChanged(DocumentEvent documentEvent) {
        panel.update();
    }
}
