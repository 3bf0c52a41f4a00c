package com.next.activation.util;

import android.provider.Settings;
import android.util.Log;

import com.next.activation.dependencies.ModuleDependencies;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Builds activation codes: random, time and id fields are packed as bits, turned into decimal
 * digits, then given a check digit.
 */
public class ActivationUtil {
	private static final int USERID_BITS = 24;
	private static final int UCID_BITS = 16;
	private static final int TIME_BITS_V5 = 7;
	private static final int RANDOM_BITS = 7;
	private static final int TIME_BITS = 12;
	private static final String DATE_FORMAT_IST = "yyyy-MM-dd HH:mm:ss Z";
	public final static String EXPIRY_FROM_DATE_NEW = "2017-01-01 23:59:59 GMT+5:30";

	public static int getDaysDiff() {
		return DateUtils.getDifferenceDays(DateUtils.now(), DateUtils.getActivationRefDate());
	}

	/**
	 * Writes the low width bits of data, most significant first, from bit ptr on, where bit 0 is
	 * the top bit of rci[0], and returns the next free bit. Bits are added, not OR-ed, so the
	 * target bits must start at zero. Example: width 7, data 5, ptr 0 sets rci[0] to 10 and
	 * returns 7.
	 */
	public static int encodeHex(byte rci[], int ptr, int width, int data) {
		int p;
		p = ptr;
		int k = (int) Math.round(Math.pow(2, ((int) width) - 1));

		for (int i = width; i > 0; i--) {
			if ((data & k) != 0) {
				int k2 = 1 << (8 - ((p) % 8) - 1);
				rci[p / 8] += k2;
			}
			p++;
			k = k / 2;
		}
		return p;
	}

	public static String generateUserARC(String uuid, long lmspkId, long ucId, boolean isReactivation, Version version) {
		int hash = ModuleDependencies.INSTANCE.getHashForString(uuid);
		int daysDiff = version==Version.V5? ActivationUtil.getMonthsDiff(): ActivationUtil.getDaysDiff();
		// Math.round over [0, 62) gives 0..62, so random is 1..63 and fits the 7 random bits.
		int random = (int) Math.round(Math.random() * 62) + 1;
		Log.i("ActivationUtil.Class", "hash " + hash + " daysDiff " + daysDiff + " random" + random);
		if (version == Version.V5) {
			return ActivationUtil.generateARC_V5(hash, daysDiff, random, -1);
		}
		return ActivationUtil.generateARC(hash, daysDiff, random, lmspkId, ucId, isReactivation);
	}

	public static int getMonthsDiff() {
		return DateUtils.getDifferenceMonths(DateUtils.now(), DateUtils.getActivationRefDateV5());
	}

	/**
	 * Luhn-style digit sum from the rightmost digit. With every_second true the rightmost digit is
	 * doubled, and a doubled digit over 9 has 9 taken off. Example: "12" gives 4 + 1 = 5. A
	 * non-digit throws NumberFormatException.
	 */
	private static int getModuloValue(boolean every_second, String number) {
		int sum = 0;
		int v;
		for (int i = number.length() - 1; i >= 0; i--) {
			int value = Integer.parseInt(number.substring(i, i + 1));

			if (every_second) {
				v = value * 2;
				if (v > 9) {
					v = v - 9;
				}
			} else {
				v = value;
			}
			sum = sum + v;
			every_second = !every_second;
		}
		return (sum % 10);
	}

	public static String batodec(byte ba[], boolean isShortActivationCode,Version version) {
		if(version==Version.V5){
			//do it for v5
			return batodec(ba, -10, isShortActivationCode ? 6 : 10);
		}
		return batodec(ba, -5, isShortActivationCode ? 7 : 9);
	}

	/**
	 * Reads ba as a big-endian number whose lowest bit weighs 2^sub, so the first -sub bits are
	 * dropped. The value goes into 20 decimal digits and the first vb are cut off. The drops match
	 * the unused tail: V4 fills 35 or 43 of 40 or 48 bits, leaving 5, and V5 fills 30 or 38,
	 * leaving 10.
	 */
	private static String batodec(byte ba[], int sub, int vb) {
		int number[] = new int[20], k, temp;
		for (int i = 0; i < 20; i++) {
			number[i] = 0;
		}
		for (int i = ba.length - 1; i >= 0; i--) {
			temp = (int) ba[i] & 0xFF;
			System.out.println("temp : " + temp);

			for (int j = 0; j < 8; j++) {
				k = (int) Math.round(Math.pow(2, j));
				int val = ((k & temp) == 0) ? 0 : 1;
				if (val == 1) {
					if (sub >= 0) {
						number = add(number, Math.round(Math.pow(2, sub)));
					}
				}
				sub++;
			}
		}
		String finalNumber = "";
		for (int i = 0; i < number.length; i++) {
			finalNumber = finalNumber + number[i];
		}
		// Keeps 20 - vb digits with leading zeros. Example: 11 digits for a 5-byte V4 code, enough
		// for any value below 2^35.
		finalNumber = finalNumber.substring(vb);
		Log.i("ActivationUtil.Class", "remove zeroes : " + finalNumber);
		return finalNumber;
	}

