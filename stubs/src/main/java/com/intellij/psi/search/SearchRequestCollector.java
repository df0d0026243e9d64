// Stand-in for the IDE's API: collects word searches queued by query executors; the host then scans the files for them.
package com.intellij.psi.search;

import com.intellij.openapi.project.Project;
import com.intellij.openapi.vfs.VirtualFile;
import com.intellij.psi.PsiElement;
import com.intellij.psi.PsiFile;
import com.intellij.psi.PsiManager;
import com.intellij.psi.PsiReference;
import com.intellij.util.Processor;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class SearchRequestCollector {
    private final List<Request> requests = new ArrayList<>();
    private final Set<String> words = new java.util.TreeSet<>();

    private record Request(String word, SearchScope scope, boolean caseSensitive, PsiElement target) {
        boolean in(String text) {
            return caseSensitive ? text.contains(word) : text.toLowerCase().contains(word.toLowerCase());
        }
    }

    public void searchWord(String word, SearchScope searchScope, boolean caseSensitive, PsiElement searchTarget) {
        requests.add(new Request(word, searchScope, caseSensitive, searchTarget));
        words.add(word);
    }

    /** Host side: every word queued so far. */
    public Set<String> getSearchedWords() {
        return words;
    }

    /**
     * Host side: scans the project's files in each request's scope for its word and passes on the
     * references of the elements holding the word that point to the request's target (each once).
     */
    public void process(Project project, Processor<PsiReference> consumer) {
        List<Request> all = List.copyOf(requests);
        requests.clear();
        if (all.isEmpty()) return;
        Set<String> seen = new HashSet<>();
        for (VirtualFile vf : project.getAllFiles()) {
            List<Request> here = all.stream().filter(r -> r.scope().contains(vf)).toList();
            if (here.isEmpty()) continue;
            PsiFile file = PsiManager.getInstance(project).findFile(vf);
            if (file != null) scan(file, here, seen, consumer);
        }
    }

    private static void scan(PsiElement element, List<Request> requests, Set<String> seen, Processor<PsiReference> consumer) {
        String text = element.getText();
        List<Request> in = text == null ? List.of() : requests.stream().filter(r -> r.in(text)).toList();
        if (in.isEmpty()) return;
        for (PsiReference ref : element.getReferences()) {
            String key = System.identityHashCode(element) + ref.getClass().getName() + ref.getRangeInElement();
            if (in.stream().anyMatch(r -> ref.isReferenceTo(r.target())) && seen.add(key)) consumer.process(ref);
        }
        for (PsiElement child : element.getChildren()) scan(child, in, seen, consumer);
    }
}
