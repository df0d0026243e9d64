// Stand-in for the IDE's API: a map shared by the steps of one pattern match or completion.
package com.intellij.util;

public class ProcessingContext {
}
