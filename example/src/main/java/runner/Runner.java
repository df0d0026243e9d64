/*
 * Drives the plug-in outside a real IDE: main or run loads plugin.xml once into the static
 * EXTENSIONS map, builds a Runner on the project folder and dispatches one command, whose output
 * lines collect in out. loadPlugin declares the plug-in's own extension points, instantiates each
 * extension and registers it; parser definitions and element manipulators also go into their own
 * registries. The constructor runs the post-startup activities before any command, and run lets
 * pending application work finish before the lines are returned. Commands find their extensions by
 * point name through instances, in plugin.xml order.
 */
package runner;

import com.intellij.codeInsight.TargetElementUtil;
import com.intellij.codeInsight.completion.CompletionContributor;
import com.intellij.codeInsight.daemon.ImplicitUsageProvider;
import com.intellij.codeInsight.daemon.impl.analysis.XmlHighlightVisitor;
import com.intellij.codeInsight.lookup.LookupElement;
import com.intellij.codeInspection.InspectionManager;
import com.intellij.codeInspection.LocalInspectionTool;
import com.intellij.codeInspection.ProblemDescriptor;
import com.intellij.ide.IconProvider;
import com.intellij.lang.LanguageParserDefinitions;
import com.intellij.lang.ParserDefinition;
import com.intellij.lang.injection.InjectedLanguageManager;
import com.intellij.lexer.Lexer;
import com.intellij.openapi.actionSystem.DataContext;
import com.intellij.openapi.application.ApplicationManager;
import com.intellij.openapi.editor.Editor;
import com.intellij.openapi.editor.colors.TextAttributesKey;
import com.intellij.openapi.extensions.ExtensionPointName;
import com.intellij.openapi.fileTypes.LanguageFileType;
import com.intellij.openapi.fileTypes.SyntaxHighlighter;
import com.intellij.openapi.fileTypes.SyntaxHighlighterFactory;
import com.intellij.openapi.project.Project;
import com.intellij.openapi.startup.StartupActivity;
import com.intellij.openapi.vfs.VirtualFile;
import com.intellij.psi.*;
import com.intellij.psi.impl.beanProperties.BeanProperty;
import com.intellij.psi.search.GlobalSearchScope;
import com.intellij.psi.search.SearchRequestCollector;
import com.intellij.psi.search.searches.MethodReferencesSearch;
import com.intellij.psi.search.searches.ReferencesSearch;
import com.intellij.psi.util.PsiTreeUtil;
import com.intellij.psi.xml.XmlAttributeValue;
import com.intellij.psi.xml.XmlTag;
import com.intellij.refactoring.rename.BeanPropertyRenameHandler;
import com.intellij.util.indexing.FileBasedIndex;
import com.intellij.util.indexing.FileBasedIndexExtension;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.xml.parsers.DocumentBuilderFactory;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.*;

/**
 * The host's part, and no more: loads the plug-in's plugin.xml, creates the extensions it names, opens a project
 * folder and runs one command, printing plain lines.
 */
public class Runner {
    /** plugin.xml's extensions: the point's full name to (attributes, instance) pairs, in file order. */
    private static final Map<String, List<Map.Entry<Element, Object>>> EXTENSIONS = new LinkedHashMap<>();

    /**
     * The opened project; every command resolves files, classes and searches within it.
     */
    private final Project project;
    /**
     * Output lines of the one command this runner executes; rename inserts its summary at index 0
     * after its detail lines are already added.
     */
    private final List<String> out = new ArrayList<>();

    /**
     * Exits with 2 on too few arguments, 1 when the command throws and 0 otherwise; the error line
     * goes to stdout alongside the results.
     */
    public static void main(String[] args) {
        if (args.length < 2) {
            System.out.println("usage: PROJECT_DIR complete|resolve|icon FILE:LINE:COL | rename FILE:LINE:COL NEW | inspect|highlight FILE | usages CLASS[#member] | index");
            System.exit(2);
        }
        int status = 0;
        try {
            // args[0] is the project folder; the rest, e.g. "resolve mapper.xml:3:7", becomes the
            // command array.
            run(Path.of(args[0]), Arrays.copyOfRange(args, 1, args.length)).forEach(System.out::println);
        } catch (Exception e) {
            System.out.println("error: " + e);
            e.printStackTrace();
            status = 1;
        }
        System.exit(status); // the plug-in's watcher thread would keep the JVM up
    }

