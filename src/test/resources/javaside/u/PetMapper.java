/*
 * Interface with find, whose Long parameter carries @Param id, and an argumentless method.
 */
package u;
import org.apache.ibatis.annotations.Param;
public interface PetMapper {
    Pet find(@Param("id") Long id);
    void unused();
}
