package util;

import com.valmetor.cap.bean.User;
import com.valmetor.cap.bean.UserInfo;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.Random;

/**
 * 骑行热量、数值取舍和计时显示。
 */
public class CalorieCalculator {

	private static final Random random = new Random();

	/**
	 * 一段骑行消耗的热量（千卡）：按速度取骑行的代谢当量（MET），乘以体重（公斤）和时长（小时）。
	 *
	 * @param speed    速度，米/秒
	 * @param ms       时长，毫秒
	 * @param distance 已骑距离，米（不参与计算）
	 * @param sex      性别（不参与计算）
	 * @param age      年龄（不参与计算）
	 * @param weight   体重，公斤
	 */
	public static double calculate(double speed, long ms, double distance, int sex, int age, int weight) {
		double kmh = speed * 3.6;
		double met;
		if (kmh <= 0) {
			met = 0;
		} else if (kmh < 16) {
			met = 4;
		} else if (kmh < 19) {
			met = 6;
		} else if (kmh < 22) {
			met = 8;
		} else if (kmh < 25) {
			met = 10;
		} else if (kmh < 30) {
			met = 12;
		} else {
			met = 16;
		}
		return met * weight * ms / 3600000.0;
	}

	/**
	 * 四舍五入保留 scale 位小数。
	 */
	public static double round(double value, int scale) {
		return new BigDecimal(Double.toString(value)).setScale(scale, RoundingMode.HALF_UP).doubleValue();
	}

	/**
	 * 时长显示为 00:00:00（时:分:秒）。
	 */
	public static String formatTime(long ms) {
		long seconds = ms / 1000;
		return String.format("%02d:%02d:%02d", seconds / 3600, seconds / 60 % 60, seconds % 60);
	}

	/**
	 * [min, max) 内的随机数。
	 */
	public static long nextInRange(int min, int max) {
		return min + random.nextInt(max - min);
	}

	/**
	 * 保存用户的性别和体重，骑行时的热量计算从 UserInfo 读取。
	 */
	public static void setUser(User user) {
		UserInfo info = new UserInfo();
		info.setSex(user.getSex());
		info.setWeight(user.getWeight());
	}
}