    /** Opens the project and runs one command; returns the printed lines. */
    public static synchronized List<String> run(Path projectDir, String... command) throws Exception {
        // Synchronized because EXTENSIONS is static and shared; once filled, loadPlugin returns
        // early, so later runs reuse the same extension instances.
        loadPlugin();
        Runner runner = new Runner(new Project(projectDir));
        runner.execute(command);
        // Lets application work queued while the command ran complete before the lines are handed
        // back.
        ApplicationManager.getApplication().runPending();
        return runner.out;
    }

    /**
     * Runs each post-startup activity on the new project, then pending application work, so
     * commands see the project in its started state.
     */
    private Runner(Project project) {
        this.project = project;
        for (Object activity : instances("com.intellij.postStartupActivity")) ((StartupActivity) activity).runActivity(project);
        ApplicationManager.getApplication().runPending();
    }

    private static void loadPlugin() throws Exception {
        // Loads once per JVM: an empty map means not yet loaded. A plugin.xml with no extensions
        // leaves it empty, so it would be parsed again on each run.
        if (!EXTENSIONS.isEmpty()) return;
        org.w3c.dom.Document xml = DocumentBuilderFactory.newInstance().newDocumentBuilder()
                .parse(Runner.class.getResourceAsStream("/META-INF/plugin.xml"));
        // Only the first <id> element counts; declared point names get it as a prefix, e.g. id "x"
        // and name "y" give "x.y".
        String pluginId = xml.getElementsByTagName("id").item(0).getTextContent().trim();
        for (Element point : children(xml.getDocumentElement(), "extensionPoints")) {
            for (Element ep : children(point, "extensionPoint")) {
                // Points are declared before the extensions loop, so the plug-in's own points
                // already exist when extensions naming them are registered.
                ExtensionPointName.declare(pluginId + "." + ep.getAttribute("name"), Class.forName(ep.getAttribute("interface")));
            }
        }
        for (Element group : children(xml.getDocumentElement(), "extensions")) {
            // A null tag takes every child element, so each tag in the group is one extension; its
            // point name is the group's defaultExtensionNs plus the tag, e.g. "com.intellij" and
            // "completion.contributor".
            for (Element ext : children(group, null)) {
                String name = group.getAttribute("defaultExtensionNs") + "." + ext.getTagName();
                // An implementation attribute wins over implementationClass; a non-empty fieldName
                // reads a static field instead of constructing.
                Object instance = create(ext.hasAttribute("implementation") ? ext.getAttribute("implementation") : ext.getAttribute("implementationClass"), ext.getAttribute("fieldName"));
                // Kept with its element so later commands can read attributes such as language, in
                // file order.
                EXTENSIONS.computeIfAbsent(name, n -> new ArrayList<>()).add(Map.entry(ext, instance));
                ExtensionPointName.register(name, instance);
                // Parser definitions are also keyed by the language of their file node type,
                // element manipulators by the class named in forClass.
                if (name.equals("com.intellij.lang.parserDefinition")) {
                    LanguageParserDefinitions.INSTANCE.register(((ParserDefinition) instance).getFileNodeType().getLanguage(), (ParserDefinition) instance);
                } else if (name.equals("com.intellij.lang.elementManipulator")) {
                    ElementManipulators.register(Class.forName(ext.getAttribute("forClass")), (ElementManipulator<?>) instance);
                }
            }
        }
    }

    /**
     * A non-empty fieldName returns that public static field's value; otherwise the no-arg
     * constructor is made accessible, so private constructors work too.
     */
    private static Object create(String className, String fieldName) throws Exception {
        Class<?> type = Class.forName(className);
        if (!fieldName.isEmpty()) return type.getField(fieldName).get(null);
        java.lang.reflect.Constructor<?> constructor = type.getDeclaredConstructor();
        constructor.setAccessible(true);
        return constructor.newInstance();
    }

    /**
     * Direct child elements only, skipping text and comment nodes; a null tag matches every
     * element name.
     */
    private static List<Element> children(Element parent, String tag) {
        List<Element> result = new ArrayList<>();
        for (Node n = parent.getFirstChild(); n != null; n = n.getNextSibling()) {
            if (n instanceof Element e && (tag == null || e.getTagName().equals(tag))) result.add(e);
        }
        return result;
    }

