// Stand-in for the IDE's API: the parser definition of each language (the runner registers them from plugin.xml).
package com.intellij.lang;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class LanguageParserDefinitions {
    public static final LanguageParserDefinitions INSTANCE = new LanguageParserDefinitions();
    private final Map<Language, ParserDefinition> definitions = new ConcurrentHashMap<>();

    public void register(Language language, ParserDefinition definition) { definitions.put(language, definition); }

    public ParserDefinition forLanguage(Language language) { return language == null ? null : definitions.get(language); }
}
