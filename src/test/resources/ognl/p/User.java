/*
 * Class with package-private Long id and String name fields, no methods.
 */
package p;
public class User { Long id; String name; }