    /**
     * The instances registered under a point name, in plugin.xml order; an unknown point gives an
     * empty list.
     */
    private static List<Object> instances(String point) {
        return EXTENSIONS.getOrDefault(point, List.of()).stream().map(Map.Entry::getValue).toList();
    }

    /**
     * command[0] picks the action; a missing argument surfaces as an
     * ArrayIndexOutOfBoundsException from command[1] or command[2].
     */
    private void execute(String[] command) throws Exception {
        switch (command[0]) {
            case "complete" -> complete(command[1]);
            case "resolve" -> resolve(command[1]);
            case "inspect" -> inspect(file(command[1]));
            case "usages" -> usages(command[1]);
            case "rename" -> rename(command[1], command[2]);
            case "icon" -> icon(command[1]);
            case "highlight" -> highlight(file(command[1]));
            case "index" -> index();
            default -> throw new IllegalArgumentException("unknown command " + command[0]);
        }
    }

    /**
     * Resolves a path relative to the project folder; a file the PSI manager can't find throws
     * instead of returning null.
     */
    private PsiFile file(String path) {
        PsiFile file = PsiManager.getInstance(project).findFile(new VirtualFile(project.getBaseDir().toNioPath().resolve(path)));
        if (file == null) throw new IllegalArgumentException("no file " + path);
        return file;
    }

    /** FILE:LINE:COL (1-based) to the file and its offset. */
    private Map.Entry<PsiFile, Integer> position(String spec) {
        String[] parts = spec.split(":");
        PsiFile file = file(parts[0]);
        String text = file.getText();
        int offset = 0;
        for (int line = 1; line < Integer.parseInt(parts[1]); line++) offset = text.indexOf('\n', offset) + 1;
        return Map.entry(file, offset + Integer.parseInt(parts[2]) - 1);
    }

    /**
     * An editor over the file's document with the caret at offset, for the completion and rename
     * handlers.
     */
    private Editor editor(PsiFile file, int offset) {
        return new Editor(project, PsiDocumentManager.getInstance(project).getDocument(file), offset);
    }

    private void complete(String spec) {
        Map.Entry<PsiFile, Integer> pos = position(spec);
        // Every completion contributor takes part, in plugin.xml order; each item prints via its
        // toString.
        List<CompletionContributor> contributors = instances("com.intellij.completion.contributor").stream().map(CompletionContributor.class::cast).toList();
        for (LookupElement item : CompletionContributor.complete(contributors, pos.getKey(), pos.getValue(), editor(pos.getKey(), pos.getValue()))) {
            out.add(item.toString());
        }
    }

    private void resolve(String spec) {
        Map.Entry<PsiFile, Integer> pos = position(spec);
        InjectedLanguageManager injection = InjectedLanguageManager.getInstance(project);
        // Injected elements come first: subtracting injectedToHost(element, 0), the host offset of
        // the injected text's start, turns the host offset into one inside the injected text.
        // Otherwise the host file's leaf at the offset is used.
        PsiElement element = injection.findInjectedElementAt(pos.getKey(), pos.getValue());
        int offset = pos.getValue();
        if (element != null) offset -= injection.injectedToHost(element, 0);
        else element = pos.getKey().findElementAt(offset);
        // Each reference at the offset prints one line per target. A poly-variant reference may
        // give several, skipping null results; with no target the line says unresolved, marked
        // soft where the reference is soft.
        for (PsiReference ref : TargetElementUtil.referencesAt(element, offset)) {
            // The reference's own text, e.g. just "userName" out of a longer attribute value.
            String text = ref.getRangeInElement().substring(ref.getElement().getText());
            List<PsiElement> targets = new ArrayList<>();
            if (ref instanceof PsiPolyVariantReference poly) {
                for (ResolveResult r : poly.multiResolve(false)) if (r.getElement() != null) targets.add(r.getElement());
            } else if (ref.resolve() != null) targets.add(ref.resolve());
            if (targets.isEmpty()) out.add("'" + text + "' -> unresolved" + (ref.isSoft() ? " (soft)" : ""));
            for (PsiElement target : targets) out.add("'" + text + "' -> " + describe(target));
        }
    }

