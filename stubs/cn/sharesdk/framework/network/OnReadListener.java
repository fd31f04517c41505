package cn.sharesdk.framework.network;

/**
 * Stand-in for ShareSDK's OnReadListener: told how many bytes have been read.
 */
public interface OnReadListener {

	void onRead(long count);
}
