/*
 * Class in package x with a single private Long id field.
 */
package x;

public class User {
    private Long id;
}