    private void inspect(PsiFile file) {
        // Elements any tool flagged are remembered so the XML pass below does not report the same
        // attribute value again.
        Set<PsiElement> reported = new HashSet<>();
        for (Object tool : instances("com.intellij.localInspection")) {
            ProblemDescriptor[] problems = ((LocalInspectionTool) tool).checkFile(file, InspectionManager.getInstance(project), false);
            // checkFile may return null, which counts as no problems.
            for (ProblemDescriptor p : problems == null ? ProblemDescriptor.EMPTY_ARRAY : problems) {
                reported.add(p.getPsiElement());
                out.add(location(p.getPsiElement()) + " " + p.getHighlightType() + " '" + p.getPsiElement().getText() + "': " + p.getDescriptionTemplate());
            }
        }
        // The host's own XML highlighting: a hard reference in an attribute value that resolves to nothing.
        for (XmlAttributeValue value : PsiTreeUtil.findChildrenOfType(file, XmlAttributeValue.class)) {
            for (PsiReference ref : reported.contains(value) ? PsiReference.EMPTY_ARRAY : value.getReferences()) {
                // hasBadResolve with false reports hard references that resolve to nothing; each
                // prints as an ERROR with its canonical text.
                if (XmlHighlightVisitor.hasBadResolve(ref, false)) out.add(location(value) + " ERROR '" + ref.getCanonicalText() + "': Cannot resolve symbol '" + ref.getCanonicalText() + "'");
            }
        }
    }

    private void usages(String spec) {
        // "com.example.entity.User#getId" splits into class and member. A method name takes its
        // first overload, else a field of that name, both looked up in the class itself without
        // its bases.
        String[] parts = spec.split("#");
        PsiClass psiClass = JavaPsiFacade.getInstance(project).findClass(parts[0], GlobalSearchScope.allScope(project));
        if (psiClass == null) throw new IllegalArgumentException("no class " + parts[0]);
        PsiElement element = psiClass;
        if (parts.length > 1) {
            PsiMethod[] methods = psiClass.findMethodsByName(parts[1], false);
            element = methods.length > 0 ? methods[0] : psiClass.findFieldByName(parts[1], false);
        }
        if (element == null) throw new IllegalArgumentException("no member " + spec);
        // Collects the words the search asks to scan for; they are printed after the references.
        SearchRequestCollector words = new SearchRequestCollector();
        GlobalSearchScope scope = GlobalSearchScope.allScope(project);
        // Methods go through MethodReferencesSearch, other elements through ReferencesSearch, both
        // over the whole project scope.
        Iterable<PsiReference> refs = element instanceof PsiMethod m
                ? MethodReferencesSearch.search(new MethodReferencesSearch.SearchParameters(m, scope, false, words))
                : ReferencesSearch.search(new ReferencesSearch.SearchParameters(element, scope, false, words));
        for (PsiReference ref : refs) out.add(location(ref.getElement()) + " " + ref.getElement().getText());
        out.add("searched words: " + words.getSearchedWords());
        boolean implicit = false;
        // One provider answering yes makes the element implicitly used; the line prints even when
        // explicit references were found.
        for (Object provider : instances("com.intellij.implicitUsageProvider")) implicit |= ((ImplicitUsageProvider) provider).isImplicitUsage(element);
        out.add(implicit ? "implicitly used" : "not used");
    }

