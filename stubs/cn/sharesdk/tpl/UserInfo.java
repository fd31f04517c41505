package cn.sharesdk.tpl;

/**
 * Stand-in for ShareSDK's UserInfo: the profile a third-party sign-in offers for sign-up. The
 * stand-in signs no one in, so none is ever made.
 */
public class UserInfo {
}
