/*
 * Row view cache for UserAdapter, kept in the row's tag; the adapter fills avatar and nicknameView
 * and leaves checkBox null.
 */
package adapter;

import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

public class UserViewHolder {
	final UserAdapter owner;
	public ImageView avatar;
	public CheckBox checkBox;
	public TextView nicknameView;

	public UserViewHolder(UserAdapter userAdapter) {
		this.owner = userAdapter;
		nicknameView = null;
		checkBox = null;
	}
}
