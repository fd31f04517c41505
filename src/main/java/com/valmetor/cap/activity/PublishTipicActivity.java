/*
 * Lets the user publish either a topic or a treasure, chosen by the "type" extra, with text and
 * pictures. The launching intent may also carry a "gold_pos" location and an "address", kept in
 * fields for other code to use. The picture and camera buttons hide the keyboard and start the
 * app's picker (request 0) or the camera (request 1), or just show pictureSelect once it holds
 * images. onActivityResult decodes each returned image, adds it to the strip and appends its
 * Base64 form to encodedImages. handleResult closes the dialog, finishes on status 200 and always
 * shows the server's message.
 */
package com.valmetor.cap.activity;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.amap.api.maps.model.LatLng;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.valmetor.cap.MoGuApplication;
import com.valmetor.cap.R;
import com.valmetor.cap.bean.MoguData;
import com.valmetor.cap.images.CarShopImageStore;
import com.valmetor.cap.images.PublishedActivity;
import com.valmetor.cap.view.widget.LoadingDialog;
import com.valmetor.cap.view.widget.MutiPictureSelect;

import util.FileUtil;
import util.ImageUtils;
import util.ToastUtils;
import app.treasure.ResultHandler;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class PublishTipicActivity extends BaseActivity implements ResultHandler,View.OnClickListener{

	@ViewInject(R.id.editor_context)
	EditText contentEdit;
	
	@ViewInject(R.id.multi_pics_selector)
	MutiPictureSelect pictureSelect; 
	 
	@ViewInject(R.id.select_image)
	ImageView pictureButton;
	
	@ViewInject(R.id.take_photo)
	ImageView cameraButton;
	
	@ViewInject(R.id.display_label)
	TextView labelView;
	
	@ViewInject(R.id.publish_btn)
	View sendButton;
	
	@ViewInject(R.id.fav_layout)
	View favoriteView;
	
	/**
	 * 0 means topic; any other value means treasure.
	 */
	int topicType;
	LatLng location;
	String address;
    
	private int imageSize;
	/**
	 * Base64 strings for each image decoded without error, in arrival order across all picks and
	 * photos.
	 */
	List<String> encodedImages=new ArrayList<String>();
	/**
	 * Where the camera writes its photo; set before the camera starts and read back when request 1
	 * returns.
	 */
	private String imagePath;
	private Bitmap cachedBitmap;
	LoadingDialog loadingDialog;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// The layout goes in before super.onCreate and ViewUtils.inject, so the @ViewInject fields
		// are filled before initViews reads them.
		setContentView(R.layout.activity_publish_tipic);
		super.onCreate(savedInstanceState);
		ViewUtils.inject(this);
		initViews();
	}
	
	/**
	 * Gives a system image GET_CONTENT request; when crop is set it adds extras asking for a
	 * square 320x320 JPEG in the result data.
	 */
	private Intent buildPickImageIntent(boolean crop) {
		Intent intent = new Intent(Intent.ACTION_GET_CONTENT, null);
		intent.setType("image/*");
		// optional square crop to 320x320
		if (crop) {
			intent.putExtra("crop", "true");
			intent.putExtra("aspectX", 1);
			intent.putExtra("aspectY", 1);
			intent.putExtra("outputX", 320);
			intent.putExtra("outputY", 320);
			intent.putExtra("outputFormat", "JPEG");
			intent.putExtra("noFaceDetection", true);
			intent.putExtra("return-data", true);
		}
		return intent;
	}

	private void initViews() {
		// A missing "type" extra yields 0, so the screen opens as a topic.
		topicType=getIntent().getIntExtra("type", 0);
		location=(LatLng) getIntent().getParcelableExtra("gold_pos");
		address=getIntent().getStringExtra("address");
		// Topic mode titles the screen "publish topic", tags the send button with 3 and makes it
		// visible; treasure mode titles it "publish treasure" and hides favoriteView.
		if(topicType==0){
			setTitleText("发布话题");
			sendButton.setTag(3);
			sendButton.setVisibility(View.VISIBLE);
		}else{
			setTitleText("发布宝藏");
			favoriteView.setVisibility(View.GONE);
		}

		pictureButton.setOnClickListener(this);
		cameraButton.setOnClickListener(this);
		
		showRightButton(getResources().getString(R.string.title_post));
		setCallback(new PublishTipicSubmitTask(this));
		// One dp in pixels, rounded: density 2.0 gives (int)(2.0 + 0.5) = 2.
		imageSize=(int) (1.0f * MoGuApplication.getInstance().density + 0.5f);
		
		pictureSelect.setItemSize(imageSize);
		pictureSelect.setImageListener(new PublishTipicImageListener(this));
		contentEdit.setOnTouchListener(new PublishTipicTouchListener(this));
		sendButton.setOnClickListener(new PublishTipicToggleListener(this));
	}
	
	@Override
	public void onClick(View v) {
		switch(v.getId()){
		case R.id.select_image:
			FileUtil.hideKeyboard(PublishTipicActivity.this, contentEdit);
			// Without pictures the picker opens immediately; with some, the button only shows the
			// strip.
			if(pictureSelect.getPictureCount() ==0){
				pickImage();
			}else pictureSelect.setVisibility(View.VISIBLE);
			break;
		case R.id.take_photo:
			FileUtil.hideKeyboard(PublishTipicActivity.this, contentEdit);
			if(pictureSelect.getPictureCount()==0){
				takePhoto();
			}else pictureSelect.setVisibility(View.VISIBLE);
			break;
		}
	}
	
	private void pickImage() {
		startImagePicker(false);
	}
	
	private void takePhoto() {
		startCameraCapture();
	}
	
	final void startCameraCapture(){
		File file = new File(FileUtil.imageDir);
		if(!file.exists()) file.mkdirs();
		// The current millisecond count names the file, giving each capture its own path in
		// FileUtil.imageDir.
		String selected =String.valueOf(System.currentTimeMillis());
		imagePath=FileUtil.imageDir+selected+".jpg";
		file=new File(imagePath);
		// An old file at the path is deleted and a missing one created empty before the camera is
		// aimed at it.
		if(file.exists()){
			file.delete();
		}else{
			try{
				file.createNewFile();
			}catch(IOException e){
				e.printStackTrace();
			}
		}
		// the camera writes the photo to imagePath
		Intent intent=new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
		intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(new File(imagePath)));
		// Code 1 selects the photo branch in onActivityResult.
		startActivityForResult(intent, 1);
	}

	@Override
	public <T> void handleResult(MoguData<T> result) {
		if(loadingDialog!=null) loadingDialog.dismiss();
		// The server's message is shown whatever the status; only 200 also closes the screen.
		if(result.getStatuscode()==200) finish();
		ToastUtils.show(PublishTipicActivity.this, result.getMessage());
	}
	
	protected void startImagePicker(boolean needToCrop) {
		// Request code 0 marks a pick from the app's own picker in onActivityResult.
		startActivityForResult(new Intent(this, PublishedActivity.class), 0);
	}
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Results other than RESULT_OK are ignored and leave all state unchanged.
		if (resultCode == Activity.RESULT_OK) {
			switch (requestCode) {
			case 0:
				ContentResolver resolver = this.getContentResolver();
				// The app's picker leaves the chosen paths in CarShopImageStore; each is read as a
				// picked image, then the store is emptied for the next visit.
				for (String path : CarShopImageStore.paths) {
					Uri uri = Uri.fromFile(new File(path));
					try {
						Bitmap bmp = MediaStore.Images.Media.getBitmap(resolver, uri);
						// Picked images are stored Base64-encoded; each is URL-encoded once when sent.
						encodedImages.add(ImageUtils.toBase64(bmp));
						if(bmp!=null) pictureSelect.addPicture(bmp);
					} catch (Exception e) {
						// Unlike the camera branch, a failed read here also shows an
						// image-read-failed toast before moving to the next path.
						e.printStackTrace();
						ToastUtils.show(this, "图片读取失败");
						if (cachedBitmap != null && !cachedBitmap.isRecycled()) {
							cachedBitmap.recycle();
							cachedBitmap = null;
						}
					}
				}
				CarShopImageStore.clear();
				break;
			case 1: // TAKE PHOTO
				// The photo lives under FileUtil.imageDir, so reading it requires mounted external
				// storage.
				if(FileUtil.isSdcardMounted()){
					try{
						Bitmap bmp=ImageUtils.decodeFile(imagePath);
						int degree=ImageUtils.readDegree(imagePath);
						// Rotating by the file's degree before encoding keeps the preview and the
						// upload the same way up.
						bmp=ImageUtils.rotateBitmap(bmp, degree);
						// Photos are compressed to bytes first and those bytes Base64-encoded.
						encodedImages.add(ImageUtils.bytesToBase64(ImageUtils.compressToBytes(bmp)));
						if(bmp!=null) pictureSelect.addPicture(bmp);
					}catch(Exception e){
						if (cachedBitmap != null && !cachedBitmap.isRecycled()) {
							cachedBitmap.recycle();
							cachedBitmap = null;
						}
					}
				}else {
					ToastUtils.show(this, getResources().getString(R.string.no_sdcard));
				}
				break;
			default:
				break;
			}
		}
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Closes any dialog still showing so it does not outlive the activity's window.
		if(loadingDialog!=null) loadingDialog.dismiss();
	}
}