    /**
     * Only a BeanPropertyRenameHandler available on the context acts, and the first one ends the
     * loop: it renames the references to the property's getter, setter and field, then the
     * property, then lists what now carries the new name.
     */
    private void rename(String spec, String newName) {
        Map.Entry<PsiFile, Integer> pos = position(spec);
        Editor editor = editor(pos.getKey(), pos.getValue());
        // A minimal data context answering only "editor" and "psi.File"; any other key gives null.
        DataContext context = id -> "editor".equals(id) ? editor : "psi.File".equals(id) ? pos.getKey() : null;
        for (Object handler : instances("com.intellij.renameHandler")) {
            if (!(handler instanceof BeanPropertyRenameHandler bean) || !bean.isAvailableOnDataContext(context)) continue;
            BeanProperty property = bean.findProperty(context);
            List<PsiElement> members = new ArrayList<>();
            for (PsiElement member : new PsiElement[]{property.getGetter(), property.getSetter(), property.getField()}) {
                if (member != null) members.add(member);
            }
            List<PsiReference> refs = new ArrayList<>();
            for (PsiElement member : members) {
                // A reference reached from two members, e.g. from both getter and field, is kept
                // once: same element and same range.
                for (PsiReference ref : member instanceof PsiMethod m ? MethodReferencesSearch.search(m) : ReferencesSearch.search(member)) {
                    if (refs.stream().noneMatch(r -> r.getElement() == ref.getElement() && r.getRangeInElement().equals(ref.getRangeInElement()))) refs.add(ref);
                }
            }
            List<PsiFile> xmlFiles = new ArrayList<>();
            for (PsiReference ref : refs) {
                PsiFile file = ref.getElement().getContainingFile();
                // Resolved before the declarations change, so each reference still finds its old
                // target; a target that is neither field nor method gives null and is left as it
                // is.
                String renamed = member(ref.resolve(), newName, property.getName());
                if (renamed != null) ref.handleElementRename(renamed);
                // Every file holding a reference, XML or not, in first-seen order, for the line
                // listing below.
                if (!xmlFiles.contains(file)) xmlFiles.add(file);
            }
            String oldName = property.getName();
            // Declarations are renamed only after all references are updated.
            property.setName(newName);
            // The class is looked up again by name to read the renamed members. A method is listed
            // when its name ends with newName ignoring case, e.g. "setLogin" for "login"; a field
            // only on an exact match.
            PsiClass owner = JavaPsiFacade.getInstance(project).findClass(property.getContainingClass().getQualifiedName(), GlobalSearchScope.allScope(project));
            for (PsiMethod m : owner.getMethods()) if (m.getName().toLowerCase().endsWith(newName.toLowerCase())) out.add("method " + m.getName());
            for (PsiField f : owner.getFields()) if (f.getName().equals(newName)) out.add("field " + f.getName());
            for (PsiFile file : xmlFiles) {
                String[] lines = file.getText().split("\n");
                // Prints each line of the touched files that contains the new name, with its
                // 1-based number.
                for (int i = 0; i < lines.length; i++) if (lines[i].contains(newName)) out.add(relative(file) + ":" + (i + 1) + ": " + lines[i].trim());
            }
            // The summary goes first, ahead of the detail lines already added.
            out.add(0, "renamed property " + oldName + " -> " + newName);
            return;
        }
        out.add("nothing to rename");
    }

    /** The new name of a renamed getter, setter or field, as the reference names it. */
    private static String member(PsiElement target, String newName, String oldName) {
        if (target instanceof PsiField) return newName;
        if (!(target instanceof PsiMethod m)) return null;
        String cap = Character.toUpperCase(newName.charAt(0)) + newName.substring(1);
        String prefix = m.getName().substring(0, m.getName().length() - oldName.length());
        return prefix + cap;
    }

    private void icon(String spec) {
        Map.Entry<PsiFile, Integer> pos = position(spec);
        // Walks from the leaf at the offset up through its parents, stopping before the file; the
        // first icon found, innermost element first and providers in plugin.xml order, ends the
        // command.
        for (PsiElement e = pos.getKey().findElementAt(pos.getValue()); e != null && !(e instanceof PsiFile); e = e.getParent()) {
            for (Object provider : instances("com.intellij.iconProvider")) {
                Icon icon = ((IconProvider) provider).getIcon(e, 0);
                if (icon != null) {
                    // An ImageIcon prints its description up to the last slash removed, e.g.
                    // "icons/mapper.svg" becomes "mapper.svg".
                    out.add("icon " + (icon instanceof ImageIcon image ? image.getDescription().replaceAll(".*/", "") : icon.toString()) + " on " + describe(e));
                    return;
                }
            }
        }
        out.add("no icon");
    }

