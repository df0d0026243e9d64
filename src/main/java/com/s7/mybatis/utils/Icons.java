/*
 * Holds the plug-in icon, loaded from the classpath when Icons is initialized.
 */
package com.s7.mybatis.utils;

import javax.swing.Icon;
import javax.swing.ImageIcon;

public final class Icons {
    public static final Icon MYBATIS = new ImageIcon(Icons.class.getResource("/icons/mybatis.png"));

    private Icons() {
    }
}
