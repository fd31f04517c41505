package cn.sharesdk.tpl;

import java.util.HashMap;

/**
 * Stand-in for ShareSDK's OnLoginListener: what a third-party sign-in reports to. The stand-in
 * signs no one in, so it is never called.
 */
public interface OnLoginListener {

	boolean onSignin(String platform, HashMap<String, Object> res);

	boolean onSignUp(UserInfo info);
}
