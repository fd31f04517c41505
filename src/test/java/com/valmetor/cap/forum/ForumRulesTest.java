package com.valmetor.cap.forum;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.valmetor.cap.R;
import com.valmetor.cap.TestSupport;
import com.valmetor.cap.activity.ForumSubCommentActivity;
import com.valmetor.cap.activity.PublishForumActivity;
import com.valmetor.cap.bean.Forum;
import com.valmetor.cap.bean.ForumComment;
import com.valmetor.cap.bean.User;
import com.valmetor.cap.bean.UserInfo;
import com.valmetor.cap.images.CarShopImageStore;
import com.valmetor.cap.images.ImageFileConfig;
import com.valmetor.cap.images.ImageGridActivity;
import com.valmetor.cap.images.ImageItem;
import com.valmetor.cap.images.PublishedActivity;

import java.io.File;
import java.util.ArrayList;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/**
 * The checks the forum's jobs rest on: nothing empty is sent, a refused post keeps its screen,
 * delete is offered on one's own posts and replies only, and the picker stops at nine pictures
 * and drops a picture whose compressed copy can't be kept.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class ForumRulesTest {

	@Before
	public void startServer() {
		TestSupport.server();
	}

	@Test
	public void emptyPostReplyAndSubCommentAreNotSentAndARefusedPostStaysOpen() throws Exception {
		User me = TestSupport.signIn();
		Forum forum = ForumTest.addForum(me.getId(), "空回复", "试一下");
		int replyId = ForumTest.addReply(me.getId(), forum.getId(), "第一条");
		int held = ForumTest.table("forumComments").size();

		Activity publish = Robolectric.buildActivity(PublishForumActivity.class).setup().get();
		publish.findViewById(R.id.right_button).performClick();
		assertEquals("亲，你发的内容为空！", ShadowToast.getTextOfLatestToast());

		Activity thread = ForumTest.openThread(forum);
		thread.findViewById(R.id.btn_topicDetail_send).performClick();
		assertEquals("亲，回复内容为空！", ShadowToast.getTextOfLatestToast());

		ForumComment parent = new ForumComment();
		parent.setId(replyId);
		parent.setCreateTime(String.valueOf(System.currentTimeMillis()));
		Activity sub = Robolectric.buildActivity(ForumSubCommentActivity.class,
				new Intent(RuntimeEnvironment.getApplication(), ForumSubCommentActivity.class).putExtra("forumComment", parent))
				.setup().get();
		ShadowToast.reset();
		sub.findViewById(R.id.comment_send).performClick();
		assertEquals("亲，回复内容为空！", ShadowToast.getTextOfLatestToast());
		assertEquals(held, ForumTest.table("forumComments").size());
		assertEquals(1, ForumTest.ownForums(me.getId()).size());

		// The server refuses a post from a user it does not know; the screen stays for another try.
		new UserInfo().setId(Integer.MAX_VALUE);
		((EditText) publish.findViewById(R.id.editor_title)).setText("标题");
		publish.findViewById(R.id.right_button).performClick();
		TestSupport.waitFor(() -> "发布失败".equals(ShadowToast.getTextOfLatestToast()));
		assertFalse(publish.isFinishing());
	}

	@Test
	public void deleteIsOfferedOnOwnPostsAndRepliesOnly() {
		User other = TestSupport.signIn();
		Forum forum = ForumTest.addForum(other.getId(), "别人的帖", "不能删");
		ForumTest.addReply(other.getId(), forum.getId(), "别人的回复");
		User me = TestSupport.signIn();
		ForumTest.addReply(me.getId(), forum.getId(), "我的回复");
		Activity thread = ForumTest.openThread(forum);
		PullToRefreshListView list = thread.findViewById(R.id.listView);
		TestSupport.waitFor(() -> ForumTest.rows(list, R.id.forum_comment_content).containsKey("我的回复"));

		ForumTest.rows(list, R.id.forum_header_content).get("不能删").findViewById(R.id.reply_menu).performClick();
		assertEquals(View.GONE, ForumTest.menuButton(R.id.delete).getVisibility());
		ForumTest.rows(list, R.id.forum_header_content).get("不能删").findViewById(R.id.reply_menu).performClick();
		ForumTest.rows(list, R.id.forum_comment_content).get("别人的回复").findViewById(R.id.reply_menu).performClick();
		assertEquals(View.GONE, ForumTest.menuButton(R.id.delete).getVisibility());
		ForumTest.rows(list, R.id.forum_comment_content).get("别人的回复").findViewById(R.id.reply_menu).performClick();
		ForumTest.rows(list, R.id.forum_comment_content).get("我的回复").findViewById(R.id.reply_menu).performClick();
		assertEquals(View.VISIBLE, ForumTest.menuButton(R.id.delete).getVisibility());
	}

	@Test
	public void pickerRefusesPicturesPastNine() throws Exception {
		CarShopImageStore.paths.clear();
		CarShopImageStore.bitmaps.clear();
		CarShopImageStore.selectedIndex = 0;
		for (int i = 0; i < 8; i++) {
			CarShopImageStore.paths.add("/held/" + i + ".jpg");
		}
		ArrayList<ImageItem> album = new ArrayList<ImageItem>();
		for (int i = 0; i < 2; i++) {
			File f = ForumTest.picture("cap" + i, 0xFF00FF00);
			ImageItem item = new ImageItem();
			item.imagePath = f.getPath();
			item.thumbUrl = f.getPath();
			album.add(item);
		}
		Activity grid = Robolectric.buildActivity(ImageGridActivity.class,
				new Intent(RuntimeEnvironment.getApplication(), ImageGridActivity.class).putExtra("imagelist", album)).setup().get();
		GridView pictures = grid.findViewById(R.id.gallery_grid);
		ForumTest.cell(pictures, 0).findViewById(R.id.image_grid_thumb).performClick();
		ForumTest.cell(pictures, 1).findViewById(R.id.image_grid_thumb).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals("最多选择9张图片", ShadowToast.getTextOfLatestToast());
		Button confirm = grid.findViewById(R.id.confirm_button);
		assertEquals("完成(1)", confirm.getText().toString());
		confirm.performClick();
		assertEquals(9, CarShopImageStore.paths.size());
		assertEquals(album.get(0).imagePath, CarShopImageStore.paths.get(8));
	}

	@Test
	public void aPictureWhoseCopyCannotBeKeptIsDroppedWithItsPath() throws Exception {
		CarShopImageStore.paths.clear();
		CarShopImageStore.bitmaps.clear();
		CarShopImageStore.selectedIndex = 0;
		CarShopImageStore.paths.add(ForumTest.picture("unkept", 0xFFFF0000).getPath());
		String directory = ImageFileConfig.directory;
		// The copies' folder lies under a plain file, so no copy can be written.
		ImageFileConfig.directory = ForumTest.picture("notAFolder", 0xFF0000FF).getPath() + "/formats/";
		try {
			Activity published = Robolectric.buildActivity(PublishedActivity.class).setup().get();
			assertTrue(CarShopImageStore.paths.isEmpty());
			assertEquals(1, ((GridView) published.findViewById(R.id.published_grid_view)).getAdapter().getCount());
		} finally {
			ImageFileConfig.directory = directory;
		}
	}
}
