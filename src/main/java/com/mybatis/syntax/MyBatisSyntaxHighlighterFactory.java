/*
 * Supplies the IDE with this language's highlighter, returning a new MyBatisSyntaxHighlighter on
 * every request.
 */
package com.mybatis.syntax;

import com.intellij.openapi.fileTypes.SyntaxHighlighter;
import com.intellij.openapi.fileTypes.SyntaxHighlighterFactory;
import com.intellij.openapi.project.Project;
import com.intellij.openapi.vfs.VirtualFile;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class MyBatisSyntaxHighlighterFactory extends SyntaxHighlighterFactory {
   @NotNull
   public SyntaxHighlighter getSyntaxHighlighter(@Nullable Project project, @Nullable VirtualFile file) {
      // Project and file are ignored, so every file gets the same token-to-color mapping.
      return new MyBatisSyntaxHighlighter();
   }
}
