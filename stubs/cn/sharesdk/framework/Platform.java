package cn.sharesdk.framework;

/**
 * Stand-in for ShareSDK's Platform: a sign-in and sharing platform. No account is ever signed in,
 * so there is none to remove.
 */
public class Platform {

	Platform() {
	}

	public void removeAccount() {
	}

	/** Whether an authorised account is at hand: never, here. */
	public boolean isValid() {
		return false;
	}
}
