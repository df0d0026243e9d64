// Stand-in for the IDE's API: a Java declaration (class, method, field, parameter) over a javac element.
package com.intellij.psi.impl.java;

import com.intellij.openapi.util.TextRange;
import com.intellij.psi.PsiClass;
import com.intellij.psi.PsiElement;
import com.intellij.psi.JavaPsiFacade;
import com.intellij.psi.PsiFile;
import com.intellij.psi.PsiMethod;
import com.intellij.util.IncorrectOperationException;
import com.intellij.psi.PsiModifier;
import com.intellij.psi.PsiModifierList;
import com.intellij.psi.PsiModifierListOwner;
import com.sun.source.tree.ClassTree;
import com.sun.source.tree.CompilationUnitTree;
import com.sun.source.tree.MethodTree;
import com.sun.source.tree.ModifiersTree;
import com.sun.source.tree.Tree;
import com.sun.source.tree.VariableTree;
import com.sun.source.util.TreePath;

import javax.lang.model.element.Element;
import javax.lang.model.element.Modifier;
import javax.lang.model.element.TypeElement;
import javax.lang.model.util.Elements;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Map;
import java.util.Comparator;
import java.util.List;
import java.util.Set;

abstract class JavaDecl extends JavaElement implements PsiModifierListOwner {
    final Element el;
    private TreePath path;
    private boolean pathDone;
    private PsiModifierListImpl modifiers;
    private String key;

    JavaDecl(JavaModel model, Element el) {
        super(model);
        this.el = el;
    }

    abstract String makeKey();

    @Override
    String key() {
        if (key == null) key = makeKey();
        return key;
    }

    TreePath path() {
        if (!pathDone) {
            path = model.trees.getPath(el);
            pathDone = true;
        }
        return path;
    }

    CompilationUnitTree cu() { return path() == null ? null : path.getCompilationUnit(); }

    ModifiersTree modifiersTree() {
        Tree t = path() == null ? null : path.getLeaf();
        return t instanceof ClassTree c ? c.getModifiers() : t instanceof MethodTree m ? m.getModifiers()
                : t instanceof VariableTree v ? v.getModifiers() : null;
    }

    /** Where the search for the declaration's name starts. */
    int nameSearchStart() { return model.end(cu(), modifiersTree()); }

    public String getName() { return el.getSimpleName().toString(); }

    TextRange nameRange() {
        PsiFile f = getContainingFile();
        if (f == null) return null;
        TextRange whole = getTextRange();
        int at = JavaModel.findWord(f.getText(), getName(), Math.max(nameSearchStart(), whole.getStartOffset()), whole.getEndOffset());
        return at < 0 ? null : TextRange.from(at, getName().length());
    }

    /** This declaration in the current Java model (after edits rebuilt it). */
    JavaDecl current() {
        JavaModel now = JavaPsiFacade.getInstance(getProject()).getModel();
        if (now == model) return this;
        if (!(getParent() instanceof JavaElement p)) return (JavaDecl) now.findClass(getQualifiedNameKey());
        PsiElement cp = p instanceof JavaDecl d ? d.current() : ((PsiMethod) ((PsiParameterListImpl) p).method.current()).getParameterList();
        return cp == null ? null : (JavaDecl) Arrays.stream(cp.getChildren()).filter(this::equals).findFirst().orElse(null);
    }

    String getQualifiedNameKey() { return key().substring(key().indexOf(':') + 1); }

    /** Renames the declaration and the identifiers naming it in the project's sources (texts in memory). */
    public PsiElement setName(String name) {
        JavaDecl d = current();
        TextRange r = d == null ? null : d.nameRange();
        if (r == null) throw new IncorrectOperationException("cannot rename " + this);
        // The IDE's setName changes only the declaration's own identifier (and, for a class, its
        // constructors). This stub also rewrites every reference that usages finds in the
        // project's sources.
        Map<PsiJavaFileImpl, List<TextRange>> edits = d.model.usages(d.el, getName());
        edits.computeIfAbsent((PsiJavaFileImpl) d.getContainingFile(), k -> new ArrayList<>()).add(r);
        if (d instanceof PsiClassImpl c) for (PsiMethod m : c.getConstructors()) edits.get(d.getContainingFile()).add(((JavaDecl) m).nameRange());
        edits.forEach((f, rs) -> rs.stream().distinct().sorted(Comparator.comparingInt(TextRange::getStartOffset).reversed()).forEach(x -> f.replaceText(x, name)));
        return this;
    }

    @Override
    public TextRange getTextRange() {
        TextRange r = path() == null ? null : model.range(path);
        return r == null ? TextRange.EMPTY_RANGE : r;
    }

    @Override
    public int getTextOffset() {
        TextRange r = nameRange();
        return r != null ? r.getStartOffset() : getTextRange().getStartOffset();
    }

    @Override
    public PsiFile getContainingFile() { return cu() == null ? null : model.file(cu()); }

    public PsiModifierList getModifierList() {
        if (modifiers == null) modifiers = new PsiModifierListImpl(model, this);
        return modifiers;
    }

    public boolean hasModifierProperty(String name) {
        Set<Modifier> m = el.getModifiers();
        if (name.equals(PsiModifier.PACKAGE_LOCAL)) return !m.contains(Modifier.PUBLIC) && !m.contains(Modifier.PROTECTED) && !m.contains(Modifier.PRIVATE);
        return m.stream().anyMatch(x -> x.toString().equals(name));
    }

    public PsiClass getContainingClass() { return el.getEnclosingElement() instanceof TypeElement te ? model.psiClass(te) : null; }

    /** Source children: the modifier list, the given parts and the explicit members, in text order. */
    PsiElement[] children(List<? extends Element> members, PsiElement... parts) {
        if (path() == null) return EMPTY_ARRAY;
        List<PsiElement> r = new ArrayList<>(List.of(getModifierList()));
        r.addAll(List.of(parts));
        for (Element m : members) {
            JavaDecl d = model.member(m);
            if (d != null && d.path() != null && model.elements.getOrigin(m) == Elements.Origin.EXPLICIT) r.add(d);
        }
        r.sort(Comparator.comparingInt(e -> e.getTextRange().getStartOffset()));
        return r.toArray(EMPTY_ARRAY);
    }
}
