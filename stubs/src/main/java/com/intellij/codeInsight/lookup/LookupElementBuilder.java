// Stand-in for the IDE's API: an immutable builder of completion items.
package com.intellij.codeInsight.lookup;

import com.intellij.codeInsight.completion.InsertHandler;
import com.intellij.codeInsight.completion.InsertionContext;
import com.intellij.psi.PsiElement;

import javax.swing.Icon;

public final class LookupElementBuilder extends LookupElement {
    private final String lookupString;
    private final Object object;
    /**
     * Bold and icon are stored but never read in this stub; the IDE's builder shows them when
     * rendering.
     */
    private final boolean bold;
    private final String typeText;
    private final String tailText;
    private final boolean tailGrayed;
    private final Icon icon;
    private final InsertHandler<LookupElement> insertHandler;

    private LookupElementBuilder(String lookupString, Object object, boolean bold, String typeText, String tailText,
                                 boolean tailGrayed, Icon icon, InsertHandler<LookupElement> insertHandler) {
        this.lookupString = lookupString;
        this.object = object;
        this.bold = bold;
        this.typeText = typeText;
        this.tailText = tailText;
        this.tailGrayed = tailGrayed;
        this.icon = icon;
        this.insertHandler = insertHandler;
    }

    public static LookupElementBuilder create(String lookupString) {
        return new LookupElementBuilder(lookupString, lookupString, false, null, null, false, null, null);
    }

    public static LookupElementBuilder create(Object lookupObject, String lookupString) {
        return new LookupElementBuilder(lookupString, lookupObject, false, null, null, false, null, null);
    }

    /**
     * Keeps the element itself as the object; the IDE's builder wraps it in a smart pointer.
     */
    public static LookupElementBuilder createWithSmartPointer(String lookupString, PsiElement element) {
        return new LookupElementBuilder(lookupString, element, false, null, null, false, null, null);
    }

    public LookupElementBuilder bold() {
        return new LookupElementBuilder(lookupString, object, true, typeText, tailText, tailGrayed, icon, insertHandler);
    }

    /**
     * Drops the grayed flag, which the IDE's builder keeps to draw the type text gray.
     */
    public LookupElementBuilder withTypeText(String text, boolean grayed) {
        return new LookupElementBuilder(lookupString, object, bold, text, tailText, tailGrayed, icon, insertHandler);
    }

    public LookupElementBuilder withTailText(String text) {
        return withTailText(text, false);
    }

    public LookupElementBuilder withTailText(String text, boolean grayed) {
        return new LookupElementBuilder(lookupString, object, bold, typeText, text, grayed, icon, insertHandler);
    }

    public LookupElementBuilder withIcon(Icon icon) {
        return new LookupElementBuilder(lookupString, object, bold, typeText, tailText, tailGrayed, icon, insertHandler);
    }

    public LookupElementBuilder withInsertHandler(InsertHandler<LookupElement> handler) {
        return new LookupElementBuilder(lookupString, object, bold, typeText, tailText, tailGrayed, icon, handler);
    }

    @Override
    public String getLookupString() {
        return lookupString;
    }

    @Override
    public Object getObject() {
        return object;
    }

    @Override
    public void handleInsert(InsertionContext context) {
        if (insertHandler != null) insertHandler.handleInsert(context, this);
    }

    @Override
    public String toString() {
        return lookupString + (tailText == null || tailText.isEmpty() ? "" : " " + tailText)
                + (typeText == null || typeText.isEmpty() ? "" : "  : " + typeText);
    }
}
