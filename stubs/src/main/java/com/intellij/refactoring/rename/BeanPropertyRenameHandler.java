// Stand-in for the IDE's API: a rename handler for the bean property at the caret.
package com.intellij.refactoring.rename;

import com.intellij.openapi.actionSystem.DataContext;
import com.intellij.psi.impl.beanProperties.BeanProperty;

public abstract class BeanPropertyRenameHandler {
    protected abstract BeanProperty getProperty(DataContext dataContext);

    public boolean isAvailableOnDataContext(DataContext dataContext) {
        return getProperty(dataContext) != null;
    }

    /** Host side: the property this handler would rename in the context, or null. */
    public BeanProperty findProperty(DataContext dataContext) {
        return getProperty(dataContext);
    }
}
