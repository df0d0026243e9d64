/*
 * Class whose only field u refers to User itself.
 */
package a;
public class User {
    User u;
}
