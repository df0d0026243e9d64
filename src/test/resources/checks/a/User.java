/*
 * Class with one package-private String field called name.
 */
package a;
public class User {
    String name;
}
