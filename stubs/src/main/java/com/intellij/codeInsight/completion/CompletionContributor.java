// Stand-in for the IDE's API: completion contributors; complete(...) is the host's completion run.
package com.intellij.codeInsight.completion;

import com.intellij.codeInsight.TargetElementUtil;
import com.intellij.codeInsight.lookup.LookupElement;
import com.intellij.codeInsight.lookup.LookupElementBuilder;
import com.intellij.lang.injection.InjectedLanguageManager;
import com.intellij.openapi.editor.Editor;
import com.intellij.openapi.util.TextRange;
import com.intellij.patterns.ElementPattern;
import com.intellij.psi.ElementManipulators;
import com.intellij.psi.PsiElement;
import com.intellij.psi.PsiFile;
import com.intellij.psi.PsiNamedElement;
import com.intellij.psi.PsiReference;
import com.intellij.psi.impl.source.xml.XmlFileImpl;
import com.intellij.util.ProcessingContext;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

public class CompletionContributor {
    private record Registration(CompletionType type, ElementPattern<? extends PsiElement> pattern, CompletionProvider<CompletionParameters> provider) {}

    private static final String DUMMY_IDENTIFIER = "IntellijIdeaRulezzz";
    private final List<Registration> registrations = new ArrayList<>();

    public final void extend(CompletionType type, ElementPattern<? extends PsiElement> place, CompletionProvider<CompletionParameters> provider) {
        registrations.add(new Registration(type, place, provider));
    }

    /** Runs the providers whose type and pattern accept the position. */
    public void fillCompletionVariants(CompletionParameters parameters, CompletionResultSet result) {
        for (Registration r : registrations) {
            if (result.isStopped()) return;
            ProcessingContext context = new ProcessingContext();
            if (r.type == parameters.getCompletionType() && r.pattern.accepts(parameters.getPosition(), context))
                r.provider.addCompletions(parameters, context, result);
        }
    }

    /**
     * Host side: basic completion at a host file offset, on a copy of an XML file with the dummy identifier at the
     * caret (a Java file stays in place: its PSI is the project's Java model). The position is the injected element
     * there if any, else the file's element. Contributors run first; unless one stopped, the variants of the references
     * at the caret follow. Items are filtered by the typed prefix (the text before the caret) and sorted by priority.
     */
    public static List<LookupElement> complete(List<? extends CompletionContributor> contributors, PsiFile original, int offset, Editor editor) {
        PsiFile file = original instanceof XmlFileImpl ? new XmlFileImpl(original.getProject(), original.getVirtualFile(),
                new StringBuilder(original.getText()).insert(offset, DUMMY_IDENTIFIER).toString()) : original;
        PsiElement position = InjectedLanguageManager.getInstance(file.getProject()).findInjectedElementAt(file, offset);
        int localOffset = offset;
        if (position != null) localOffset = offset - InjectedLanguageManager.getInstance(file.getProject()).injectedToHost(position, 0);
        else position = file.findElementAt(offset) != null ? file.findElementAt(offset) : file.findElementAt(Math.max(0, offset - 1));
        if (position == null) return List.of();
        String text = position.getContainingFile().getText();
        int start = localOffset;
        while (start > 0 && start <= text.length() && Character.isJavaIdentifierPart(text.charAt(start - 1))) start--;
        List<LookupElement> items = new ArrayList<>();
        CompletionResultSet result = new CompletionResultSet(text.substring(start, Math.min(localOffset, text.length())), items);
        CompletionParameters parameters = new CompletionParameters(position, position.getContainingFile(), localOffset, editor, CompletionType.BASIC);
        for (CompletionContributor c : contributors) if (!result.isStopped()) c.fillCompletionVariants(parameters, result);
        if (!result.isStopped()) {
            for (PsiReference ref : TargetElementUtil.referencesAt(position, localOffset)) {
                TextRange range = ref.getRangeInElement().shiftRight(ref.getElement().getTextRange().getStartOffset());
                CompletionResultSet refResult = new CompletionResultSet(text.substring(range.getStartOffset(), localOffset), items);
                for (Object v : ref.getVariants()) refResult.addElement(toLookupElement(v));
            }
        }
        items.sort(Comparator.comparingDouble(e -> e instanceof PrioritizedLookupElement p ? -p.getPriority() : 0));
        return items;
    }

    private static LookupElement toLookupElement(Object v) {
        if (v instanceof LookupElement e) return e;
        if (v instanceof PsiNamedElement n) return n.getName() == null ? null : LookupElementBuilder.create(n, n.getName());
        if (v instanceof PsiElement e) return LookupElementBuilder.create(e, ElementManipulators.getValueText(e));
        return v == null ? null : LookupElementBuilder.create(v.toString());
    }
}
