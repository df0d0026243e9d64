// Stand-in for the IDE's API: the Java model of a project, built with the JDK compiler (parse + analyze).
package com.intellij.psi.impl.java;

import com.intellij.openapi.project.Project;
import com.intellij.openapi.util.TextRange;
import com.intellij.psi.PsiArrayType;
import com.intellij.psi.PsiClass;
import com.intellij.psi.PsiElement;
import com.intellij.psi.PsiEllipsisType;
import com.intellij.psi.PsiType;
import com.sun.source.tree.AnnotationTree;
import com.sun.source.tree.CompilationUnitTree;
import com.sun.source.tree.IdentifierTree;
import com.sun.source.tree.MemberSelectTree;
import com.sun.source.tree.LiteralTree;
import com.sun.source.tree.NewArrayTree;
import com.sun.source.tree.Tree;
import com.sun.source.util.JavacTask;
import com.sun.source.util.SourcePositions;
import com.sun.source.util.TreePath;
import com.sun.source.util.TreePathScanner;
import com.sun.source.util.Trees;

import javax.lang.model.element.Element;
import javax.lang.model.element.ExecutableElement;
import javax.lang.model.element.PackageElement;
import javax.lang.model.element.TypeElement;
import javax.lang.model.element.TypeParameterElement;
import javax.lang.model.element.VariableElement;
import javax.lang.model.type.ArrayType;
import javax.lang.model.type.DeclaredType;
import javax.lang.model.type.TypeMirror;
import javax.lang.model.type.TypeVariable;
import javax.lang.model.type.WildcardType;
import javax.lang.model.util.ElementFilter;
import javax.lang.model.util.Elements;
import javax.lang.model.util.Types;
import javax.tools.JavaCompiler;
import javax.tools.JavaFileObject;
import javax.tools.SimpleJavaFileObject;
import javax.tools.StandardJavaFileManager;
import javax.tools.StandardLocation;
import javax.tools.ToolProvider;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;
import java.util.stream.Stream;

public class JavaModel {
    final Project project;
    final Trees trees;
    final Elements elements;
    final Types types;
    final SourcePositions positions;
    private final Map<URI, PsiJavaFileImpl> files = new HashMap<>();
    private final Map<PsiJavaFileImpl, CompilationUnitTree> units = new HashMap<>();
    private final Map<Element, JavaElement> cache = new HashMap<>();
    private final Map<String, PsiPackageImpl> packages = new HashMap<>();
    private List<String> packageNames;

    public JavaModel(Project project, List<PsiJavaFileImpl> javaFiles) {
        this.project = project;
        JavaCompiler jc = ToolProvider.getSystemJavaCompiler();
        StandardJavaFileManager fm = jc.getStandardFileManager(null, null, StandardCharsets.UTF_8);
        List<JavaFileObject> sources = new ArrayList<>();
        for (PsiJavaFileImpl f : javaFiles) {
            URI uri = f.getVirtualFile().toNioPath().toUri();
            files.put(uri, f);
            sources.add(new SimpleJavaFileObject(uri, JavaFileObject.Kind.SOURCE) {
                @Override
                public CharSequence getCharContent(boolean ignoreEncodingErrors) { return f.getText(); }
            });
        }
        if (sources.isEmpty()) { // javac wants a compilation unit; an empty one declares nothing, and the JDK's classes stay known
            sources.add(new SimpleJavaFileObject(URI.create("mem:///Empty.java"), JavaFileObject.Kind.SOURCE) {
                @Override
                public CharSequence getCharContent(boolean ignoreEncodingErrors) { return ""; }
            });
        }
        JavacTask task;
        try {
            // With an empty class path, only the project's sources and the JDK's classes resolve,
            // while the IDE's model also covers library dependencies.
            fm.setLocation(StandardLocation.CLASS_PATH, List.of());
            task = (JavacTask) jc.getTask(null, fm, d -> {}, List.of("-proc:none", "-Xlint:none", "-XDshould-stop.ifError=FLOW"), null, sources);
            for (CompilationUnitTree cu : task.parse()) if (files.containsKey(cu.getSourceFile().toUri())) units.put(files.get(cu.getSourceFile().toUri()), cu);
            task.analyze();
        } catch (Exception e) {
            throw new IllegalStateException("Java model", e);
        }
        trees = Trees.instance(task);
        elements = task.getElements();
        types = task.getTypes();
        positions = trees.getSourcePositions();
    }

