// Stand-in for the IDE's API: an icon computed on demand.
package com.intellij.ui;

import javax.swing.Icon;

public interface DeferredIcon extends Icon {
    Icon evaluate();
}
