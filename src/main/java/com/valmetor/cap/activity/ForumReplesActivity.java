/*
 * Shows paged replies to one forum post and a composer for a new reply made of text and pictures.
 * Pictures come from the gallery (request code 0) or the camera (request code 1). onActivityResult
 * turns each picture into a Base64 string in imagePaths and a thumbnail in pictureSelector. On
 * send, the text and each image string are URL-encoded into a ForumComment posted through
 * ForumApi2, and onReplySuccess then resets the composer and reloads page 1. The page field is
 * shared by the pull handlers, reloadReplies and showReplies.
 */
package com.valmetor.cap.activity;

import android.annotation.SuppressLint;
import android.content.ActivityNotFoundException;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.View.OnTouchListener;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshBase.Mode;
import com.handmark.pulltorefresh.library.PullToRefreshBase.OnRefreshListener2;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.valmetor.cap.MoGuApplication;
import com.valmetor.cap.R;
import com.valmetor.cap.bean.Forum;
import com.valmetor.cap.bean.ForumComment;
import com.valmetor.cap.bean.MoguPageData;
import com.valmetor.cap.bean.UserInfo;
import com.valmetor.cap.view.widget.MutiPictureSelect;

import adapter.ForumReplyAdapter;
import util.FileUtil;
import forum.ForumApi;
import forum.ForumApi2;
import forum.ForumCallback;
import forum.ReplyCallback2;
import util.ToastUtils;
import util.ImageUtils;

import java.io.File;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

