package com.valmetor.cap.forum;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.valmetor.cap.R;
import com.valmetor.cap.TestSupport;
import com.valmetor.cap.activity.ForumReplesActivity;
import com.valmetor.cap.activity.ForumReportActivity;
import com.valmetor.cap.activity.ForumSubCommentActivity;
import com.valmetor.cap.activity.MainViewpagerActivity;
import com.valmetor.cap.activity.PublishForumActivity;
import com.valmetor.cap.bean.Forum;
import com.valmetor.cap.bean.User;
import com.valmetor.cap.fragment.OwnPointsFragment;
import com.valmetor.cap.images.CarShopImageStore;
import com.valmetor.cap.images.ImageFileConfig;
import com.valmetor.cap.images.ImageGridActivity;
import com.valmetor.cap.images.PhotoActivity;
import com.valmetor.cap.images.PublishedActivity;
import com.valmetor.cap.images.TestPicActivity;
import com.valmetor.cap.view.widget.MutiPictureSelect;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import server.StandInServer;

/**
 * The forum and its picture picker through their screens against the server
 * stand-in: the community tab, a thread, sub-comments, a report, a new post, own and joined posts,
 * and picking pictures from an album.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class ForumTest {

	@Before
	public void startServer() {
		TestSupport.server();
	}

	@Test
	public void communityTabShowsTheBannerPagesThePostsAndOpensAThread() {
		User author = TestSupport.signIn();
		for (int i = 1; i <= 11; i++) {
			addForum(author.getId(), "第" + i + "帖", "内容" + i);
		}
		TestSupport.signIn();
		Activity main = Robolectric.buildActivity(MainViewpagerActivity.class).setup().get();
		main.findViewById(R.id.radio_forum).performClick();
		PullToRefreshListView list = main.findViewById(R.id.forum_refresh_list);
		TestSupport.waitFor(() -> rows(list, R.id.forum_title).containsKey("第11帖"));
		assertEquals(10, rows(list, R.id.forum_title).size());
		assertFalse(rows(list, R.id.forum_title).containsKey("第1帖"));
		ViewPager banner = main.findViewById(R.id.vp_ads);
		TestSupport.waitFor(() -> banner.getAdapter().getCount() == 2);

		// The list's pull-up asks for the next page, which is added below the first.
		pull(list, false);
		TestSupport.waitFor(() -> rows(list, R.id.forum_title).containsKey("第1帖"));
		assertTrue(rows(list, R.id.forum_title).size() > 10);
		// A new post's broadcast reloads the list from its first page.
		addForum(author.getId(), "第12帖", "内容12");
		main.sendBroadcast(new Intent("com.valmetor.partner.refresh.forum"));
		TestSupport.waitFor(() -> rows(list, R.id.forum_title).containsKey("第12帖"));
		assertEquals(10, rows(list, R.id.forum_title).size());

		Activity thread = openRow(main, list, rows(list, R.id.forum_title).get("第11帖"), ForumReplesActivity.class);
		TestSupport.waitFor(() -> rows(thread, R.id.forum_header_content).containsKey("内容11"));
	}

	@Test
	public void threadTakesAReplyWithAPictureThenDeletesTheReplyAndThePost() throws Exception {
		User me = TestSupport.signIn();
		Forum forum = addForum(me.getId(), "周末骑行", "一起去东湖");
		Activity thread = openThread(forum);
		PullToRefreshListView list = thread.findViewById(R.id.listView);
		TestSupport.waitFor(() -> rows(list, R.id.forum_header_content).containsKey("一起去东湖"));

		thread.findViewById(R.id.iv_topic_detail_image_button).performClick();
		Intent pick = shadowOf(thread).getNextStartedActivityForResult().intent;
		shadowOf(thread).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture("reply", Color.RED))));
		((EditText) thread.findViewById(R.id.et_topicDetail_send)).setText("算我一个");
		thread.findViewById(R.id.btn_topicDetail_send).performClick();
		TestSupport.waitFor(() -> rows(list, R.id.forum_comment_content).containsKey("算我一个"));
		assertEquals("回复成功", ShadowToast.getTextOfLatestToast());
		View reply = rows(list, R.id.forum_comment_content).get("算我一个");
		assertEquals("2楼", ((TextView) reply.findViewById(R.id.forum_comment_floor)).getText().toString());
		assertEquals(1, ((android.view.ViewGroup) reply.findViewById(R.id.forum_content_images)).getChildCount());
		List<JsonObject> held = table("forumComments");
		JsonObject comment = held.get(held.size() - 1);
		assertTrue(comment.get("contentImg").getAsString().startsWith("http://127.0.0.1:"));

		// The reply's menu deletes the reply (forum/delForumComment.json), then the post's menu the post.
		reply.findViewById(R.id.reply_menu).performClick();
		menuButton(R.id.delete).performClick();
		TestSupport.waitFor(() -> !rows(list, R.id.forum_comment_content).containsKey("算我一个"));
		assertFalse(holds("forumComments", comment.get("id").getAsInt()));
		rows(list, R.id.forum_header_content).get("一起去东湖").findViewById(R.id.reply_menu).performClick();
		menuButton(R.id.delete).performClick();
		TestSupport.waitFor(thread::isFinishing);
		assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
		assertFalse(holds("forums", forum.getId()));
	}

	@Test
	public void anotherRidersReplyTakesASubCommentAndAReport() throws Exception {
		User author = TestSupport.signIn();
		Forum forum = addForum(author.getId(), "求推荐车灯", "要亮一点的");
		int replyId = addReply(author.getId(), forum.getId(), "顶一下");
		TestSupport.signIn();
		Activity thread = openThread(forum);
		PullToRefreshListView list = thread.findViewById(R.id.listView);
		TestSupport.waitFor(() -> rows(list, R.id.forum_comment_content).containsKey("顶一下"));
		rows(list, R.id.forum_comment_content).get("顶一下").findViewById(R.id.reply_menu).performClick();
		menuButton(R.id.reply).performClick();
		Activity sub = Robolectric.buildActivity(ForumSubCommentActivity.class, shadowOf(thread).getNextStartedActivity()).setup().get();
		assertEquals("回复详情", ((TextView) sub.findViewById(R.id.title)).getText().toString());
		PullToRefreshListView comments = sub.findViewById(R.id.forum_circle_listview_circle);
		TestSupport.waitFor(() -> rows(comments, R.id.forum_header_content).containsKey("顶一下"));

		((EditText) sub.findViewById(R.id.comment_reply_input)).setText("我也想知道");
		sub.findViewById(R.id.comment_send).performClick();
		TestSupport.waitFor(() -> "回复成功".equals(ShadowToast.getTextOfLatestToast()));
		JsonObject held = table("forumComments").get(table("forumComments").size() - 1);
		assertEquals(replyId, held.get("pid").getAsInt());
		assertEquals(forum.getId().intValue(), held.get("forumId").getAsInt());
		assertEquals(author.getId().intValue(), held.get("userRepliedId").getAsInt());
		pull(comments, true);
		TestSupport.waitFor(() -> rows(comments, R.id.forum_comment_content).containsKey("我也想知道"));
		assertEquals(1, rows(comments, R.id.forum_header_content).size());

		// The same reply is reported with the second reason; the report screen then closes.
		rows(list, R.id.forum_comment_content).get("顶一下").findViewById(R.id.reply_menu).performClick();
		menuButton(R.id.report).performClick();
		Activity report = Robolectric.buildActivity(ForumReportActivity.class, shadowOf(thread).getNextStartedActivity()).setup().get();
		assertEquals("求推荐车灯", ((TextView) report.findViewById(R.id.forum_report_title)).getText().toString());
		report.findViewById(R.id.forum_report_inform_two).performClick();
		report.findViewById(R.id.forum_report_submit).performClick();
		TestSupport.waitFor(report::isFinishing);
		assertEquals("举报成功", ShadowToast.getTextOfLatestToast());
		JsonObject inform = table("informs").get(table("informs").size() - 1);
		assertEquals(2, inform.get("type").getAsInt());
		assertEquals(replyId, inform.get("commentId").getAsInt());
		assertEquals(forum.getId().intValue(), inform.get("forumId").getAsInt());
	}

	@Test
	public void newPostWithAPictureIsPublishedAndTheCommunityListShowsIt() throws Exception {
		User me = TestSupport.signIn();
		Activity main = Robolectric.buildActivity(MainViewpagerActivity.class).setup().get();
		main.findViewById(R.id.radio_forum).performClick();
		PullToRefreshListView list = main.findViewById(R.id.forum_refresh_list);
		main.findViewById(R.id.main_publish_btn).performClick();
		Intent next = shadowOf(main).getNextStartedActivity();
		Activity publish = Robolectric.buildActivity(PublishForumActivity.class, next).setup().get();

		// The camera writes its photo where the screen asks, on a mounted card.
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
		publish.findViewById(R.id.take_photo).performClick();
		Intent shot = shadowOf(publish).getNextStartedActivityForResult().intent;
		File photo = new File(((Uri) shot.getParcelableExtra(MediaStore.EXTRA_OUTPUT)).getPath());
		Files.copy(picture("post", Color.BLUE).toPath(), photo.toPath(), StandardCopyOption.REPLACE_EXISTING);
		shadowOf(publish).receiveResult(shot, Activity.RESULT_OK, null);
		// With no title, a content over ten characters gives its first nine as the title.
		((EditText) publish.findViewById(R.id.editor_context)).setText("今天骑了六十公里好累啊");
		publish.findViewById(R.id.right_button).performClick();
		TestSupport.waitFor(publish::isFinishing);
		assertEquals("发布成功", ShadowToast.getTextOfLatestToast());
		JsonObject held = ownForums(me.getId()).get(0).getAsJsonObject();
		assertEquals("今天骑了六十公里好", held.get("title").getAsString());
		assertTrue(held.get("contentImg").getAsString().startsWith("http://127.0.0.1:"));

		// The refresh broadcast reloads the community list, which shows the post and its picture.
		TestSupport.waitFor(() -> rows(list, R.id.forum_title).containsKey("今天骑了六十公里好"));
		View row = rows(list, R.id.forum_title).get("今天骑了六十公里好");
		TestSupport.waitFor(() -> ((ImageView) row.findViewById(R.id.forum_img)).getDrawable() != null);
	}

	@Test
	public void ownAndJoinedPostsAreListedAndAnOwnPostIsDeleted() throws Exception {
		User other = TestSupport.signIn();
		Forum joined = addForum(other.getId(), "别人的帖子", "欢迎回复");
		User me = TestSupport.signIn();
		addForum(me.getId(), "我的第一帖", "一");
		addForum(me.getId(), "我的第二帖", "二");
		addReply(me.getId(), joined.getId(), "来了");
		Activity points = Robolectric.buildActivity(OwnPointsFragment.class,
				new Intent(RuntimeEnvironment.getApplication(), OwnPointsFragment.class)).setup().get();
		ViewPager pager = points.findViewById(R.id.viewPager);
		TestSupport.waitFor(() -> pager.getChildCount() == 2);
		PullToRefreshListView own = pager.getChildAt(0).findViewById(R.id.club_lv);
		PullToRefreshListView joinedList = pager.getChildAt(1).findViewById(R.id.club_lv);
		TestSupport.waitFor(() -> rows(own, R.id.tv_title).size() == 2 && rows(joinedList, R.id.tv_title).size() == 1);
		assertTrue(rows(joinedList, R.id.tv_title).containsKey("别人的帖子"));

		rows(own, R.id.tv_title).get("我的第一帖").findViewById(R.id.img_add).performClick();
		TestSupport.waitFor(() -> rows(own, R.id.tv_title).size() == 1);
		assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
		assertEquals(1, ownForums(me.getId()).size());
	}

	@Test
	public void picturesChosenInTheAppsPickerJoinThePostAndOneIsDeletedInTheViewer() throws Exception {
		User me = TestSupport.signIn();
		File red = picture("red", Color.RED), green = picture("green", Color.GREEN), blue = picture("blue", Color.BLUE);
		Robolectric.setupContentProvider(PhotoStore.class, MediaStore.AUTHORITY);
		for (File f : new File[] { red, green, blue }) {
			ContentValues values = new ContentValues();
			values.put(MediaStore.Images.Media.DATA, f.getPath());
			values.put(MediaStore.Images.Media.BUCKET_ID, "1");
			values.put(MediaStore.Images.Media.BUCKET_DISPLAY_NAME, "Camera");
			RuntimeEnvironment.getApplication().getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
		}
		CarShopImageStore.clear();
		Activity publish = Robolectric.buildActivity(PublishForumActivity.class).setup().get();
		MutiPictureSelect row = publish.findViewById(R.id.multi_pics_selector);
		ViewGroup cells = (ViewGroup) row.getChildAt(0);
		cells.getChildAt(cells.getChildCount() - 1).performClick();
		shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
		Intent pick = shadowOf(publish).getNextStartedActivityForResult().intent;
		assertEquals(PublishedActivity.class.getName(), pick.getComponent().getClassName());
		ActivityController<PublishedActivity> published = Robolectric.buildActivity(PublishedActivity.class, pick).setup();
		GridView chosen = published.get().findViewById(R.id.published_grid_view);
		clickCell(chosen, 0);
		shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.popup_photo).performClick();
		Activity albums = Robolectric.buildActivity(TestPicActivity.class, shadowOf(published.get()).getNextStartedActivity()).setup().get();
		GridView albumGrid = albums.findViewById(R.id.gallery_grid);
		assertEquals("Camera", ((TextView) cell(albumGrid, 0).findViewById(R.id.image_bucket_name)).getText().toString());
		assertEquals("3", ((TextView) cell(albumGrid, 0).findViewById(R.id.image_bucket_count)).getText().toString());

		clickCell(albumGrid, 0);
		assertTrue(albums.isFinishing());
		Activity grid = Robolectric.buildActivity(ImageGridActivity.class, shadowOf(albums).getNextStartedActivity()).setup().get();
		GridView pictures = grid.findViewById(R.id.gallery_grid);
		for (int i = 0; i < 3; i++) {
			cell(pictures, i).findViewById(R.id.image_grid_thumb).performClick();
		}
		Button confirm = grid.findViewById(R.id.confirm_button);
		assertEquals("完成(3)", confirm.getText().toString());
		confirm.performClick();
		assertTrue(grid.isFinishing());

		// Back on the chosen pictures, all three are shown and kept as compressed copies; the viewer
		// opens on the tapped one, and deleting it and confirming drops it and its copy.
		published.pause().stop().restart().resume();
		assertEquals(4, chosen.getAdapter().getCount());
		File redCopy = new File(ImageFileConfig.directory + "red.JPEG"), blueCopy = new File(ImageFileConfig.directory + "blue.JPEG");
		assertTrue(redCopy.exists() && blueCopy.exists());
		clickCell(chosen, 2);
		Activity viewer = Robolectric.buildActivity(PhotoActivity.class, shadowOf(published.get()).getNextStartedActivity()).setup().get();
		viewer.findViewById(R.id.photo_delete_button).performClick();
		viewer.findViewById(R.id.photo_confirm_button).performClick();
		assertTrue(viewer.isFinishing());
		assertEquals(java.util.Arrays.asList(red.getPath(), green.getPath()), CarShopImageStore.paths);
		assertTrue(redCopy.exists() && !blueCopy.exists());

		// Leaving the picker puts the two on the post and empties the store; both are sent.
		published.get().onBackPressed();
		shadowOf(publish).receiveResult(pick, shadowOf(published.get()).getResultCode(), shadowOf(published.get()).getResultIntent());
		assertEquals(2, row.getPictureCount());
		assertTrue(CarShopImageStore.paths.isEmpty() && !redCopy.exists());
		((EditText) publish.findViewById(R.id.editor_context)).setText("两张图");
		publish.findViewById(R.id.right_button).performClick();
		TestSupport.waitFor(publish::isFinishing);
		assertEquals(2, ownForums(me.getId()).get(0).getAsJsonObject().get("contentImg").getAsString().split(",").length);
	}

	// ---- helpers ----

	/** The device's photo store: rows put in through the content resolver, each naming a real file. */
	public static class PhotoStore extends ContentProvider {
		private final List<Object[]> rows = new ArrayList<Object[]>();

		@Override
		public boolean onCreate() {
			return true;
		}

		@Override
		public Uri insert(Uri uri, ContentValues values) {
			rows.add(new Object[] { rows.size() + 1, values.getAsString(MediaStore.Images.Media.DATA),
					values.getAsString(MediaStore.Images.Media.BUCKET_ID), values.getAsString(MediaStore.Images.Media.BUCKET_DISPLAY_NAME) });
			return ContentUris.withAppendedId(uri, rows.size());
		}

		@Override
		public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
			MatrixCursor cursor = new MatrixCursor(new String[] { MediaStore.Images.Media._ID, MediaStore.Images.Media.DATA,
					MediaStore.Images.Media.BUCKET_ID, MediaStore.Images.Media.BUCKET_DISPLAY_NAME });
			for (Object[] row : rows) {
				cursor.addRow(row);
			}
			return cursor;
		}

		@Override
		public String getType(Uri uri) { return null; }

		@Override
		public int delete(Uri uri, String selection, String[] args) { return 0; }

		@Override
		public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }
	}

	/** Lays a list or grid out on a tall screen, so all its rows exist. */
	static void lay(View v) {
		v.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.EXACTLY));
		v.layout(0, 0, 480, 8000);
	}

	/** A grid's cell as laid out. */
	static View cell(GridView grid, int position) {
		lay(grid);
		return grid.getChildAt(position - grid.getFirstVisiblePosition());
	}

	static void clickCell(GridView grid, int position) {
		grid.performItemClick(cell(grid, position), position, grid.getItemIdAtPosition(position));
	}

	/** Opens a thread with the Intent the lists build. */
	static Activity openThread(Forum forum) {
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), ForumReplesActivity.class).putExtra("forum", forum);
		return Robolectric.buildActivity(ForumReplesActivity.class, intent).setup().get();
	}

	/** The popup menu the rows of a thread share. */
	static View menuButton(int id) {
		return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(id);
	}

	static Map<String, View> rows(Activity screen, int textId) {
		return rows((PullToRefreshListView) screen.findViewById(R.id.listView), textId);
	}

	/** The list's rows as laid out, each named by the text of textId. */
	static Map<String, View> rows(PullToRefreshListView view, int textId) {
		ListView list = view.getRefreshableView();
		lay(list);
		Map<String, View> rows = new LinkedHashMap<String, View>();
		for (int i = 0; i < list.getChildCount(); i++) {
			TextView t = list.getChildAt(i).findViewById(textId);
			if (t != null) {
				rows.put(t.getText().toString(), list.getChildAt(i));
			}
		}
		return rows;
	}

	static <T extends Activity> T openRow(Activity screen, PullToRefreshListView view, View row, Class<T> type) {
		ListView list = view.getRefreshableView();
		int position = list.getPositionForView(row);
		list.performItemClick(row, position, list.getItemIdAtPosition(position));
		Intent next = shadowOf(screen).getNextStartedActivity();
		assertEquals(type.getName(), next.getComponent().getClassName());
		return Robolectric.buildActivity(type, next).setup().get();
	}

	/** What the list's own pull gesture (down or up) reports to its listener. */
	@SuppressWarnings("unchecked")
	static void pull(PullToRefreshListView list, boolean down) {
		try {
			Field f = PullToRefreshBase.class.getDeclaredField("mOnRefreshListener2");
			f.setAccessible(true);
			PullToRefreshBase.OnRefreshListener2<ListView> listener = (PullToRefreshBase.OnRefreshListener2<ListView>) f.get(list);
			if (down) {
				listener.onPullDownToRefresh(list);
			} else {
				listener.onPullUpToRefresh(list);
			}
		} catch (ReflectiveOperationException e) {
			throw new AssertionError(e);
		}
	}

	/** A small picture file, as a gallery or camera would hand back. */
	public static File picture(String name, int color) throws Exception {
		Bitmap bitmap = Bitmap.createBitmap(24, 16, Bitmap.Config.ARGB_8888);
		bitmap.eraseColor(color);
		File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name + ".png");
		try (FileOutputStream out = new FileOutputStream(file)) {
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		return file;
	}

	static Forum addForum(int userId, String title, String content) {
		JsonObject data = new JsonObject();
		data.addProperty("userId", userId);
		data.addProperty("title", text(title));
		data.addProperty("content", text(content));
		return new Gson().fromJson(reply("forum/addForum.json", data).get("data"), Forum.class);
	}

	static int addReply(int userId, int forumId, String content) {
		JsonObject data = new JsonObject();
		data.addProperty("userId", userId);
		data.addProperty("forumId", forumId);
		data.addProperty("pid", 0);
		data.addProperty("content", text(content));
		return reply("forum/addForumComment.json", data).get("data").getAsJsonObject().get("id").getAsInt();
	}

	/** Free text goes URL-encoded, as the app sends it. */
	static String text(String s) {
		try {
			return java.net.URLEncoder.encode(s, "UTF-8");
		} catch (java.io.UnsupportedEncodingException e) {
			throw new AssertionError(e);
		}
	}

	static JsonArray ownForums(int userId) {
		JsonObject data = new JsonObject();
		data.addProperty("userId", userId);
		return reply("forum/getForums.json", data).get("data").getAsJsonArray();
	}

	static JsonObject reply(String path, JsonObject data) {
		JsonObject body = new JsonObject();
		body.add("data", data);
		JsonObject reply = TestSupport.post(path, body);
		assertNotNull(reply);
		return reply;
	}

	/** The rows the stand-in holds in a table, read as its own paths would. */
	@SuppressWarnings("unchecked")
	static List<JsonObject> table(String name) throws Exception {
		Field f = StandInServer.class.getDeclaredField("store");
		f.setAccessible(true);
		Object store = f.get(TestSupport.server());
		Method rows = store.getClass().getDeclaredMethod("rows", String.class);
		rows.setAccessible(true);
		return new ArrayList<JsonObject>((List<JsonObject>) rows.invoke(store, name));
	}

	static boolean holds(String name, int id) throws Exception {
		return table(name).stream().anyMatch(r -> r.get("id").getAsInt() == id);
	}
}
