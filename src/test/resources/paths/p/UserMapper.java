package p;
import java.util.List;
import org.apache.ibatis.annotations.Param;
public interface UserMapper {
    List<User> find(@Param("ids") List<Long> ids, @Param("u") User u);
    int insert(User user);
}