    PsiJavaFileImpl file(CompilationUnitTree cu) { return files.get(cu.getSourceFile().toUri()); }

    List<PsiClass> classesOf(PsiJavaFileImpl file) {
        CompilationUnitTree cu = units.get(file);
        List<PsiClass> r = new ArrayList<>();
        if (cu != null) for (Tree t : cu.getTypeDecls()) {
            if (trees.getElement(new TreePath(new TreePath(cu), t)) instanceof TypeElement te) r.add(psiClass(te));
        }
        return r;
    }

    private static void addWithInner(PsiClass c, List<PsiClass> r) {
        r.add(c);
        for (PsiClass i : c.getInnerClasses()) addWithInner(i, r);
    }

    public PsiClass findClass(String fqn) {
        try {
            TypeElement te = elements.getTypeElement(fqn.replace('$', '.'));
            return te == null ? null : psiClass(te);
        } catch (RuntimeException e) {
            return null;
        }
    }

    /** A package with classes, or a folder of packages (the project's sources' or the JDK's); null if neither. */
    public synchronized PsiPackageImpl findPackage(String name) {
        PackageElement p = elements.getPackageElement(name);
        if (p == null && packageNames().stream().noneMatch(s -> name.isEmpty() || s.startsWith(name + "."))) return null;
        return packages.computeIfAbsent(name, n -> new PsiPackageImpl(this, n, p));
    }

    /** The packages of the project's sources and those the JDK's modules export to all. */
    synchronized List<String> packageNames() {
        if (packageNames == null) {
            Stream<String> jdk = elements.getAllModuleElements().stream().flatMap(m -> ElementFilter.exportsIn(m.getDirectives()).stream())
                    .filter(d -> d.getTargetModules() == null).map(d -> d.getPackage().getQualifiedName().toString());
            packageNames = Stream.concat(units.values().stream().map(cu -> cu.getPackageName() == null ? "" : cu.getPackageName().toString()), jdk)
                    .distinct().toList();
        }
        return packageNames;
    }

    private synchronized JavaElement wrap(Element e, Function<Element, JavaElement> make) {
        JavaElement w = cache.get(e);
        if (w == null) cache.put(e, w = make.apply(e));
        return w;
    }

    PsiClassImpl psiClass(TypeElement e) { return (PsiClassImpl) wrap(e, k -> new PsiClassImpl(this, e)); }

    PsiTypeParameterImpl typeParameter(TypeParameterElement e) { return (PsiTypeParameterImpl) wrap(e, k -> new PsiTypeParameterImpl(this, e)); }

    PsiMethodImpl method(ExecutableElement e) { return (PsiMethodImpl) wrap(e, k -> new PsiMethodImpl(this, e)); }

    PsiFieldImpl field(VariableElement e) { return (PsiFieldImpl) wrap(e, k -> new PsiFieldImpl(this, e)); }

    PsiParameterImpl parameter(VariableElement e) { return (PsiParameterImpl) wrap(e, k -> new PsiParameterImpl(this, e)); }

    JavaDecl member(Element e) {
        return switch (e.getKind()) {
            case CLASS, INTERFACE, ENUM, ANNOTATION_TYPE, RECORD -> psiClass((TypeElement) e);
            case METHOD, CONSTRUCTOR -> method((ExecutableElement) e);
            case FIELD, ENUM_CONSTANT -> field((VariableElement) e);
            default -> null;
        };
    }

