package com.valmetor.cap.bean;

/**
 * 帖子列表的分页外壳。
 */
public class PostsData<T> extends MoguPageData<T> {
}
