/*
 * Empty class in package a with no methods or fields.
 */
package a;
public class Plain {
}
