// Stand-in for the IDE's API (database): the project's data sources; here one, the project's schema.sql run on an in-memory H2 database.
package com.intellij.database.psi;

import com.intellij.openapi.project.Project;
import com.intellij.openapi.util.TextRange;
import com.intellij.openapi.vfs.VirtualFile;
import com.intellij.psi.PsiElement;
import com.intellij.psi.PsiFile;
import com.intellij.psi.PsiManager;
import com.intellij.psi.impl.PsiElementBase;
import org.h2.tools.RunScript;

import java.io.StringReader;
import java.sql.Connection;
import java.sql.DatabaseMetaData;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class DbPsiFacade {
    private final Project project;
    private String loadedText;
    private List<DbDataSource> sources = List.of();

    private DbPsiFacade(Project project) { this.project = project; }

    public static DbPsiFacade getInstance(Project project) { return project.getService(DbPsiFacade.class, DbPsiFacade::new); }

    /** One data source for schema.sql in the project root or src/main/resources (re-read when its text changes); none without it. */
    public synchronized List<DbDataSource> getDataSources() {
        // Schema comes only from this file, root first, then src/main/resources; the IDE lists the
        // data sources configured for the project instead.
        VirtualFile vf = project.getBaseDir().findFileByRelativePath("schema.sql");
        if (vf == null) vf = project.getBaseDir().findFileByRelativePath("src/main/resources/schema.sql");
        PsiFile file = vf == null ? null : PsiManager.getInstance(project).findFile(vf);
        String text = file == null ? null : file.getText();
        if (text == null) return sources = List.of();
        if (!text.equals(loadedText)) {
            loadedText = text;
            sources = List.of(load(file, text));
        }
        return sources;
    }

    /** Runs the script (statements before a failing one still count) and reads tables and columns from the JDBC metadata. */
    private static DbDataSource load(PsiFile file, String text) {
        Source source = new Source(file, file.getName(), file.getTextRange());
        // An in-memory H2 run in MySQL mode replaces introspecting a live database;
        // DATABASE_TO_UPPER=FALSE stops H2 from upper-casing unquoted names.
        try (Connection c = DriverManager.getConnection("jdbc:h2:mem:;MODE=MySQL;DATABASE_TO_UPPER=FALSE")) {
            try {
                RunScript.execute(c, new StringReader(text));
            } catch (SQLException ignored) {
            }
            DatabaseMetaData md = c.getMetaData();
            try (ResultSet tables = md.getTables(null, null, "%", null)) {
                while (tables.next()) {
                    String schema = tables.getString("TABLE_SCHEM"), name = tables.getString("TABLE_NAME");
                    if (schema.equalsIgnoreCase("INFORMATION_SCHEMA")) continue;
                    // Tables are placed at their name in schema.sql, e.g. 'create table if not
                    // exists `user`' gives the range of user; the IDE's tables come from the
                    // database, not from a script.
                    Element table = new Table(source, name, find(text, "(?i)\\btable\\s+(if\\s+not\\s+exists\\s+)?[`\"]?(" + Pattern.quote(name) + ")\\b", 0));
                    source.children.add(table);
                    try (ResultSet columns = md.getColumns(null, schema, name, "%")) {
                        while (columns.next()) {
                            String column = columns.getString("COLUMN_NAME");
                            table.children.add(new Column(table, column,
                                    find(text, "(?i)\\b(" + Pattern.quote(column) + ")\\b", table.range.getEndOffset())));
                        }
                    }
                }
            }
        } catch (SQLException e) {
            throw new IllegalStateException("cannot read schema " + file.getName(), e);
        }
        return source;
    }

    /** The range of the pattern's last group, searched from {@code from}; empty at {@code from} when absent. */
    private static TextRange find(String text, String regex, int from) {
        Matcher m = Pattern.compile(regex).matcher(text);
        if (!m.find(from)) return new TextRange(from, from);
        return new TextRange(m.start(m.groupCount()), m.end(m.groupCount()));
    }

    /** A data source, table or column: named, placed at its name in schema.sql. */
    private abstract static class Element extends PsiElementBase {
        private final PsiElement parent;
        private final String name;
        final TextRange range;
        final List<PsiElement> children = new ArrayList<>();

        Element(PsiElement parent, String name, TextRange range) {
            this.parent = parent;
            this.name = name;
            this.range = range;
        }

        public String getName() { return name; }

        @Override
        public String toString() { return getClass().getSimpleName() + ":" + name; }

        @Override
        public PsiElement getParent() { return parent; }

        @Override
        public PsiElement[] getChildren() { return children.toArray(PsiElement[]::new); }

        @Override
        public TextRange getTextRange() { return range; }
    }

    private static class Source extends Element implements DbDataSource {
        Source(PsiElement parent, String name, TextRange range) { super(parent, name, range); }
    }

    private static class Table extends Element implements DbTable {
        Table(PsiElement parent, String name, TextRange range) { super(parent, name, range); }
    }

    private static class Column extends Element implements DbColumn {
        Column(PsiElement parent, String name, TextRange range) { super(parent, name, range); }
    }
}
