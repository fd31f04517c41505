/*
 * Receives one decoded page of users.
 */
package club;

import com.valmetor.cap.bean.MoguData;
import com.valmetor.cap.bean.User;

import java.util.List;

public interface UserListCallback {

	public void onUsersLoaded(MoguData<List<User>> data);

}
