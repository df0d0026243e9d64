/*
 * Class holding id and address fields, with an empty two-argument constructor.
 */
package p;
public class User {
    Long id; Address address;
    public User(Long id, String name) {}
}
