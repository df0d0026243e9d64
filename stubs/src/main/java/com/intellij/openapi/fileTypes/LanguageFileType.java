// Stand-in for the IDE's API: a file type whose files are in one language.
package com.intellij.openapi.fileTypes;

import com.intellij.lang.Language;

public abstract class LanguageFileType implements FileType {
    private final Language language;

    protected LanguageFileType(Language language) { this.language = language; }

    public Language getLanguage() { return language; }

    @Override
    public String toString() { return getName(); }
}