	/**
	 * Adds right into the digit array in place, with index 0 most significant, one digit per step.
	 * right is taken apart in blocks of five digits so the int casts stay in range. A carry out of
	 * index 0 is lost.
	 */
	public static int[] add(int[] left, long right) {
		int base = 5;
		int div = 1;
		int mod = 1;
		int c = 0;
		int p = left.length - 1;
		while (p >= 0) {
			div = (int) Math.round(Math.pow(10, mod));
			int divn = (int) Math.round(Math.pow(10, mod - 1));
			int s = (int) (right % div) / divn + c;
			c = ((left[p] += s) / 10);

			left[p] = left[p] % 10;
			p -= 1;
			mod++;
			if (mod > base) {
				right = (long) (right / Math.round(Math.pow(10, base)));
				mod = 1;
			}
		}
		return left;
	}

	public static String encode10ToBase32(long value) {
		char[] encoding = new char[] { '2', '3', '4', '5', '6', '7', '8', '9', 'A', 'B', 'C', 'D', 'E', 'F', 'G', 'H', 'J', 'K', 'L', 'M', 'N', 'P', 'Q', 'R', 'S', 'T', 'U', 'V', 'W', 'X', 'Y', 'Z', };
		// encoding
		int B = 32;
		StringBuffer result = new StringBuffer();
		while (value != 0) {
			long r = value % B;
			value = value / B;
			System.out.println(value + " - " + r);

			result.append(encoding[(int) r]);

		}
		return result.reverse().toString();
	}

	public static String generateARC(int hash, int daysDiff, int rand, long lmspkId, long ucId, boolean isReactivation) {
		byte[] ba;
		if (lmspkId == -1) {
			ba = new byte[5];
		} else {
			ba = new byte[6];
		}

		// Layout is 7 random bits, 12 day bits, then either a 16-bit hash in 5 bytes or a 24-bit
		// lmspkId in 6 bytes. Only the low bits are kept, so days past 4095 wrap.
		int p = 0;
		p = ActivationUtil.encodeHex(ba, p, RANDOM_BITS, rand);
		p = ActivationUtil.encodeHex(ba, p, TIME_BITS, daysDiff);
		if (lmspkId == -1) {
			Log.i("ActivationUtil.Class", "first time activation");
			p = ActivationUtil.encodeHex(ba, p, UCID_BITS, hash);
			System.out.println("ActivationUtil : device = " + hash);
		} else {
			Log.i("ActivationUtil.Class", "second time activation");
			p = ActivationUtil.encodeHex(ba, p, USERID_BITS, (int) lmspkId);
		}

		String result = ActivationUtil.batodec(ba, lmspkId != -1,Version.V4);

		Log.i("ActivationUtil.Class", "activation code without parity : " + result);

		int parity = ActivationUtil.getModuloValue(true, result);
		System.out.println("ActivationUtil : Parity = " + parity);

		result = result + parity;
		Log.i("ActivationUtil.Class", "activation code with parity : " + result);

		if (isReactivation && ucId != -1) {
			result = result + ucId;
			Log.i("ActivationUtil.Class", "activation code with pkId : " + result);

		}
		Log.i("ActivationUtil.Class", "final with TA" + result);
		result = "TA" + result;
		return result;
	}

	public static String generateARC_V5(int hash, int monthsDiff, int rand, long lmspkId) {
		byte[] ba;
		if (lmspkId == -1) {
			ba = new byte[5];
		} else {
			ba = new byte[6];
		}

		int p = 0;
		p = ActivationUtil.encodeHex(ba, p, RANDOM_BITS, rand);
		p = ActivationUtil.encodeHex(ba, p, TIME_BITS_V5, monthsDiff);
		if (lmspkId == -1) {
			p = ActivationUtil.encodeHex(ba, p, UCID_BITS, hash);
		} else {
			p = ActivationUtil.encodeHex(ba, p, USERID_BITS, (int) lmspkId);
		}

		String result = ActivationUtil.batodec(ba, lmspkId != -1,Version.V5);

		Log.i("ActivationUtil.Class", "activation code without parity : " + result);

		int parity = ActivationUtil.getModuloValue(true, result);
		System.out.println("ActivationUtil : Parity = " + parity);
		// parseLong drops leading zeros, so the base-32 text does not keep the decimal length. 11
		// digits always fit in a long.
		long value = Long.parseLong(result+parity);
		result = "B"+ActivationUtil.encode10ToBase32(value);
		return result;
	}

	public static String getDeviceId() {
		String mdeviceId = Settings.Secure.getString(ModuleDependencies.INSTANCE.getAppContext().getContentResolver(), Settings.Secure.ANDROID_ID);
		return mdeviceId;
	}

	public static long daysDiff() {
		long diff = 0;
		SimpleDateFormat timeFormat = new SimpleDateFormat(DATE_FORMAT_IST, ModuleDependencies.INSTANCE.getLocaleForDateFormat());
		Date start = null;
		Date current = null;
		try {
			start = timeFormat.parse(ActivationUtil.EXPIRY_FROM_DATE_NEW);
		} catch (ParseException e) {
			e.printStackTrace();
		}
		try {
			// Formatting and parsing back drops milliseconds, so both dates sit on whole seconds.
			current = timeFormat.parse(timeFormat.format(new Date(System.currentTimeMillis())));
		} catch (Exception e) {
			e.printStackTrace();
		}
		System.out.println("Days Difference Start Date : " + start);
		System.out.println("Days Difference Current Date : " + current);
		if (current != null && start != null) {
			diff = current.getTime() - start.getTime();
		}
		double ddiff = (double) diff;
		// A part day rounds up: 36 hours gives 2. If either parse failed, diff stays 0 and 0 is
		// returned.
		ddiff = Math.ceil((ddiff / (1000.0 * 60 * 60 * 24)));
		System.out.println("Days Difference Days : " + ddiff);
		return (long) ddiff;
	}
	public enum  Version{
		V4,V5
	}
}
