/*
 * Grid adapter over the static lists in CarShopImageStore, for CreateCarShopActivity. loadImages
 * decodes each stored path, appends the bitmap to the shared list, saves a copy under the file's
 * base name and sends message 1 to the handler. The grid shows every bitmap plus one trailing
 * add-picture cell. inflater, activity and handler are not assigned in this class, so they must be
 * set before getView or loadImages runs.
 */
package com.valmetor.cap.activity;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.valmetor.cap.R;
import com.valmetor.cap.images.CarShopImageStore;
import com.valmetor.cap.images.ImageFileConfig;

import java.io.IOException;

@SuppressLint("HandlerLeak")
public class CarShopImageAdapter extends BaseAdapter {
    private LayoutInflater inflater;
    CreateCarShopActivity activity;
    Handler handler;

    /**
     * Reruns loadImages over every path. bitmaps is not cleared first, so each pass appends to it.
     */
    public void reload() {
        loadImages();
    }

    public void loadImages() {
        for (int i = 0; i < CarShopImageStore.paths.size(); i++) {
            try {
                String path = CarShopImageStore.paths.get(i);
                System.out.println(path);
                Bitmap bm = CarShopImageStore.loadBitmap(path);
                CarShopImageStore.bitmaps.add(bm);
                // The saved name is the text between the last '/' and the last '.':
                // /sdcard/a/pic.jpg is saved as pic. A path with no '.' makes substring throw
                // StringIndexOutOfBoundsException.
                ImageFileConfig.saveBitmap(bm, "" + path.substring(path.lastIndexOf("/") + 1, path.lastIndexOf(".")));
                Message message = new Message();
                message.what = 1;
                // One message 1 is sent per successfully loaded image. A path whose load throws
                // IOException is skipped and sends none.
                handler.sendMessage(message);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public int getCount() {
        // One cell more than there are bitmaps, for the add-picture cell; with no images the grid
        // still shows that single cell.
        return (CarShopImageStore.bitmaps.size() + 1);
    }

    @Override
    public Object getItem(int arg0) {
        return null;
    }

    @Override
    public long getItemId(int arg0) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        CarShopImageViewHolder holder;
        // On first use the cell is inflated and its ImageView cached in a holder on the view's
        // tag. Recycled views take the holder back from the tag instead of calling findViewById
        // again.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.car_shop_info_item, parent, false);
            holder = new CarShopImageViewHolder(this);
            holder.image = (ImageView) convertView.findViewById(R.id.mogu_item_image);
            convertView.setTag(holder);
        } else {
            holder = (CarShopImageViewHolder) convertView.getTag();
        }

        // Visibility is reset on every bind because views are recycled. Otherwise a cell hidden as
        // the add button would stay hidden when reused for an image.
        holder.image.setVisibility(View.VISIBLE);
        // The extra last cell shows the "add picture" button, hidden once nine images are present
        if (position == CarShopImageStore.bitmaps.size()) {
            holder.image.setImageBitmap(BitmapFactory.decodeResource(this.activity.getResources(), R.drawable.icon_addpic_unfocused));
            // Here position equals the bitmap count, so the add cell is hidden when exactly 9
            // images are loaded.
            if (position == 9) {
                holder.image.setVisibility(View.GONE);
            }
        } else {
            holder.image.setImageBitmap(CarShopImageStore.bitmaps.get(position));
        }
        return convertView;
    }
}
