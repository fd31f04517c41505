/*
 * Generic BaseAdapter base that holds a replaceable item list and an inflater, and forwards
 * getView to the abstract getItemView, which subclasses implement. Callers set a list with
 * setItems and then call refresh so the list view redraws.
 */
package adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.List;

public abstract class BaseListAdapter<T> extends BaseAdapter {
	private List<T> items;
	protected LayoutInflater inflater;
	protected Context context;

	public BaseListAdapter(Context context) {
		inflater = LayoutInflater.from(context);
		this.context = context;
	}

	public abstract View getItemView(int position,
			View convertView, ViewGroup parent);

	public void setItems(List<T> list) {
		items = list;
	}

	public List<T> getItems() {
		return items;
	}

	public void refresh() {
		notifyDataSetChanged();
	}

	public int getCount() {
		// A null list counts as empty, so no rows are requested before setItems is called.
		int size = getItems() == null ? 0 : getItems().size();
		return size;
	}

	public Object getItem(int position) {
		return getItems().get(position);
	}

	/**
	 * Ids are just positions, so an item's id changes when the list is reordered.
	 */
	public long getItemId(int position) {
		return position;
	}

	public View getView(int position, View convertView, ViewGroup parent) {
		return getItemView(position, convertView, parent);
	}
}
