package com.baidu.frontia;

import android.app.Application;

/**
 * Stand-in for the push library's FrontiaApplication: the application base class it asks for. It
 * adds nothing to android.app.Application.
 */
public class FrontiaApplication extends Application {
}