    private void highlight(PsiFile file) {
        // The text after the last dot; a name with no dot yields the whole name, as lastIndexOf
        // returns −1.
        String extension = file.getName().substring(file.getName().lastIndexOf('.') + 1);
        // A file type matches by its default extension, then the highlighter factory whose
        // language attribute in plugin.xml equals the type's; only the first such pair is used.
        for (Map.Entry<Element, Object> type : EXTENSIONS.getOrDefault("com.intellij.fileType", List.of())) {
            if (!((LanguageFileType) type.getValue()).getDefaultExtension().equals(extension)) continue;
            for (Map.Entry<Element, Object> factory : EXTENSIONS.getOrDefault("com.intellij.lang.syntaxHighlighterFactory", List.of())) {
                if (!factory.getKey().getAttribute("language").equals(type.getKey().getAttribute("language"))) continue;
                SyntaxHighlighter highlighter = ((SyntaxHighlighterFactory) factory.getValue()).getSyntaxHighlighter(project, file.getVirtualFile());
                Lexer lexer = highlighter.getHighlightingLexer();
                try {
                    lexer.start(file.getText());
                    // One line per token: start-end offsets, token type and its text attribute
                    // keys. A lexer failure is printed instead of thrown, keeping the lines
                    // already produced.
                    for (; lexer.getTokenType() != null; lexer.advance()) {
                        StringBuilder keys = new StringBuilder();
                        for (TextAttributesKey key : highlighter.getTokenHighlights(lexer.getTokenType())) keys.append(' ').append(key);
                        out.add(lexer.getTokenStart() + "-" + lexer.getTokenEnd() + " " + lexer.getTokenType() + keys);
                    }
                } catch (Throwable e) {
                    out.add("lexer failed: " + e);
                }
                return;
            }
        }
        out.add("no highlighter for " + file.getName());
    }

    private void index() {
        // For each file-based index of the plug-in, prints every project file's non-empty data,
        // with keys sorted through a TreeMap so the output order is stable.
        for (Object extension : instances("com.intellij.fileBasedIndex")) {
            FileBasedIndexExtension<?, ?> index = (FileBasedIndexExtension<?, ?>) extension;
            for (VirtualFile vf : project.getAllFiles()) {
                Map<?, ?> data = FileBasedIndex.getInstance().getFileData(index.getName(), vf, project);
                if (!data.isEmpty()) out.add(project.getBaseDir().toNioPath().relativize(vf.toNioPath()) + ": " + new TreeMap<>(data));
            }
        }
    }

    /**
     * One line per element kind, checked in this order; classes, members and packages print by
     * qualified name, anything else by simple class name plus its name or text and location.
     */
    private String describe(PsiElement e) {
        if (e instanceof PsiClass c) return "class " + c.getQualifiedName();
        if (e instanceof PsiMethod m) return "method " + m.getContainingClass().getQualifiedName() + "#" + m.getName() + "(" + m.getParameterList().getParametersCount() + " params)";
        if (e instanceof PsiField f) return "field " + f.getContainingClass().getQualifiedName() + "#" + f.getName();
        if (e instanceof PsiParameter p) return "parameter " + p.getName() + " @ " + location(p);
        if (e instanceof PsiPackage p) return "package " + p.getQualifiedName();
        if (e instanceof PsiFile f) return "file " + relative(f);
        // Tags show their id attribute when present, e.g. "tag <select id=findById> @
        // mapper.xml:5".
        if (e instanceof XmlTag t) return "tag <" + t.getName() + (t.getAttributeValue("id") != null ? " id=" + t.getAttributeValue("id") : "") + "> @ " + location(t);
        if (e instanceof XmlAttributeValue v) return "value '" + v.getValue() + "' @ " + location(v);
        if (e instanceof PsiAnnotation a) return "annotation @" + a.getQualifiedName();
        String name = e instanceof PsiNamedElement n ? " " + n.getName() : " '" + e.getText() + "'";
        return e.getClass().getSimpleName() + name + " @ " + location(e);
    }

    /**
     * Path relative to the project folder; a file without a virtual file falls back to its name.
     */
    private String relative(PsiFile file) {
        return file.getVirtualFile() == null ? file.getName() : project.getBaseDir().toNioPath().relativize(file.getVirtualFile().toNioPath()).toString();
    }

    /**
     * "?" when the element has no file or range. An injected element's offset is mapped to the
     * host file, and the line is 1 plus the newlines before the offset.
     */
    private String location(PsiElement e) {
        PsiFile file = e.getContainingFile();
        if (file == null || e.getTextRange() == null) return "?";
        PsiFile top = InjectedLanguageManager.getInstance(project).getTopLevelFile(e);
        int offset = e.getTextRange().getStartOffset();
        // offset minus the injected file's start is the offset inside the injected text, which
        // injectedToHost maps back to the host.
        if (top != null && top != file) offset = InjectedLanguageManager.getInstance(project).injectedToHost(e, offset - file.getTextRange().getStartOffset());
        if (top != null) file = top;
        String text = file.getText();
        int line = 1;
        for (int i = 0; i < offset && i < text.length(); i++) if (text.charAt(i) == '\n') line++;
        return relative(file) + ":" + line;
    }
}
