// Stand-in for the IDE's API: one completion item.
package com.intellij.codeInsight.lookup;

import com.intellij.codeInsight.completion.InsertionContext;
import com.intellij.openapi.util.UserDataHolderBase;

import java.util.Set;

public abstract class LookupElement extends UserDataHolderBase {
    public static final LookupElement[] EMPTY_ARRAY = new LookupElement[0];

    public abstract String getLookupString();

    public Set<String> getAllLookupStrings() {
        return Set.of(getLookupString());
    }

    public Object getObject() {
        return this;
    }

    public void handleInsert(InsertionContext context) {
    }

    /** How the item shows in the list: lookup string, tail and type texts. */
    @Override
    public String toString() {
        return getLookupString();
    }
}
