// Stand-in for the IDE's API (YAML): the PSI of a YAML file, built from SnakeYAML's node tree (its marks give the offsets).
package org.jetbrains.yaml.psi.impl;

import com.intellij.openapi.project.Project;
import com.intellij.openapi.util.TextRange;
import com.intellij.openapi.vfs.VirtualFile;
import com.intellij.psi.PsiElement;
import com.intellij.psi.impl.PsiElementBase;
import com.intellij.psi.impl.PsiFileBase;
import org.jetbrains.yaml.psi.YAMLCompoundValue;
import org.jetbrains.yaml.psi.YAMLDocument;
import org.jetbrains.yaml.psi.YAMLFile;
import org.jetbrains.yaml.psi.YAMLKeyValue;
import org.jetbrains.yaml.psi.YAMLPsiElement;
import org.jetbrains.yaml.psi.YAMLScalar;
import org.jetbrains.yaml.psi.YAMLValue;
import org.yaml.snakeyaml.Yaml;
import org.yaml.snakeyaml.error.YAMLException;
import org.yaml.snakeyaml.nodes.MappingNode;
import org.yaml.snakeyaml.nodes.Node;
import org.yaml.snakeyaml.nodes.NodeTuple;
import org.yaml.snakeyaml.nodes.ScalarNode;
import org.yaml.snakeyaml.nodes.SequenceNode;

import java.io.StringReader;
import java.util.ArrayList;
import java.util.List;

public class YAMLFileImpl extends PsiFileBase implements YAMLFile {
    private List<YAMLDocument> documents;

    public YAMLFileImpl(Project project, VirtualFile file, String text) {
        super(project, file, text);
        documents = parse(text);
    }

    @Override
    public void setText(String text) {
        super.setText(text);
        documents = parse(text);
    }

    @Override
    public List<YAMLDocument> getDocuments() { return documents; }

    @Override
    public List<YAMLPsiElement> getYAMLElements() { return List.copyOf(documents); }

    @Override
    public PsiElement[] getChildren() { return documents.toArray(PsiElement[]::new); }

    /** A document per SnakeYAML root node; text that SnakeYAML rejects gives no documents. */
    private List<YAMLDocument> parse(String text) {
        List<YAMLDocument> result = new ArrayList<>();
        try {
            for (Node root : new Yaml().composeAll(new StringReader(text))) {
                Document doc = new Document(this, range(root));
                doc.add(value(doc, root));
                result.add(doc);
            }
        } catch (YAMLException e) {
            // Text that SnakeYAML rejects leaves the file with no documents at all here, whereas
            // the IDE's YAML parser is error-tolerant and still builds PSI, marking the faulty
            // spans with error elements.
            return List.of();
        }
        return result;
    }

    /** The node's range from SnakeYAML's marks, without the trailing white space a block node's end mark takes in. */
    private TextRange range(Node node) {
        int start = node.getStartMark().getIndex(), end = node.getEndMark().getIndex();
        while (end > start && Character.isWhitespace(text.charAt(end - 1))) end--;
        return new TextRange(start, end);
    }

    /** The PSI of a value node; an empty plain scalar (as in "key:") is no value. */
    private YAMLValue value(Element parent, Node node) {
        if (node instanceof MappingNode m) {
            Element mapping = new Mapping(parent, range(node));
            for (NodeTuple t : m.getValue()) {
                Node key = t.getKeyNode(), val = t.getValueNode();
                int end = Math.max(range(key).getEndOffset(), range(val).getEndOffset());
                KeyValue kv = new KeyValue(mapping, new TextRange(range(key).getStartOffset(), end),
                        key instanceof ScalarNode s ? s.getValue() : key.toString());
                kv.add(value(kv, val));
                mapping.add(kv);
            }
            return (YAMLValue) mapping;
        }
        if (node instanceof SequenceNode s) {
            Element sequence = new Sequence(parent, range(node));
            for (Node n : s.getValue()) {
                // Each sequence item is a plain Element here, while the YAML plugin gives items
                // their own YAMLSequenceItem type. Likewise, Mapping and Sequence implement only
                // YAMLCompoundValue, not the plugin's YAMLMapping and YAMLSequence interfaces.
                Element item = new Element(sequence, range(n));
                item.add(value(item, n));
                sequence.add(item);
            }
            return (YAMLValue) sequence;
        }
        ScalarNode s = (ScalarNode) node;
        return s.getValue().isEmpty() && s.isPlain() && range(node).isEmpty() ? null : new Scalar(parent, range(node), s.getValue());
    }

    /** A YAML element with a parent, a range of the file's text and children (a sequence item is a plain Element). */
    static class Element extends PsiElementBase implements YAMLPsiElement {
        private final PsiElement parent;
        private final TextRange range;
        private final List<YAMLPsiElement> children = new ArrayList<>();

        Element(PsiElement parent, TextRange range) {
            this.parent = parent;
            this.range = range;
        }

        void add(YAMLPsiElement child) { if (child != null) children.add(child); }

        @Override
        public PsiElement getParent() { return parent; }

        @Override
        public TextRange getTextRange() { return range; }

        @Override
        public PsiElement[] getChildren() { return children.toArray(PsiElement[]::new); }

        @Override
        public List<YAMLPsiElement> getYAMLElements() { return List.copyOf(children); }
    }

    static class Document extends Element implements YAMLDocument {
        Document(PsiElement parent, TextRange range) { super(parent, range); }
    }

    static class Mapping extends Element implements YAMLCompoundValue {
        Mapping(PsiElement parent, TextRange range) { super(parent, range); }
    }

    static class Sequence extends Element implements YAMLCompoundValue {
        Sequence(PsiElement parent, TextRange range) { super(parent, range); }
    }

    static class Scalar extends Element implements YAMLScalar {
        private final String value;

        Scalar(PsiElement parent, TextRange range, String value) {
            super(parent, range);
            this.value = value;
        }

        @Override
        public String getTextValue() { return value; }
    }

    static class KeyValue extends Element implements YAMLKeyValue {
        private final String key;

        KeyValue(PsiElement parent, TextRange range, String key) {
            super(parent, range);
            this.key = key;
        }

        @Override
        public String getKeyText() { return key; }

        @Override
        public YAMLValue getValue() { return getYAMLElements().isEmpty() ? null : (YAMLValue) getYAMLElements().get(0); }

        @Override
        public String getValueText() {
            YAMLValue v = getValue();
            return v == null ? "" : v instanceof YAMLScalar s ? s.getTextValue() : v.getText();
        }

        @Override
        public String toString() { return "YAMLKeyValue:" + key; }
    }
}
