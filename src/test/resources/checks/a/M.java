/*
 * Interface whose find method takes a list of integers and returns User.
 */
package a;
public interface M {
    User find(java.util.List<Integer> list);
}