    PsiType type(TypeMirror t) {
        switch (t.getKind()) {
            case BOOLEAN: return PsiType.BOOLEAN;
            case BYTE: return PsiType.BYTE;
            case SHORT: return PsiType.SHORT;
            case INT: return PsiType.INT;
            case LONG: return PsiType.LONG;
            case CHAR: return PsiType.CHAR;
            case FLOAT: return PsiType.FLOAT;
            case DOUBLE: return PsiType.DOUBLE;
            case VOID: return PsiType.VOID;
            case NULL: return PsiType.NULL;
            case ARRAY: return type(((ArrayType) t).getComponentType()).createArrayType();
            case TYPEVAR: return new PsiClassTypeImpl(typeParameter((TypeParameterElement) ((TypeVariable) t).asElement()), PsiType.EMPTY_ARRAY, null);
            case WILDCARD:
                // A wildcard becomes its upper bound, or Object for a bare ? and for ? super, so
                // it never yields a wildcard type as the IDE's PsiWildcardType would.
                TypeMirror b = ((WildcardType) t).getExtendsBound();
                return b != null ? type(b) : new PsiClassTypeImpl(findClass("java.lang.Object"), PsiType.EMPTY_ARRAY, "java.lang.Object");
            case DECLARED:
                DeclaredType d = (DeclaredType) t;
                return new PsiClassTypeImpl(psiClass((TypeElement) d.asElement()), d.getTypeArguments().stream().map(this::type).toArray(PsiType[]::new), null);
            default: return new PsiClassTypeImpl(null, PsiType.EMPTY_ARRAY, t.toString());
        }
    }

    PsiType varargType(PsiType t) { return new PsiEllipsisType(((PsiArrayType) t).getComponentType()); }

    TextRange range(TreePath p) { return range(p.getCompilationUnit(), p.getLeaf()); }

    TextRange range(CompilationUnitTree cu, Tree t) {
        long s = positions.getStartPosition(cu, t), e = positions.getEndPosition(cu, t);
        return s < 0 || e < s ? null : new TextRange((int) s, (int) e);
    }

    int end(CompilationUnitTree cu, Tree t) { return t == null ? -1 : (int) positions.getEndPosition(cu, t); }

    /** Offset of the identifier {@code word} at or after {@code from}, or -1. */
    static int findWord(String text, String word, int from, int to) {
        if (word.isEmpty() || from < 0) return -1;
        for (int i = text.indexOf(word, from); i >= 0 && i + word.length() <= to; i = text.indexOf(word, i + 1)) {
            int j = i + word.length();
            if ((i == 0 || !Character.isJavaIdentifierPart(text.charAt(i - 1))) && (j >= text.length() || !Character.isJavaIdentifierPart(text.charAt(j)))) return i;
        }
        return -1;
    }

    /** Ranges of the identifiers in all sources that name the element, per file. */
    Map<PsiJavaFileImpl, List<TextRange>> usages(Element el, String name) {
        Map<PsiJavaFileImpl, List<TextRange>> r = new HashMap<>();
        for (CompilationUnitTree cu : units.values()) {
            new TreePathScanner<Void, Void>() {
                @Override
                public Void visitIdentifier(IdentifierTree t, Void v) { return hit(t); }

                @Override
                public Void visitMemberSelect(MemberSelectTree t, Void v) {
                    super.visitMemberSelect(t, v);
                    return hit(t);
                }

                private Void hit(Tree t) {
                    int end = end(cu, t);
                    if (end > 0 && el.equals(trees.getElement(getCurrentPath())) && file(cu).getText().startsWith(name, end - name.length())) {
                        r.computeIfAbsent(file(cu), k -> new ArrayList<>()).add(TextRange.from(end - name.length(), name.length()));
                    }
                    return null;
                }
            }.scan(cu, null);
        }
        return r;
    }

    /** PSI of an annotation attribute value. */
    JavaTreeElement value(PsiElement parent, TreePath p, String key) {
        Tree t = p.getLeaf();
        if (t instanceof LiteralTree) return new PsiLiteralExpressionImpl(this, parent, p, key);
        if (t instanceof NewArrayTree) return new PsiArrayInitializerMemberValueImpl(this, parent, p, key);
        if (t instanceof AnnotationTree) return new PsiAnnotationImpl(this, parent, p, key);
        return new PsiExpressionImpl(this, parent, p, key);
    }
}