@SuppressLint("ClickableViewAccessibility")
public class ForumReplesActivity extends BaseActivity implements OnClickListener, OnTouchListener,
		OnItemClickListener, ForumCallback, ReplyCallback2, OnRefreshListener2<ListView> {
	@ViewInject(R.id.pictureSelectView)
	MutiPictureSelect pictureSelector;
	@ViewInject(R.id.listView)
	public PullToRefreshListView listView;
	@ViewInject(R.id.et_topicDetail_send)
	public EditText contentInput;
	@ViewInject(R.id.iv_topic_detail_image_button)
	ImageView pictureButton;
	@ViewInject(R.id.btn_topicDetail_send)
	Button submitButton;
	@ViewInject(R.id.rl_topicDetailActivity_bottom)
	RelativeLayout replyLayout;
	ForumComment reply;
	private ForumApi presenter;
	private List<ForumComment> replies;
	private ForumReplyAdapter<ForumComment> adapter;
	private Forum forum;
	/**
	 * Pixel size handed to pictureSelector, one dp rounded: density 3.0 gives (int)(3.0 + 0.5) =
	 * 3.
	 */
	private int maxImageSize;
	private Bitmap cachedBitmap;
	/**
	 * Holds Base64 image data, not paths, one entry per added picture; joined into the reply's
	 * image field on send and cleared after a successful reply.
	 */
	List<String> imagePaths = new ArrayList<String>();
	/**
	 * File the camera writes to; set in capturePhoto and read back when request 1 returns.
	 */
	private String photoPath;
	private int page = 1;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		setContentView(R.layout.activity_topic_main);
		super.onCreate(savedInstanceState);
		ViewUtils.inject(this);
		setTitleText(R.string.forum_reply);
		forum = (Forum) getIntent().getSerializableExtra("forum");
		initViews();
	}

	private void initViews() {
		setTitleText(R.string.forum_reply);
		listView.setMode(Mode.BOTH);
		View empty = LayoutInflater.from(this).inflate(R.layout.layout_common_empty, null);
		listView.setEmptyView(empty);
		listView.setOnRefreshListener(this);
		listView.setOnItemClickListener(this);
		listView.setMode(Mode.BOTH);
		listView.getRefreshableView().setOnTouchListener(this);
		presenter = new ForumApi2();
		listView.setOnClickListener(this);
		replies = new ArrayList<ForumComment>();
		adapter = new ForumReplyAdapter<ForumComment>(this,forum);
		listView.setAdapter(adapter);
		// Needs the "forum" extra read in onCreate; a missing extra leaves forum null, and this
		// call throws a NullPointerException.
		presenter.loadReplies(page, forum.getId(), this);
		submitButton.setOnClickListener(this);
		pictureButton.setOnClickListener(this);
		maxImageSize = (int) (1.0F * MoGuApplication.getInstance().density + 0.5F);
		pictureSelector.setItemSize(maxImageSize);
		pictureSelector.setImageListener(new ForumReplesMenuListener(this));
	}

	private Intent buildPickIntent(boolean doCrop) {
		Intent pickIntent = new Intent(Intent.ACTION_GET_CONTENT, null);
		pickIntent.setType("image/*");
		// The crop extras ask the picker for a 1:1 crop returned inline as a 320x320 JPEG;
		// pickImage passes false, so its requests carry none of them.
		if (doCrop) {
			pickIntent.putExtra("crop", "true");
			pickIntent.putExtra("aspectX", 1);
			pickIntent.putExtra("aspectY", 1);
			pickIntent.putExtra("outputX", 320);
			pickIntent.putExtra("outputY", 320);
			pickIntent.putExtra("outputFormat", "JPEG");
			pickIntent.putExtra("noFaceDetection", true);
			pickIntent.putExtra("return-data", true);
		}
		return pickIntent;
	}

	private void pickImage() {
		startPicker(false);
	}

	final void capturePhoto() {
		File photoDir = new File(FileUtil.imageDir);
		if (!photoDir.exists()) {
			photoDir.mkdirs();
		}
		// Names the file by the current time in milliseconds, so each capture gets a new path.
		photoPath = FileUtil.imageDir + System.currentTimeMillis() + ".jpg";
		File photoFile = new File(photoPath);
		// A file already at that path is deleted; otherwise an empty file is created, and a
		// failure to create it is only logged.
		if (photoFile.exists()) {
			photoFile.delete();
		} else {
			try {
				photoFile.createNewFile();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
		Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
		// The camera writes the photo to this file instead of returning it in the result; request
		// code 1 routes the result to the camera branch of onActivityResult.
		intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(new File(photoPath)));
		startActivityForResult(intent, 1);
	}

	@Override
	public void showReplies(MoguPageData<List<ForumComment>> results) {
		listView.onRefreshComplete();
		// A null result or one without data only ends the refresh animation. Page 1 replaces the
		// replies, and later pages append.
		if (results != null && results.getData() != null) {
			if (page == 1) {
				replies.clear();
			}
			replies.addAll(results.getData());
			adapter.setItems(replies);
			adapter.refresh();
		}
	}

	/**
	 * Request code 0 routes the result to the gallery branch; if no app can handle the intent, the
	 * exception is swallowed and nothing happens.
	 */
	protected void startPicker(boolean doCrop) {
		try {
			startActivityForResult(buildPickIntent(doCrop), 0);
		} catch (ActivityNotFoundException e) {
		}
	}

	@Override
	public void onReplySuccess() {
		// Re-enables the button that onClick disabled while the reply was being sent.
		submitButton.setEnabled(true);
		page = 1;
		presenter.loadReplies(page, forum.getId(), this);
		ToastUtils.show(this, "回复成功");
		if (pictureSelector.getVisibility() == View.VISIBLE) {
			pictureSelector.setVisibility(View.GONE);
		}
		// Clears the composer so the next reply starts empty: image data, the built reply, the
		// text and the thumbnails.
		imagePaths.clear();
		reply = null;
		contentInput.setText(null);
		pictureSelector.clear();
		InputMethodManager imm = (InputMethodManager) contentInput.getContext().getSystemService(
				Context.INPUT_METHOD_SERVICE);
		imm.hideSoftInputFromWindow(contentInput.getWindowToken(), 0);
	}

	/**
	 * Requests the current page unchanged; showReplies clears only on page 1, so at a later page
	 * the results are appended to the list.
	 */
	public void reloadReplies() {
		presenter.loadReplies(page, forum.getId(), this);
	}

	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Results from a cancelled or failed picker are ignored.
		if (resultCode == RESULT_OK) {
			switch (requestCode) {
			case 0:
				ContentResolver resolver = getContentResolver();
				Uri imageUri = data.getData();
				try {
					// Loads the picked image, encodes it for sending, hands it to pictureSelector
					// and then recycles it; any exception is printed.
					Bitmap bitmap = MediaStore.Images.Media.getBitmap(resolver, imageUri);
					imagePaths.add(ImageUtils.toBase64(bitmap));
					if (bitmap != null) {
						pictureSelector.addPicture(bitmap);
						if (bitmap != null && !bitmap.isRecycled()) {
							bitmap.recycle();
						}
					}
				} catch (Exception e) {
					e.printStackTrace();
					if (cachedBitmap != null && !cachedBitmap.isRecycled()) {
						cachedBitmap.recycle();
						cachedBitmap = null;
					}
				}
				break;
			case 1:
				// Reading the photo needs mounted storage; otherwise only a toast is shown.
				if (FileUtil.isSdcardMounted()) {
					try {
						Bitmap bitmap = ImageUtils.decodeFile(photoPath);
						// The photo is rotated by the angle ImageUtils reads from the file, then
						// compressed and Base64-encoded, and the rotated bitmap becomes the
						// thumbnail.
						int digree = ImageUtils.readDegree(photoPath);
						bitmap = ImageUtils.rotateBitmap(bitmap, digree);
						byte[] buffer = ImageUtils.compressToBytes(bitmap);
						imagePaths.add(ImageUtils.bytesToBase64(buffer));
						if (bitmap != null) {
							pictureSelector.addPicture(bitmap);
						}
					} catch (Exception e) {
						if (cachedBitmap != null && !cachedBitmap.isRecycled()) {
							cachedBitmap.recycle();
							cachedBitmap = null;
						}
					}
				} else {
					ToastUtils.show(this, getResources().getString(R.string.has_no_sdcard));
				}
				break;
			default:
				break;
			}
		}
	}

	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.btn_topicDetail_send:
			// Sending needs non-empty text or at least one picture; text made only of spaces
			// counts as non-empty.
			if (!contentInput.getText().toString().equals("") || !imagePaths.isEmpty()) {
				reply = new ForumComment();
				reply.setUserId((new UserInfo().getId()));
				reply.setContentImg(null);
				try {
					// Text is URL-encoded as UTF-8, so "a b" becomes "a+b".
					reply.setContent(URLEncoder.encode(contentInput.getText().toString(), "UTF-8"));
				} catch (UnsupportedEncodingException e) {
					e.printStackTrace();
				}
				reply.setForumId(forum.getId());
				reply.setPid(0);
				reply.setUserRepliedId(0);
				StringBuffer sb = new StringBuffer();
				// Each Base64 string is URL-encoded, turning '+', '/' and '=' into %2B, %2F and
				// %3D, and the strings are joined with commas and no trailing comma: two images
				// give "A,B".
				for (int i = 0; i < imagePaths.size(); i++) {
					try {
						sb.append(URLEncoder.encode(imagePaths.get(i), "utf-8"));
					} catch (UnsupportedEncodingException e) {
						e.printStackTrace();
					}
					if (i != imagePaths.size() - 1) {
						sb.append(",");
					}
				}
				reply.setContentImg(sb.toString());
				// Stays disabled until onReplySuccess, so repeated taps cannot send the same reply
				// again.
				submitButton.setEnabled(false);
				presenter.sendReply(reply, this);
			} else {
				ToastUtils.show(this, "亲，回复内容为空！");
			}
			break;
		case R.id.iv_topic_detail_image_button:
			FileUtil.hideKeyboard(this, contentInput);
			// With no pictures yet, the gallery opens directly; once one exists, the selector
			// panel is shown instead.
			if (pictureSelector.getPictureCount() == 0) {
				pickImage();
			} else {
				pictureSelector.setVisibility(View.VISIBLE);
			}
			break;
		case R.id.listView:
			replyLayout.setVisibility(View.INVISIBLE);
			break;
		default:
			break;
		}
	}

	public boolean onTouch(View v, MotionEvent event) {
		// Any touch on the list closes the picture panel; returning false still lets the list
		// scroll and handle clicks.
		if (pictureSelector.getVisibility() == View.VISIBLE) {
			pictureSelector.setVisibility(View.GONE);
		}
		return false;
	}

	public void onItemClick(AdapterView<?> arg0, View arg1, int arg2, long arg3) {
	}

	public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
		// Pull-down restarts at page 1, which showReplies uses to replace the list; pull-up asks
		// for the next page, which it appends.
		page = 1;
		presenter.loadReplies(page, forum.getId(), this);
	}

	public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
		page += 1;
		presenter.loadReplies(page, forum.getId(), this);
	}
}
