package util;

import android.content.Context;
import android.graphics.Bitmap;

import com.valmetor.cap.MoGuApplication;

/**
 * 模糊处理，以及按名称查找图片资源。
 */
public class BlurUtils {

	/**
	 * 方框模糊，radius 为像素半径，返回新的图片。
	 */
	public static Bitmap blur(Bitmap bitmap, int radius) {
		int w = bitmap.getWidth();
		int h = bitmap.getHeight();
		int[] pixels = new int[w * h];
		bitmap.getPixels(pixels, 0, w, 0, 0, w, h);
		int[] temp = new int[w * h];
		// 先横向再纵向，各做一次一维平均
		boxBlur(pixels, temp, w, h, radius, 1, w);
		boxBlur(temp, pixels, h, w, radius, w, 1);
		Bitmap output = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
		output.setPixels(pixels, 0, w, 0, 0, w, h);
		return output;
	}

	/**
	 * 每条线 length 个像素，相邻像素间隔 step，相邻两条线间隔 lineStep。
	 */
	private static void boxBlur(int[] in, int[] out, int length, int lines, int radius, int step, int lineStep) {
		for (int line = 0; line < lines; line++) {
			int start = line * lineStep;
			for (int i = 0; i < length; i++) {
				int a = 0, r = 0, g = 0, b = 0, count = 0;
				for (int k = Math.max(0, i - radius); k <= Math.min(length - 1, i + radius); k++) {
					int c = in[start + k * step];
					a += c >>> 24;
					r += (c >> 16) & 0xff;
					g += (c >> 8) & 0xff;
					b += c & 0xff;
					count++;
				}
				out[start + i * step] = (a / count) << 24 | (r / count) << 16 | (g / count) << 8 | (b / count);
			}
		}
	}

	/**
	 * drawable 资源 id，例如天气图标 "d" + 天气代码；没有这个资源时为 0。
	 */
	public static int getDrawableId(String name) {
		Context context = MoGuApplication.getInstance();
		return context.getResources().getIdentifier(name, "drawable", context.getPackageName());
	}
}
