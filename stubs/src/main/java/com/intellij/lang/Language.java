// Stand-in for the IDE's API: a language, identified by its id.
package com.intellij.lang;

public abstract class Language {
    private final String id;

    protected Language(String id) { this.id = id; }

    @Override
    public String toString() { return "Language: " + id; }
}
